package brushes;

/** The signature screen's tools: the brush sheet's six brushes and the eraser sheet's three modes. */
public enum BrushType {
    PEN, PENCIL, MARKER, CALLIGRAPHY, HIGHLIGHTER, AIRBRUSH,
    ERASER, SOFT_ERASER, BLOCK_ERASER;

    public boolean isEraser() {
        // This relies on declaration order: every eraser kind must stay after ERASER, and every
        // brush before it.
        return ordinal() >= ERASER.ordinal();
    }
}

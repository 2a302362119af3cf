package store;

import model.BrushSettings;

/** The brush's and the eraser's settings, as their sheets' sliders leave them. */
public final class BrushStore {
    /**
     * final fixes only the references. Every user shares these same two settings objects.
     */
    public static final BrushSettings settings = new BrushSettings(8f, 100f, 100f);
    public static final BrushSettings eraser = new BrushSettings(20f, 100f, 100f);

    private BrushStore() {
    }
}

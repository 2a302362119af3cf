package sheets;

import brushes.BrushType;

/** The host of the brush and eraser sheets: told the brush or eraser mode picked. */
public interface FactorySheetListener {
    /**
     * Called with the brush or eraser mode the user picked in a sheet.
     */
    void onBrushSelected(BrushType type);
}

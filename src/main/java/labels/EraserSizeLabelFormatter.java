package labels;

import com.google.android.material.slider.LabelFormatter;

/** EraserFactoryBottomSheet sizeSlider's label: the eraser size in dp. */
public final class EraserSizeLabelFormatter implements LabelFormatter {
    @Override
    public String getFormattedValue(float value) {
        // Rounded half up: 12.5 shows as "13 dp".
        return Math.round(value) + " dp";
    }
}

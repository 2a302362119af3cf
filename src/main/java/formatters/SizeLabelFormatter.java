package formatters;

import com.google.android.material.slider.LabelFormatter;

/** Slider labels shared by several sliders; the int picks the format. */
public final class SizeLabelFormatter implements LabelFormatter {
    private final int type;

    public SizeLabelFormatter(int type) {
        this.type = type;
    }

    @Override
    public String getFormattedValue(float value) {
        switch (this.type) {
            case 2:
                // BrushFactoryBottomSheet sizeSlider: the brush size in dp.
                return Math.round(value) + " dp";
            default:
                // Other types show the raw float, such as "12.4".
                return String.valueOf(value);
        }
    }
}

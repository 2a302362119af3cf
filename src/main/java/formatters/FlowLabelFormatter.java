package formatters;

import com.google.android.material.slider.LabelFormatter;

/** Slider labels shared by several sliders; the int picks the format. */
public final class FlowLabelFormatter implements LabelFormatter {
    private final int type;

    public FlowLabelFormatter(int type) {
        this.type = type;
    }

    @Override
    public String getFormattedValue(float value) {
        switch (this.type) {
            case 3:
                // BrushFactoryBottomSheet flowSlider: the flow in percent.
                return Math.round(value) + "%";
            default:
                // Other types show the raw float, such as "37.6".
                return String.valueOf(value);
        }
    }
}

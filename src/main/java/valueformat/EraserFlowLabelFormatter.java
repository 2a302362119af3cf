package valueformat;

import com.google.android.material.slider.LabelFormatter;

/** EraserFactoryBottomSheet flowSlider's label: the flow in percent. */
public final class EraserFlowLabelFormatter implements LabelFormatter {
    @Override
    public String getFormattedValue(float value) {
        // Rounded to a whole number: 12.6 shows as "13%".
        return Math.round(value) + "%";
    }
}

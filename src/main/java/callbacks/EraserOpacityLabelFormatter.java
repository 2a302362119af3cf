package callbacks;

import com.google.android.material.slider.LabelFormatter;

/** EraserFactoryBottomSheet opacitySlider's label: the opacity in percent. */
public final class EraserOpacityLabelFormatter implements LabelFormatter {
    @Override
    public String getFormattedValue(float value) {
        // Math.round rounds half up, so 49.5 shows "50%".
        return Math.round(value) + "%";
    }
}

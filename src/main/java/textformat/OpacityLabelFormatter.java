package textformat;

import com.google.android.material.slider.LabelFormatter;

/** BrushFactoryBottomSheet opacitySlider's label: the opacity in percent. */
public final class OpacityLabelFormatter implements LabelFormatter {
    @Override
    public String getFormattedValue(float value) {
        // Rounded to a whole number: 49.5 shows as "50%".
        return Math.round(value) + "%";
    }
}

/*
 * Wraps the brush sheet's root and resolves its three sliders and six brush option cards once, in
 * the private constructor. Callers go through bind with an already inflated view and then read the
 * public fields.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.selmebex.makerpro.R;

/** View binding of bottom_sheet_brush_factory.xml (the brush sheet). */
public final class BottomSheetBrushFactoryBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Slider sizeSlider;
    public final Slider flowSlider;
    public final Slider opacitySlider;
    public final MaterialCardView brushOption1;
    public final MaterialCardView brushOption2;
    public final MaterialCardView brushOption3;
    public final MaterialCardView brushOption4;
    public final MaterialCardView brushOption5;
    public final MaterialCardView brushOption6;

    /**
     * Each field takes whatever findViewById returns. An id absent from the layout leaves that
     * field null with no error here, unlike the factories that check through ViewBindings.
     */
    private BottomSheetBrushFactoryBinding(LinearLayout rootView) {
        this.rootView = rootView;
        sizeSlider = rootView.findViewById(R.id.sizeSlider);
        flowSlider = rootView.findViewById(R.id.flowSlider);
        opacitySlider = rootView.findViewById(R.id.opacitySlider);
        brushOption1 = rootView.findViewById(R.id.brushOption1);
        brushOption2 = rootView.findViewById(R.id.brushOption2);
        brushOption3 = rootView.findViewById(R.id.brushOption3);
        brushOption4 = rootView.findViewById(R.id.brushOption4);
        brushOption5 = rootView.findViewById(R.id.brushOption5);
        brushOption6 = rootView.findViewById(R.id.brushOption6);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Casts the given view to LinearLayout, so a root of any other type throws ClassCastException
     * before any lookup runs.
     */
    public static BottomSheetBrushFactoryBinding bind(View rootView) {
        return new BottomSheetBrushFactoryBinding((LinearLayout) rootView);
    }
}

/*
 * Wraps the eraser sheet's root. The private constructor looks up its size, flow and opacity
 * sliders and its three eraser option cards, and bind is the only entry point.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.selmebex.makerpro.R;

/** View binding of bottom_sheet_eraser_factory.xml (the eraser sheet). */
public final class BottomSheetEraserFactoryBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Slider sizeSlider;
    public final Slider flowSlider;
    public final Slider opacitySlider;
    public final MaterialCardView eraserOption1;
    public final MaterialCardView eraserOption2;
    public final MaterialCardView eraserOption3;

    /**
     * Lookups go through plain findViewById, so a missing id yields a null field rather than an
     * exception.
     */
    private BottomSheetEraserFactoryBinding(LinearLayout rootView) {
        this.rootView = rootView;
        sizeSlider = rootView.findViewById(R.id.sizeSlider);
        flowSlider = rootView.findViewById(R.id.flowSlider);
        opacitySlider = rootView.findViewById(R.id.opacitySlider);
        eraserOption1 = rootView.findViewById(R.id.eraserOption1);
        eraserOption2 = rootView.findViewById(R.id.eraserOption2);
        eraserOption3 = rootView.findViewById(R.id.eraserOption3);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The cast requires the sheet's root to be a LinearLayout; otherwise ClassCastException is
     * thrown.
     */
    public static BottomSheetEraserFactoryBinding bind(View rootView) {
        return new BottomSheetEraserFactoryBinding((LinearLayout) rootView);
    }
}

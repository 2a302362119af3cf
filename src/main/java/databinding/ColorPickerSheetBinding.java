/*
 * Binds the colour sheet's two RecyclerViews, the ColorView and two buttons onto an already
 * inflated root, whose LinearLayout is the sheet itself. bind checks that each child exists before
 * building, so a returned binding has no null child fields.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.utils.ColorPicker.ColorView;

/**
 * View binding of color_picker_sheet.xml, the preview's colour sheet (included as "colorPickerSheet"): the
 * recent colours, the custom colour view and its buttons.
 */
public final class ColorPickerSheetBinding implements ViewBinding {
    public final RecyclerView colorRecyclerView;
    public final ColorView colorView;
    public final View doneButton;
    public final View moreColorsButton;
    public final RecyclerView optionsRecyclerView;
    /** The sheet itself, the root view. */
    public final LinearLayout sheet;

    /**
     * Private, so instances come only from bind after every lookup has passed.
     */
    private ColorPickerSheetBinding(RecyclerView colorRecyclerView, ColorView colorView, View doneButton,
            View moreColorsButton, RecyclerView optionsRecyclerView, LinearLayout sheet) {
        this.colorRecyclerView = colorRecyclerView;
        this.colorView = colorView;
        this.doneButton = doneButton;
        this.moreColorsButton = moreColorsButton;
        this.optionsRecyclerView = optionsRecyclerView;
        this.sheet = sheet;
    }

    @Override
    public LinearLayout getRoot() {
        return sheet;
    }

    /**
     * Lookups run in a fixed order (colorRecyclerView, colorView, doneButton, moreColorsButton,
     * optionsRecyclerView) and stop at the first null. For example, if doneButton is absent, id
     * still holds R.id.doneButton when control falls through to the throw.
     */
    public static ColorPickerSheetBinding bind(View rootView) {
        // id always holds the id being looked up at that moment, which lets the exception name the
        // missing view.
        int id = R.id.colorRecyclerView;
        RecyclerView colorRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (colorRecyclerView != null) {
            id = R.id.colorView;
            ColorView colorView = ViewBindings.findChildViewById(rootView, id);
            if (colorView != null) {
                id = R.id.doneButton;
                View doneButton = ViewBindings.findChildViewById(rootView, id);
                if (doneButton != null) {
                    id = R.id.moreColorsButton;
                    View moreColorsButton = ViewBindings.findChildViewById(rootView, id);
                    if (moreColorsButton != null) {
                        id = R.id.optionsRecyclerView;
                        RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (optionsRecyclerView != null) {
                            return new ColorPickerSheetBinding(colorRecyclerView, colorView, doneButton,
                                    moreColorsButton, optionsRecyclerView, (LinearLayout) rootView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns that id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

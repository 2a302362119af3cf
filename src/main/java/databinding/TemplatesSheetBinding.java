/*
 * Wraps an existing template sheet rather than inflating one: bind() looks up three required
 * children under the given root. They are found in the order close button, filter group, list,
 * each lookup nested inside the previous one's success. The id variable tracks the current lookup,
 * so a missing view produces an exception naming its resource. The root field is called sheet and
 * is set from the cast argument, so rootView must be a LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.selmebex.makerpro.R;

/**
 * View binding of templates_sheet.xml, the preview's template sheet (included as "templatesSheet"): the
 * category filter, the template list and the close button.
 */
public final class TemplatesSheetBinding implements ViewBinding {
    /**
     * Plain View, so the layout may use any view type here and callers set its listener without a
     * cast.
     */
    public final View closeButton;
    public final RadioGroup filterGroup;
    /** The sheet itself, the root view. */
    public final LinearLayout sheet;
    public final RecyclerView templatesRecyclerView;

    private TemplatesSheetBinding(View closeButton, RadioGroup filterGroup, LinearLayout sheet,
            RecyclerView templatesRecyclerView) {
        this.closeButton = closeButton;
        this.filterGroup = filterGroup;
        this.sheet = sheet;
        this.templatesRecyclerView = templatesRecyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return sheet;
    }

    /**
     * rootView must be the sheet's top LinearLayout itself, not a parent that contains it, since
     * lookups search only below it and the root is cast.
     */
    public static TemplatesSheetBinding bind(View rootView) {
        // id is reassigned before each lookup so the exception below reports the one that failed.
        int id = R.id.closeButton;
        View closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.filterGroup;
            RadioGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
            if (filterGroup != null) {
                id = R.id.templatesRecyclerView;
                RecyclerView templatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
                if (templatesRecyclerView != null) {
                    return new TemplatesSheetBinding(closeButton, filterGroup, (LinearLayout) rootView,
                            templatesRecyclerView);
                }
            }
        }
        // For example, a missing filterGroup leaves id at R.id.filterGroup, so the message names
        // that resource, and templatesRecyclerView is never looked up.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

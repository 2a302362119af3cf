package listeners;

import android.widget.RadioGroup;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.PreviewPDFFragment;
import com.selmebex.makerpro.fragments.list_fragments.TemplateListFragment;

import adapters.TemplatesSheetAdapter;
import preferences.PreferenceHelper;

/** Radio-group listener shared by several screens; the int picks the action. */
public final class FilterCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final Object target;
    private final int type;

    public FilterCheckedChangeListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (this.type) {
            case 0: {
                // PreviewPDFFragment template sheet, filterGroup: list all templates or those of one category.
                PreviewPDFFragment fragment = (PreviewPDFFragment) this.target;
                // The category number is stored, not the button id, so the stored choice does not
                // depend on resource ids.
                PreferenceHelper.put(fragment.requireContext(), "KEY", categoryOf(checkedId));
                ((TemplatesSheetAdapter) fragment.getBinding().templatesSheet.templatesRecyclerView.getAdapter()).setFilter(categoryOf(checkedId));
                break;
            }
            case 1: {
                // TemplateListFragment radioGroup: list all templates or those of one category; the grid is made
                // on resume with the stored choice.
                TemplateListFragment fragment = (TemplateListFragment) this.target;
                PreferenceHelper.put(fragment.requireContext(), "KEY", categoryOf(checkedId));
                // The adapter is made on resume, so it may still be null here. The stored choice
                // applies once it is made.
                if (fragment.adapter != null) {
                    fragment.adapter.setFilter(categoryOf(checkedId));
                }
                break;
            }
            default:
                break;
        }
    }

    /** The template category of a filter button: 0 all, 1 simple, 2 professional, 3 modern. */
    private static int categoryOf(int checkedId) {
        if (checkedId == R.id.simpleRadioButton) {
            return 1;
        } else if (checkedId == R.id.professionalRadioButton) {
            return 2;
        } else if (checkedId == R.id.modrenRadioButton) {
            return 3;
        }
        // Any other id, including -1 when the group is cleared, means all.
        return 0;
    }
}

package listeners;

import android.widget.RadioGroup;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.list_fragments.TemplateListFragment;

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
            case 1: {
                // TemplateListFragment radioGroup: list all templates or those of one category
                // (1 simple, 2 professional, 3 modern); the grid is made on resume with the stored choice.
                TemplateListFragment fragment = (TemplateListFragment) this.target;
                int filter = 0;
                if (checkedId == R.id.simpleRadioButton) {
                    filter = 1;
                } else if (checkedId == R.id.professionalRadioButton) {
                    filter = 2;
                } else if (checkedId == R.id.modrenRadioButton) {
                    filter = 3;
                }
                PreferenceHelper.put(fragment.v0(), "KEY", filter);
                if (fragment.adapter != null) {
                    fragment.adapter.setFilter(filter);
                }
                break;
            }
            default:
                break;
        }
    }
}

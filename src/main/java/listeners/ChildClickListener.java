package listeners;

import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatDelegate;

import com.selmebex.makerpro.fragments.HomeFragment;

import preferences.PreferenceHelper;
import utils.Constants;
import utils.InvoiceSettings;

/**
 * Rows under Home's drawer groups. Group 3 (dark theme, R.array.dark_themArray): 0 light, 1 dark. The rows of
 * group 0 (cloud account) and group 1 (reports) open screens that are not in the build yet.
 */
public final class ChildClickListener implements ExpandableListView.OnChildClickListener {
    private final HomeFragment fragment;

    public ChildClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        if (groupPosition == 3) {
            boolean dark = childPosition == 1;
            int mode = dark ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
            Context context = fragment.v0();
            PreferenceHelper.put(context, InvoiceSettings.DARK_MODE, dark);
            if (AppCompatDelegate.getDefaultNightMode() != mode) {
                // The activity is recreated for the new mode: MainActivity then reopens Home, not the splash.
                PreferenceHelper.put(context, Constants.RECREATED_KEY, true);
                AppCompatDelegate.setDefaultNightMode(mode);
            }
            return true;
        }
        return false;
    }
}

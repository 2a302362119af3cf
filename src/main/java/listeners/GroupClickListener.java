/*
 * Handles taps on Home's drawer group headers by position. Screen-opening groups first close the
 * drawer, then push the new screen onto the back stack through HomeFragment.replaceFragment. Rate,
 * share and more apps leave the drawer open and start outside activities.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.core.view.GravityCompat;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.ChooseCurrencyFragment;
import com.selmebex.makerpro.fragments.HomeFragment;
import com.selmebex.makerpro.fragments.InvoiceSettingFragment;
import com.selmebex.makerpro.fragments.nav_fragment.FeedBackFragment;
import com.selmebex.makerpro.fragments.list_fragments.BusinessListFragment;

/**
 * Home's drawer groups, in HomeFragment's order: 0 cloud account, 1 reports and 3 dark theme open their rows;
 * 2 manage business, 4 currency, 5 invoice settings, 6 language, 7 rate us, 8 share, 9 more apps and
 * 10 feedback act here.
 */
public final class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    private final HomeFragment fragment;

    public GroupClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
        // Read once before the switch because both rate and share build on it. requireContext
        // throws if the fragment is no longer attached.
        String packageName = fragment.requireContext().getPackageName();
        switch (groupPosition) {
            case 2:
                closeDrawerAtOnce();
                fragment.replaceFragment(new BusinessListFragment(), true);
                return true;
            case 4:
                closeDrawerAtOnce();
                fragment.replaceFragment(new ChooseCurrencyFragment(), true);
                return true;
            case 5:
                closeDrawerAtOnce();
                fragment.replaceFragment(new InvoiceSettingFragment(), true);
                return true;
            case 6:
                closeDrawerAtOnce();
                // Home passes itself as the screen that the language picker works from.
                fragment.openChooseLanguage(fragment);
                return true;
            case 7:
                // Opens the store page for this app's own package id. startActivity throws
                // ActivityNotFoundException if no app can handle the view intent.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                return true;
            case 8: {
                // A plain-text share. Its message comes from a format string with the package name
                // as its argument, and a chooser titled with the share-with-friends string wraps
                // it.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.tab_share_message, packageName));
                fragment.startActivity(Intent.createChooser(share, fragment.getString(R.string.fragment_settings_share_with_friends)));
                return true;
            }
            case 9:
                // The address to open comes from a string resource, not from code.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.tab_more_apps_url))));
                return true;
            case 10:
                closeDrawerAtOnce();
                fragment.replaceFragment(new FeedBackFragment(), true);
                return true;
            // Returning false for positions 0, 1, 3 and any unknown position lets
            // ExpandableListView run its default handling, which expands or collapses that group
            // to show its rows.
            default:
                return false;
        }
    }

    /** Closed without the slide, so Home's view is not saved with its drawer open when the screen replaces it. */
    private void closeDrawerAtOnce() {
        fragment.getBinding().drawerLayout.closeDrawer(GravityCompat.START, false);
    }
}

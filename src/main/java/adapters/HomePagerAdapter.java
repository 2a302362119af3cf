/*
 * Gives ViewPager2 the home screen's tab fragments, making a new one whenever FragmentStateAdapter
 * asks for a position. The count of 5 and the switch must stay in step.
 */
package adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.selmebex.makerpro.fragments.tabs.ClientFragment;
import com.selmebex.makerpro.fragments.tabs.EstimateFragment;
import com.selmebex.makerpro.fragments.tabs.InvoiceFragment;
import com.selmebex.makerpro.fragments.tabs.ItemFragment;
import com.selmebex.makerpro.fragments.tabs.SettingFragment;

/** Home's five pages: 0 invoices, 1 estimates, 2 clients, 3 items, 4 settings. */
public final class HomePagerAdapter extends FragmentStateAdapter {
    /**
     * The fragment argument is not used. Pages are hosted by the given FragmentManager and
     * Lifecycle.
     */
    public HomePagerAdapter(@NonNull Fragment fragment, @NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new InvoiceFragment();
            case 1:
                return new EstimateFragment();
            case 2:
                return new ClientFragment();
            case 3:
                return new ItemFragment();
            // Every position other than 0 to 3 yields the settings page; with a count of 5 that
            // means position 4.
            default:
                return new SettingFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 5;
    }
}

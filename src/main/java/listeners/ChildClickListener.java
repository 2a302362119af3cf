/*
 * Handles taps on the child rows of Home's drawer. A report row closes the drawer and puts a new
 * report screen in Home's place. A theme row saves the choice and switches the app-wide night
 * mode. The return value tells the list whether the tap was handled.
 */
package listeners;

import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.fragments.HomeFragment;
import com.selmebex.makerpro.fragments.nav_fragment.report.DetailedPurchaseFragment;
import com.selmebex.makerpro.fragments.nav_fragment.report.DetailedSalesFragment;
import com.selmebex.makerpro.fragments.nav_fragment.report.HistorysalePaymentFragment;
import com.selmebex.makerpro.fragments.nav_fragment.report.ProductReportFragment;
import com.selmebex.makerpro.fragments.nav_fragment.report.SaleByClientFragment;
import com.selmebex.makerpro.fragments.nav_fragment.report.SaleByProductFragment;
import com.selmebex.makerpro.fragments.nav_fragment.report.SalePaymentReportFragment;
import com.selmebex.makerpro.fragments.nav_fragment.report.SalePurchaeseTaxFragment;
import com.selmebex.makerpro.fragments.nav_fragment.report.TransactionHistoryFragment;

import preferences.PreferenceHelper;
import utils.Constants;
import utils.InvoiceSettings;

/**
 * Rows under Home's drawer groups. Group 1 (reports, R.array.reportItem): each row opens its report, in the
 * array's order, and the drawer closes. Group 3 (dark theme, R.array.dark_themArray): 0 light, 1 dark. The rows
 * of group 0 (cloud account) do nothing here.
 */
public final class ChildClickListener implements ExpandableListView.OnChildClickListener {
    private final HomeFragment fragment;

    public ChildClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        if (groupPosition == 1) {
            // Positions 0 to 7 map one to one, and any other position, 8 or beyond, opens the
            // transaction history.
            BaseFragment report = switch (childPosition) {
                case 0 -> new DetailedSalesFragment();
                case 1 -> new DetailedPurchaseFragment();
                case 2 -> new HistorysalePaymentFragment();
                case 3 -> new ProductReportFragment();
                case 4 -> new SaleByClientFragment();
                case 5 -> new SaleByProductFragment();
                case 6 -> new SalePaymentReportFragment();
                case 7 -> new SalePurchaeseTaxFragment();
                default -> new TransactionHistoryFragment();
            };
            // The drawer closes at once, since false turns off the animation, before the report
            // replaces Home.
            fragment.getBinding().drawerLayout.closeDrawer(GravityCompat.START, false);
            fragment.replaceFragment(report, true);
            return true;
        }
        if (groupPosition == 3) {
            // Any position other than 1 counts as light: child 0 gives MODE_NIGHT_NO and child 1
            // gives MODE_NIGHT_YES.
            boolean dark = childPosition == 1;
            int mode = dark ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
            Context context = fragment.requireContext();
            // The choice is saved even when the chosen mode is already the current one.
            PreferenceHelper.put(context, InvoiceSettings.DARK_MODE, dark);
            // Only a real change writes the flag and switches the mode, so picking the current
            // mode again leaves no flag for a recreation that never happens.
            if (AppCompatDelegate.getDefaultNightMode() != mode) {
                // The activity is recreated for the new mode: MainActivity then reopens Home, not the splash.
                PreferenceHelper.put(context, Constants.RECREATED_KEY, true);
                // The flag is written before this call because the call can recreate running
                // activities for the new mode.
                AppCompatDelegate.setDefaultNightMode(mode);
            }
            return true;
        }
        // Group 0 and any other group are left unhandled, so the list's own handling applies.
        return false;
    }
}

/*
 * Robolectric tests check Home's navigation after the splash: the tab, title and search box each
 * of five cards selects, the first-run tour, the side drawer, and the exit dialog on Back. Setup
 * marks setup as done, launches the activity, waits on the splash and taps its next button. Every
 * test therefore starts on Home, with activity as the handle they share.
 */
package com.selmebex.makerpro;

import static com.selmebex.makerpro.AppStartTest.idle;
import static com.selmebex.makerpro.AppStartTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.selmebex.makerpro.fragments.HomeFragment;

import databinding.FragmentHomeBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import preferences.PreferenceHelper;
import utils.Constants;

/** Home, reached from the splash once setup is done. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private MainActivity activity;

    @Before
    public void reachHome() {
        // Stored before the activity launches, so it is already in place for the start-up that
        // follows.
        PreferenceHelper.put(RuntimeEnvironment.getApplication(), Constants.SETUP_DONE_KEY, true);
        activity = launch().get();
        idle(10);
        activity.findViewById(R.id.nextBtn).performClick();
        idle(2);
    }

    /**
     * Clicks a card and checks the pager position, the title text and whether the search view is
     * visible. The calls below expect search only on Clients and Items.
     */
    private void assertPage(View card, int page, String title, boolean search) {
        card.performClick();
        idle(1);
        assertEquals(page, ((ViewPager2) activity.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(title, ((TextView) activity.findViewById(R.id.appTitle)).getText().toString());
        assertEquals(search, activity.findViewById(R.id.searchView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void cardsSwitchTabsAndTitles() {
        // The tabs have cards of their own with the same ids, so the Home cards are taken from its binding.
        FragmentHomeBinding home = ((HomeFragment) AppStartTest.shown(activity)).getBinding();
        assertPage(home.invoiceCardView, 0, "Invoices", false);
        assertPage(home.estimateCardView, 1, "Estimates", false);
        assertPage(home.clientCardView, 2, "Clients", true);
        assertPage(home.itemCardView, 3, "Items", true);
        assertPage(home.settingsCardView, 4, "Settings", false);
    }

    @Test
    public void firstRunTourStepsThroughPagesAndEndsForGood() {
        FragmentHomeBinding home = ((HomeFragment) AppStartTest.shown(activity)).getBinding();
        ViewPager2 pager = home.viewPager;
        assertEquals(View.VISIBLE, home.tootiplay.tooltipLayout.getVisibility());
        int page = pager.getCurrentItem();
        home.tootiplay.templateFilterButton.performClick();
        // The first tour button moves the pager one page forward, modulo the five tabs, so 4 wraps
        // to 0. The second returns to the start page, and the third hides the tour and stores true
        // under the HomeFragment key.
        assertEquals((page + 1) % 5, pager.getCurrentItem());
        home.tootiplay.settingsButton.performClick();
        assertEquals(page, pager.getCurrentItem());
        home.tootiplay.templateListButton.performClick();
        assertEquals(View.GONE, home.tootiplay.tooltipLayout.getVisibility());
        assertTrue(PreferenceHelper.get(activity, "HomeFragment", false));
    }

    @Test
    public void menuOpensAndClosesTheDrawer() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        activity.findViewById(R.id.menuImage).performClick();
        idle(1);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        activity.findViewById(R.id.nav_close).performClick();
        idle(1);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void backShowsTheExitDialog() {
        // Back goes through the dispatcher. Cancel dismisses the dialog and leaves the activity
        // running, while Discard after a second Back finishes it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDiscard).performClick();
        assertTrue(activity.isFinishing());
    }
}

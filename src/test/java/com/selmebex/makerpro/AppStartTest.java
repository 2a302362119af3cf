/*
 * Robolectric tests that start MainActivity from its launcher intent and walk the splash,
 * language, setup and Home screens. They check which fragment fills mainContainer and what
 * preferences are saved. Preferences written before launch choose the route: the setup-done flag
 * leads from the splash to Home, and the recreated flag opens the setup screen directly. Helpers
 * advance the paused main looper's clock so that delayed steps run. One test makes Room's disk
 * work run inline and restores the executor in a finally block.
 */
package com.selmebex.makerpro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.fragments.ChooseLanguageFragment;
import com.selmebex.makerpro.fragments.HomeFragment;
import com.selmebex.makerpro.fragments.MainSettingFragment;
import com.selmebex.makerpro.fragments.SplashFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import preferences.PreferenceHelper;
import utils.Constants;
import utils.InvoiceSettings;

/** The app started from its launcher intent, as a person goes through the first run. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    static ActivityController<MainActivity> launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() drives the activity through create, start and resume.
        return Robolectric.buildActivity(MainActivity.class, launcher).setup();
    }

    static void idle(int seconds) {
        // The clock moves forward and every task that falls due runs, so delayed posts such as the
        // splash's button fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static Fragment shown(MainActivity activity) {
        // The top-level screens are swapped in and out of mainContainer.
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    /** Room's LiveData queries run at once, so each result reaches the main looper in the order the screen asked. */
    static void runQueriesAtOnce() {
        // Main-thread posts still go through the looper; only disk work is made synchronous.
        ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }
        });
    }

    /** Starts with setup done and Home's and the named screens' guides seen, and goes on from the splash to Home. */
    static MainActivity launchToHome(String... seenGuides) {
        PreferenceHelper.put(RuntimeEnvironment.getApplication(), Constants.SETUP_DONE_KEY, true);
        PreferenceHelper.put(RuntimeEnvironment.getApplication(), "HomeFragment", true);
        for (String guide : seenGuides) {
            PreferenceHelper.put(RuntimeEnvironment.getApplication(), guide, true);
        }
        MainActivity activity = launch().get();
        // Ten seconds lets the splash show nextBtn, as the first test checks.
        idle(10);
        activity.findViewById(R.id.nextBtn).performClick();
        idle(2);
        return activity;
    }

    @Test
    public void firstLaunchGoesThroughLanguageAndSetupToHome() {
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        assertTrue(shown(activity) instanceof SplashFragment);
        idle(10);
        View next = activity.findViewById(R.id.nextBtn);
        // The button is visible only after the looper has been idled.
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        idle(1);
        assertTrue(shown(activity) instanceof ChooseLanguageFragment);

        // Choosing French and then saving writes the language "fr".
        activity.findViewById(R.id.french).performClick();
        activity.findViewById(R.id.saveCard).performClick();
        idle(1);
        assertEquals("fr", PreferenceHelper.get(activity, InvoiceSettings.LANGUAGE, "en"));
        // Applying the locale recreates the activity, which then skips the splash.
        controller.recreate();
        activity = controller.get();
        idle(1);
        // After recreation the setup screen is shown instead of the splash.
        assertTrue(shown(activity) instanceof MainSettingFragment);

        activity.findViewById(R.id.submitBtn).performClick();
        idle(2);
        // Submitting the setup stores the done flag that later launches rely on.
        assertTrue(PreferenceHelper.get(activity, Constants.SETUP_DONE_KEY, false));
        assertTrue(shown(activity) instanceof HomeFragment);
    }

    /** The Items tab's "+" form with 40 x 2 typed, and the empty Invoices tab's total, as Home shows them. */
    private static String[] itemAndInvoicesTotals(MainActivity activity) {
        HomeFragment home = (HomeFragment) shown(activity);
        // Each card click makes Home create its page, so the tags f0, f3 and f4 can then be looked
        // up in Home's child fragment manager.
        home.getBinding().invoiceCardView.performClick();
        idle(1);
        String invoices = ((TextView) home.getChildFragmentManager().findFragmentByTag("f0").getView()
                .findViewById(R.id.totalOverView)).getText().toString();
        home.getBinding().itemCardView.performClick();
        idle(1);
        home.getChildFragmentManager().findFragmentByTag("f3").getView().findViewById(R.id.addFab).performClick();
        idle(1);
        View form = shown(activity).getView();
        ((EditText) form.findViewById(R.id.itemPriceEditText)).setText("40");
        ((EditText) form.findViewById(R.id.quantityEditText)).setText("2");
        // 40 × 2 gives 80, shown as "CHF 80.0"; the empty Invoices tab shows "CHF 0".
        String item = ((TextView) form.findViewById(R.id.totalAmountTextView)).getText().toString();
        activity.getSupportFragmentManager().popBackStackImmediate();
        return new String[] {item, invoices};
    }

    @Test
    public void currencyChosenInSetupShowsOnEveryScreenAndAfterRelaunch() {
        runQueriesAtOnce();
        try {
            // As the language screen leaves it: the next start opens the setup.
            PreferenceHelper.put(RuntimeEnvironment.getApplication(), Constants.RECREATED_KEY, true);
            MainActivity activity = launch().get();
            idle(1);
            activity.findViewById(R.id.currencyCardView).performClick();
            idle(1);
            ((SearchView) activity.findViewById(R.id.searchView)).setQuery("Switzerland", false);
            idle(1);
            ((RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
            idle(1);
            activity.findViewById(R.id.submitBtn).performClick();
            idle(2);
            assertArrayEquals(new String[] {"CHF 80.0", "CHF 0"}, itemAndInvoicesTotals(activity));

            // A second launch reads the same preferences and database, which shows that the
            // currency choice persisted.
            activity = launch().get();
            idle(10);
            activity.findViewById(R.id.nextBtn).performClick();
            idle(2);
            // Home opens on its Settings page.
            HomeFragment home = (HomeFragment) shown(activity);
            assertEquals("CHF", ((TextView) home.getChildFragmentManager().findFragmentByTag("f4").getView()
                    .findViewById(R.id.currencyTextView)).getText().toString());
            assertArrayEquals(new String[] {"CHF 80.0", "CHF 0"}, itemAndInvoicesTotals(activity));
        } finally {
            // The default executor comes back even if an assertion failed.
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
    }

    @Test
    public void laterLaunchGoesFromSplashToHome() {
        // Only the setup-done flag is set, so this start goes through the splash without the
        // language or setup screens.
        PreferenceHelper.put(RuntimeEnvironment.getApplication(), Constants.SETUP_DONE_KEY, true);
        MainActivity activity = launch().get();
        idle(10);
        activity.findViewById(R.id.nextBtn).performClick();
        idle(2);
        assertTrue(shown(activity) instanceof HomeFragment);
    }
}

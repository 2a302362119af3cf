package com.selmebex.makerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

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
        return Robolectric.buildActivity(MainActivity.class, launcher).setup();
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    @Test
    public void firstLaunchGoesThroughLanguageAndSetupToHome() {
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        assertTrue(shown(activity) instanceof SplashFragment);
        idle(10);
        View next = activity.findViewById(R.id.nextBtn);
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        idle(1);
        assertTrue(shown(activity) instanceof ChooseLanguageFragment);

        activity.findViewById(R.id.french).performClick();
        activity.findViewById(R.id.saveCard).performClick();
        idle(1);
        assertEquals("fr", PreferenceHelper.get(activity, InvoiceSettings.LANGUAGE, "en"));
        // Applying the locale recreates the activity, which then skips the splash.
        controller.recreate();
        activity = controller.get();
        idle(1);
        assertTrue(shown(activity) instanceof MainSettingFragment);

        activity.findViewById(R.id.submitBtn).performClick();
        idle(2);
        assertTrue(PreferenceHelper.get(activity, Constants.SETUP_DONE_KEY, false));
        assertTrue(shown(activity) instanceof HomeFragment);
    }

    @Test
    public void laterLaunchGoesFromSplashToHome() {
        PreferenceHelper.put(RuntimeEnvironment.getApplication(), Constants.SETUP_DONE_KEY, true);
        MainActivity activity = launch().get();
        idle(10);
        activity.findViewById(R.id.nextBtn).performClick();
        idle(2);
        assertTrue(shown(activity) instanceof HomeFragment);
    }
}

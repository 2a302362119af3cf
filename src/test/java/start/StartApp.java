/*
 * Runs as a Robolectric test with native graphics, so the activity's views are laid out and can be
 * drawn into a real bitmap. Preferences are written before the activity is built, so they are
 * already stored when it starts. The main looper is then idled so that posted and delayed work
 * runs. collectTexts walks the decor view tree depth-first and builds the printed text.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selmebex.makerpro.MainActivity;
import com.selmebex.makerpro.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import preferences.PreferenceHelper;
import utils.Constants;
import utils.InvoiceSettings;

/**
 * The start command (see README): starts the app from its launcher intent, waits out the splash,
 * prints the texts of the screen shown and saves it as target/start.png. With -Dstart.setupDone=true
 * the first-run setup counts as done, and Next on the splash is pressed, which leads to Home.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Boolean.getBoolean reads a JVM system property; anything other than "true" (case
        // ignored), or no property at all, gives false.
        boolean setupDone = Boolean.getBoolean("start.setupDone");
        if (setupDone) {
            PreferenceHelper.put(RuntimeEnvironment.getApplication(), InvoiceSettings.LANGUAGE, "en");
            PreferenceHelper.put(RuntimeEnvironment.getApplication(), Constants.SETUP_DONE_KEY, true);
        }
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() takes the activity through create, start, resume and visible in one call.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        // Advances the paused main looper's clock by 10 seconds, running every task that falls due
        // in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        MainActivity activity = controller.get();
        View next = activity.findViewById(R.id.nextBtn);
        // next is null when the screen shown has no nextBtn, and hidden or gone buttons are
        // skipped, so a click is tried only on a button that can be seen.
        if (setupDone && next != null && next.getVisibility() == View.VISIBLE) {
            next.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        View decor = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(decor, texts);
        System.out.println("Screen texts:" + texts);
        // The size comes from the layout done during setup; a width or height of 0 would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A hidden or gone view returns at once, so none of its children are read even if they are
        // marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; each kept text goes on its own indented line, in depth-first
        // order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

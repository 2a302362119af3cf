// Thin hand-on for minified f.h_2: androidx.appcompat.app.AppCompatActivity (z = getSupportFragmentManager,
// D = getSupportActionBar, field v = the OnBackPressedDispatcher, whose b() is onBackPressed).
package f;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class h_2 extends AppCompatActivity {
    public final Dispatcher v = new Dispatcher();

    public FragmentManager z() {
        return getSupportFragmentManager();
    }

    /** The action bar, or null when the theme has none. */
    public a_2 D() {
        return getSupportActionBar() == null ? null : new a_2(getSupportActionBar());
    }

    /** The minified OnBackPressedDispatcher. */
    public final class Dispatcher {
        public void b() {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}

// Thin hand-on for minified v2.p_2: androidx.activity.result.ActivityResultLauncher. BaseFragment.r0 hands out the
// launcher registerForActivityResult gives inside one of these, so the code's casts to p_2 hold.
package v2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public class p_2<I> extends ActivityResultLauncher<I> {
    private final ActivityResultLauncher<I> launcher;

    public p_2(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    /** launch(input). */
    public void a(I input) {
        launch(input);
    }

    @Override
    public void launch(I input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return launcher.getContract();
    }
}

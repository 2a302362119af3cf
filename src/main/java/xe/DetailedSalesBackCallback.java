package xe;

import android.content.pm.ActivityInfo;

import androidx.activity.OnBackPressedCallback;

import com.selmebex.makerpro.fragments.nav_fragment.report.DetailedSalesFragment;

/** Back on detailed sales, which turns the screen to landscape: the screen goes back to portrait, and back. */
public final class DetailedSalesBackCallback extends OnBackPressedCallback {
    private final DetailedSalesFragment fragment;

    public DetailedSalesBackCallback(DetailedSalesFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // Portrait is requested before navigating, so the screen that back leads to is not left in
        // landscape.
        fragment.requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fragment.navigateBack();
    }
}

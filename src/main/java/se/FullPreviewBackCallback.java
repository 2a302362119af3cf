/*
 * Sends the system back press to the full preview fragment's navigateBack, so back leaves the
 * screen through the fragment's own navigation.
 */
package se;

import androidx.activity.OnBackPressedCallback;

import com.selmebex.makerpro.fragments.FullPreviewPdfFragment;

/** Back on the full PDF view: leave it. */
public final class FullPreviewBackCallback extends OnBackPressedCallback {
    private final FullPreviewPdfFragment fragment;

    public FullPreviewBackCallback(FullPreviewPdfFragment fragment) {
        // Passing true enables the callback at once, so it takes back presses as soon as it is
        // registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.navigateBack();
    }
}

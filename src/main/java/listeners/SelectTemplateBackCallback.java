/*
 * Handles the system back press on the template carousel screen by calling the fragment's
 * navigateBack.
 */
package listeners;

import androidx.activity.OnBackPressedCallback;

import com.selmebex.makerpro.fragments.SelectTemplateFragment;

/** Back on the template carousel screen: leave it. */
public final class SelectTemplateBackCallback extends OnBackPressedCallback {
    private final SelectTemplateFragment fragment;

    public SelectTemplateBackCallback(SelectTemplateFragment fragment) {
        // Passing true enables the callback at creation, so it takes the back press as soon as it
        // is registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.navigateBack();
    }
}

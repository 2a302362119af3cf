package observers;

import androidx.activity.OnBackPressedCallback;

import com.selmebex.makerpro.fragments.list_fragments.BusinessListFragment;

/** Back on the business list: back to the screen that opened it. */
public final class BusinessListBackCallback extends OnBackPressedCallback {
    private final BusinessListFragment fragment;

    public BusinessListBackCallback(BusinessListFragment fragment) {
        // The callback is enabled from the start, so it takes back presses as soon as it is
        // registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.navigateBack();
    }
}

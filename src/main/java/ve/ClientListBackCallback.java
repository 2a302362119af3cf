package ve;

import androidx.activity.OnBackPressedCallback;

import com.selmebex.makerpro.fragments.list_fragments.ClientsListFragment;

/** Back on the editor's client list: back to the editor. */
public final class ClientListBackCallback extends OnBackPressedCallback {
    private final ClientsListFragment fragment;

    public ClientListBackCallback(ClientsListFragment fragment) {
        // Enabled from the start, so back returns to the editor while this callback is registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.navigateBack();
    }
}

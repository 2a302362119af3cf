package callbacks;

import androidx.activity.OnBackPressedCallback;

import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;

/** The system Back on the invoice editor: leaves it as its back button does. */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final NewCreateInvoiceFragment fragment;

    public BackPressedCallback(NewCreateInvoiceFragment fragment) {
        // Enabled from the start, so the system Back always goes through navigateBack while this
        // callback is registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.navigateBack();
    }
}

package signatures;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.signature_module.SignaturesPopupDialog;

import models.SignatureItem;

/**
 * A row of SignaturesPopupDialog: closes the list and hands the signature to the screen that showed it (the
 * signature screen, whose child the dialog is).
 */
public final class SignatureItemClickListener implements View.OnClickListener {
    public final SignatureItem item;
    public final RecyclerView.Adapter<?> adapter;
    public final SignaturesPopupDialog dialog;

    public SignatureItemClickListener(SignatureItem item, RecyclerView.Adapter<?> adapter, SignaturesPopupDialog dialog) {
        this.item = item;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The parent fragment must implement SignatureSelectionListener, or the cast throws.
        // Without a parent this is null.
        SignatureSelectionListener listener = (SignatureSelectionListener) dialog.getParentFragment();
        // The dialog is dismissed before the callback, so the list is closing when the pick is
        // handled.
        dialog.dismiss();
        listener.onSignatureSelected(item);
    }
}

/*
 * Turns a click into the action picked by the type code given at construction. Only code 0 acts:
 * it asks the user to confirm, then deletes the document held by the preview fragment's view model
 * through DeleteResultHandler. Any other code ignores the click. The target is cast to the class
 * that code expects, so each code must be paired with the right kind of target.
 */
package se;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.DeleteResultHandler;
import com.selmebex.makerpro.fragments.FullPreviewPdfFragment;

import models.InvoiceModel;

/** Click listener shared by several screens; the int picks the action. */
public final class FragmentClickListener implements View.OnClickListener {
    private final int type;
    /**
     * Kept as Object and cast only inside the branch that runs, so a wrong target fails at click
     * time, not at construction.
     */
    private final Object target;

    public FragmentClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0: {
                // FullPreviewPdfFragment deleteCard: after confirming, delete the document shown (there is one to delete).
                FullPreviewPdfFragment fragment = (FullPreviewPdfFragment) this.target;
                // The document is read when the card is clicked, and the dialog's lambda keeps
                // that value. If it is null, the handler gets a null id and invoke(false).
                InvoiceModel document = fragment.getViewModel().invoiceModel;
                // The cancel button has no listener, so it only closes the dialog.
                new AlertDialog.Builder(fragment.requireContext())
                        .setTitle(R.string.preview_delete_title)
                        .setMessage(R.string.preview_delete_message)
                        .setNegativeButton(R.string.preview_cancel, null)
                        .setPositiveButton(R.string.preview_delete, (dialog, which) ->
                                new DeleteResultHandler(fragment, document != null ? document.invoiceId : null, document)
                                        .invoke(document != null))
                        .show();
                break;
            }
            default:
                break;
        }
    }
}

/*
 * Lets the user set the invoice's status from the editor's paid card through a list dialog, and
 * for partially paid asks for the paid amount with the shared amount dialog.
 */
package callbacks;

import android.app.AlertDialog;
import android.view.View;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;

import models.InvoiceModel;
import utils.InvoiceSettings;

/** Click listener shared by several screens; the int picks the action. */
public final class OptionClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public OptionClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 2: {
                // NewCreateInvoiceFragment paid card: the document's status; partially paid asks how much.
                NewCreateInvoiceFragment fragment = (NewCreateInvoiceFragment) this.target;
                // statuses and labels share positions, so the tapped index picks both the stored
                // status and the shown label.
                int[] statuses = {InvoiceSettings.STATUS_UNPAID, InvoiceSettings.STATUS_PAID, InvoiceSettings.STATUS_PARTIALLY_PAID};
                String[] labels = {fragment.getString(R.string.tab_status_unpaid), fragment.getString(R.string.tab_status_paid),
                        fragment.getString(R.string.tab_status_partially_paid)};
                new AlertDialog.Builder(fragment.requireContext())
                        .setTitle(R.string.editor_status)
                        .setItems(labels, (dialog, which) -> {
                            InvoiceModel invoice = fragment.invoiceModel;
                            // Status and label change at once; cancelling the amount dialog that
                            // may follow keeps partially paid and the earlier paid amount.
                            invoice.status = statuses[which];
                            fragment.getBinding().status.setText(labels[which]);
                            if (statuses[which] == InvoiceSettings.STATUS_PARTIALLY_PAID) {
                                // Shown as a plain amount without the type choice, prefilled with
                                // the current paid amount unless it is 0; the type passed back is
                                // ignored, and an empty entry sets 0.
                                DiscountClickListener.showAmountDialog(fragment, R.string.editor_paid_amount, 1,
                                        invoice.paidAmount, false, (unused, paid) -> invoice.paidAmount = paid);
                            }
                        })
                        .show();
                break;
            }
            default:
                break;
        }
    }
}

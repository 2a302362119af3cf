package actions;

import android.view.View;

import com.selmebex.makerpro.fragments.get_info_fragments.InvoiceInfoFragment;

import models.DueDateInfo;
import viewmodel.InvoiceInfoState;

/** Click listener shared by several screens; the int picks the action. */
public final class InvoiceInfoSaveClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;
    private final InvoiceInfoState viewModel;

    public InvoiceInfoSaveClickListener(Object target, int type, InvoiceInfoState viewModel) {
        this.target = target;
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 1: {
                // InvoiceInfoFragment saveCard: the typed name and the dates go into the document's DueDateInfo
                // (invoiceDetails), keeping its id and number; a date not picked keeps the document's, else the
                // created date is today and the due date the created date.
                InvoiceInfoFragment fragment = (InvoiceInfoFragment) this.target;
                // buffer is the view model's own DueDateInfo object, so its edits are kept there
                // even before setValue.
                DueDateInfo buffer = viewModel.dueDateInfo;
                DueDateInfo current = viewModel.invoiceDetails.getValue();
                buffer.invoiceName = fragment.getBinding().invoiceNameEditText.getText().toString();
                // current is null for a document not yet saved; then no id or number is copied.
                if (current != null) {
                    buffer.invoiceId = current.invoiceId;
                    buffer.invoiceNumber = current.invoiceNumber;
                    // A date of 0 means it was not picked.
                    if (buffer.createdDate == 0) {
                        buffer.createdDate = current.createdDate;
                    }
                    if (buffer.dueDate == 0) {
                        buffer.dueDate = current.dueDate;
                    }
                }
                // Defaults run after the document's dates, so a stored 0 also falls back. Example:
                // nothing picked on a new document gives created = now and due = created.
                if (buffer.createdDate == 0) {
                    buffer.createdDate = System.currentTimeMillis();
                }
                if (buffer.dueDate == 0) {
                    buffer.dueDate = buffer.createdDate;
                }
                viewModel.invoiceDetails.setValue(buffer);
                fragment.navigateBack();
                break;
            }
            default:
                break;
        }
    }
}

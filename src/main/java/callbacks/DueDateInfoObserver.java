/*
 * Stores the invoice's date info in the shared state and fills the editor's invoice card: the
 * number with an optional name, the creation date and, when set, the due date. A null value is
 * stored but leaves the card as it was.
 */
package callbacks;

import android.view.View;
import com.selmebex.makerpro.R;
import models.DueDateInfo;
import utils.DateFormatUtils;
import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import viewmodel.InvoiceInfoState;

/** The editor's invoice card: the document's number and name and its dates; the invoice-info screen edits a copy. */
public final class DueDateInfoObserver extends Lambda implements Function1 {
    public final NewCreateInvoiceFragment fragment;
    public final InvoiceInfoState state;

    public DueDateInfoObserver(NewCreateInvoiceFragment fragment, InvoiceInfoState state) {
        super(1);
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        DueDateInfo info = (DueDateInfo) value;
        state.dueDateInfo = info;
        if (info == null) {
            return Unit.INSTANCE;
        }
        // The object already stored in state.dueDateInfo is the one changed here, so the state
        // also gets the filled-in dates.
        if (info.createdDate == 0) {
            // A new document is created today and due on receipt until a due date is chosen.
            info.createdDate = System.currentTimeMillis();
            info.dueDate = info.createdDate;
        }
        // A missing or empty name adds nothing; otherwise it follows the number after " - ", e.g.
        // number 12 and name Repairs give "12 - Repairs".
        String name = info.invoiceName == null || info.invoiceName.isEmpty() ? "" : " - " + info.invoiceName;
        fragment.getBinding().invoiceNameText.setText(info.invoiceNumber + name);
        fragment.getBinding().createdOn.setText(fragment.getString(R.string.editor_created_on,
                DateFormatUtils.getDateFormat(fragment.requireContext()).format(info.createdDate)));
        // A due date of 0 hides the line and leaves its old text untouched.
        fragment.getBinding().dueDate.setVisibility(info.dueDate != 0 ? View.VISIBLE : View.GONE);
        if (info.dueDate != 0) {
            fragment.getBinding().dueDate.setText(fragment.getString(R.string.editor_due_on,
                    DateFormatUtils.getDateFormat(fragment.requireContext()).format(info.dueDate)));
        }
        return Unit.INSTANCE;
    }
}

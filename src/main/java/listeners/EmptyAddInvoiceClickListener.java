package listeners;

import android.view.View;

import com.selmebex.makerpro.BaseFragment;

import models.DocumentType;

/** Click listener shared by several screens; the int picks the action. */
public final class EmptyAddInvoiceClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public EmptyAddInvoiceClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Only type 13 acts; the target must be a BaseFragment. Takes the target first, then the
        // type.
        switch (this.type) {
            case 13:
                // InvoiceFragment addFabempty: the editor, for a new invoice.
                AddInvoiceClickListener.newDocument((BaseFragment) this.target, DocumentType.INVOICE);
                break;
            default:
                break;
        }
    }
}

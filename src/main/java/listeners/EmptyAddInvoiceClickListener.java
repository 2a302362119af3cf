package listeners;

import android.view.View;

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
        switch (this.type) {
            case 13:
                // InvoiceFragment addFabempty: opens the new-invoice editor, which is not in the build yet.
                break;
            default:
                break;
        }
    }
}

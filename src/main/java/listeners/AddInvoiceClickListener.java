package listeners;

import android.view.View;

/** Click listener shared by several screens; the int picks the action. */
public final class AddInvoiceClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public AddInvoiceClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 10:
                // InvoiceFragment addFab: opens the new-invoice editor, which is not in the build yet.
                break;
            default:
                break;
        }
    }
}

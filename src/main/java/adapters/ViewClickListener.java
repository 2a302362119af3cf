package adapters;

import android.view.View;

/** Click listener shared by several screens; the int picks the action. */
public final class ViewClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public ViewClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 3:
                // NewCreateInvoiceFragment signatureCardView: opens the signature screen, which is not in the
                // build yet.
                break;
            default:
                break;
        }
    }
}

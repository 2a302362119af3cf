package callbacks;

import android.view.View;

import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class ActionClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public ActionClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Types other than 6 do nothing. For type 6 the target must be a NewCreateInvoiceFragment,
        // or the cast throws ClassCastException.
        switch (this.type) {
            case 6:
                // NewCreateInvoiceFragment saveCard: save the document and open its PDF preview.
                ((NewCreateInvoiceFragment) this.target).saveInvoice();
                break;
            default:
                break;
        }
    }
}

package adapters;

import android.view.View;

import com.selmebex.makerpro.fragments.DrawSignFragment;
import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;

import callbacks.EditorCardClickListener;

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
        // Only type 3 has an action; any other type does nothing. For type 3 the target must be a
        // NewCreateInvoiceFragment, or the cast throws.
        switch (this.type) {
            case 3:
                // NewCreateInvoiceFragment signatureCardView: the signature screen, over the editor.
                EditorCardClickListener.openOver((NewCreateInvoiceFragment) this.target, new DrawSignFragment());
                break;
            default:
                break;
        }
    }
}

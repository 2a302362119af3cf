package callbacks;

import android.view.View;

import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class BackClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public BackClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            // The tour is closed and its done flag saved before leaving, so it will not show on
            // the next visit either.
            case 5:
                // NewCreateInvoiceFragment tooltip, Back: ends the tour and leaves the editor.
                new DismissClickListener(2, this.target).onClick(view);
                ((NewCreateInvoiceFragment) this.target).navigateBack();
                break;
            default:
                break;
        }
    }
}

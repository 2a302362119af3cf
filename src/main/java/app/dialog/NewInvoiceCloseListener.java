/*
 * Click handler that dismisses the dialog given at construction. The activity argument is accepted
 * but not stored.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.selmebex.makerpro.Activity.NewInvoiceActivity;

public class NewInvoiceCloseListener implements View.OnClickListener {

    public final Dialog dialog;
    public NewInvoiceCloseListener(NewInvoiceActivity newInvoiceActivity, Dialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

/*
 * Closes the dialog for editing a payment method when clicked. The activity argument is not
 * stored.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.selmebex.makerpro.Activity.PaymentMethodActivity;

public class PaymentMethodEditCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public PaymentMethodEditCancelListener(PaymentMethodActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

/*
 * Closes the payment-method dialog when clicked. The activity argument is not kept.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.selmebex.makerpro.Activity.PaymentMethodActivity;

public class PaymentMethodCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public PaymentMethodCancelListener(PaymentMethodActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

/*
 * Handles the save button of the edit-payment-method dialog. It writes the field's text onto the
 * PaymentMethod it was given, updates that row through the payment DAO, shows a toast and closes
 * the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.selmebex.makerpro.Activity.PaymentMethodActivity;

import model.PaymentMethod;

/**
 * Replaces the name of an existing payment method, keeping its id.
 */
public class PaymentMethodUpdateListener implements View.OnClickListener {
    public final PaymentMethodActivity activity;
    public final EditText nameField;
    public final PaymentMethodActivity context;
    public final PaymentMethod paymentMethod;
    public final Dialog dialog;

    public PaymentMethodUpdateListener(PaymentMethodActivity activity, EditText nameField, PaymentMethodActivity context, PaymentMethod paymentMethod, Dialog dialog) {
        this.activity = activity;
        this.nameField = nameField;
        this.context = context;
        this.paymentMethod = paymentMethod;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The name is taken as typed, with no check that the field is empty.
        paymentMethod.PaymentMethod = nameField.getText().toString();
        // The object still carries its id, so update changes that same row.
        activity.viewModel.paymentDao.update(paymentMethod);
        Toast.makeText(context, "Payment Method Updated ", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}

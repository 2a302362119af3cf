/*
 * Handles the save button of the add-payment-method dialog. It checks the name field, builds a new
 * PaymentMethod holding only the name, and inserts it through the activity's view model's payment
 * DAO. activity and context are passed separately, but both are PaymentMethodActivity.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.selmebex.makerpro.Activity.PaymentMethodActivity;

import model.PaymentMethod;

/**
 * Saves the typed name as a new payment method; an empty field shows a toast and leaves the dialog open.
 */
public class PaymentMethodSaveListener implements View.OnClickListener {
    public final PaymentMethodActivity activity;
    public final EditText nameField;
    public final PaymentMethodActivity context;
    public final Dialog dialog;

    public PaymentMethodSaveListener(PaymentMethodActivity activity, EditText nameField, PaymentMethodActivity context, Dialog dialog) {
        this.activity = activity;
        this.nameField = nameField;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Nothing is saved and the dialog stays open while the field is empty.
        if (TextFieldUtils.isEmpty(nameField)) {
            Toast.makeText(context, "Please fill field !", Toast.LENGTH_SHORT).show();
            return;
        }
        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.PaymentMethod = nameField.getText().toString();
        // No id is set, so the insert creates a new row. The dialog closes only after the insert
        // has been called.
        activity.viewModel.paymentDao.insert(paymentMethod);
        dialog.dismiss();
    }
}

/*
 * Saves the shipping line of the invoice being edited. It reads the amount and name fields and
 * mirrors them into the activity's shipping object. It then updates or inserts a row through
 * shippingDao, refreshes the shown text and total, and closes the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.selmebex.makerpro.Activity.NewInvoiceActivity;

import model.Shipping;

public class ShippingSaveListener implements View.OnClickListener {

    public final EditText amountField;
    public final EditText nameField;
    /**
     * Refers to the same invoice activity as the activity field; here it is only used to show
     * toasts.
     */
    public final NewInvoiceActivity context;
    public final Dialog dialog;

    public final NewInvoiceActivity activity;

    public ShippingSaveListener(NewInvoiceActivity activity, EditText amountField, EditText nameField, NewInvoiceActivity context, Dialog dialog) {
        this.activity=activity;
        this.amountField = amountField;
        this.nameField = nameField;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // An empty amount counts as 0; text that is not a number, such as a lone ".", is marked on
        // the field and nothing is saved.
        String  amountText =TextFieldUtils.isEmpty(amountField) ? "0" : amountField.getText().toString();
        float amount;
        try {
            amount = Float.parseFloat(amountText);
        } catch (NumberFormatException e) {
            amountField.setError("Enter an amount");
            return;
        }

        // Created on first save so that a new invoice has an object to fill.
        if (activity.shipping == null) {
            activity.shipping = new Shipping();
        }

        activity.shipping.amount = amount;
        activity.shipping.description = nameField.getText().toString();
        // A separate Shipping goes to the DAO, while activity.shipping stays the copy used on
        // screen.
        Shipping shipping = new Shipping(nameField.getText().toString(), amount);

        // A positive id means the row exists, so the copy takes that id and update hits that row.
        // Otherwise the value returned by insert, cast to int, is stored. For example, a first
        // save that gets 7 is followed by a second save that updates row 7.
        if (activity.shipping.id > 0) {
            shipping.id = activity.shipping.id;
            activity.viewModel.shippingDao.update(shipping);
            Toast.makeText(context, "this update", Toast.LENGTH_SHORT).show();
        } else {
            int shippingId = (int) activity.viewModel.shippingDao.insert(shipping);
            Toast.makeText(context, "this insert", Toast.LENGTH_SHORT).show();
            activity.shipping.id = shippingId;
        }
        // Shows description, a space, then the amount, for example "Express 12.5".
        activity.shippingText.setText(activity.shipping.description + " " + activity.shipping.amount);
        activity.updateTotal();
        // cancel closes the dialog and also fires any cancel listener set on it.
        dialog.cancel();
    }
}

/*
 * Handles the save button of the tax edit dialog. It copies the name and rate fields onto the Tax
 * object it was given, updates that row through the activity's tax DAO, shows a toast and closes
 * the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.selmebex.makerpro.Activity.TaxActivity;

import model.Tax;

/**
 * Replaces the name and rate of an existing tax, keeping its id; an empty rate counts as 0.
 */
public class TaxUpdateListener implements View.OnClickListener {
    public final TaxActivity activity;
    public final EditText rateField;
    public final EditText nameField;
    public final Tax tax;
    public final Dialog dialog;

    public TaxUpdateListener(TaxActivity activity, EditText rateField, EditText nameField, Tax tax, Dialog dialog) {
        this.activity = activity;
        this.rateField = rateField;
        this.nameField = nameField;
        this.tax = tax;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        tax.description = nameField.getText().toString();
        // For example, "7.5" becomes 7.5f.
        tax.percentage = TextFieldUtils.isEmpty(rateField) ? 0f : Float.parseFloat(rateField.getText().toString());
        activity.viewModel.taxDao.update(tax);
        Toast.makeText(activity, "Tax Updated ", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}

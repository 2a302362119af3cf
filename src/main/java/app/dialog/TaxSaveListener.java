/*
 * Click handler for the add-tax dialog: it turns its name and rate fields into one Tax row
 * inserted through the TaxActivity's view model.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.selmebex.makerpro.Activity.TaxActivity;

import model.Tax;

/**
 * Saves the typed name and rate as a new tax; an empty field shows a toast and leaves the dialog open.
 */
public class TaxSaveListener implements View.OnClickListener {
    public final TaxActivity activity;
    public final EditText rateField;
    public final EditText nameField;
    public final Dialog dialog;

    public TaxSaveListener(TaxActivity activity, EditText rateField, EditText nameField, Dialog dialog) {
        this.activity = activity;
        this.rateField = rateField;
        this.nameField = nameField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (TextFieldUtils.isEmpty(nameField) || TextFieldUtils.isEmpty(rateField)) {
            Toast.makeText(activity, "Please fill field !", Toast.LENGTH_SHORT).show();
            return;
        }
        Tax tax = new Tax();
        tax.description = nameField.getText().toString();
        // The rate is parsed as a float, so "18" is stored as 18.0f.
        tax.percentage = Float.parseFloat(rateField.getText().toString());
        activity.viewModel.taxDao.insert(tax);
        // The dialog closes only after the insert call has returned.
        dialog.dismiss();
    }
}

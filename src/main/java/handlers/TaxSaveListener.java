/*
 * Checks and saves the tax dialog's fields when its OK is clicked. The name is checked before the
 * rate; each failure sets an error on its field and returns with the dialog still open. The tax
 * given at construction chooses between inserting a new model (null) and updating that one in
 * place, and the dialog is dismissed only after a save.
 */
package handlers;

import android.app.Dialog;
import android.view.View;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.list_fragments.TaxListFragment;

import databinding.DialogTaxLayoutBinding;
import models.TaxModel;

/**
 * The tax dialog's OK: a name and a numeric rate are needed (digits written in Arabic are read too);
 * a new tax is stored, or the tax being edited takes the new values.
 */
public final class TaxSaveListener implements View.OnClickListener {
    private final DialogTaxLayoutBinding dialogBinding;
    private final TaxListFragment fragment;
    private final TaxModel tax;
    private final Dialog dialog;

    public TaxSaveListener(DialogTaxLayoutBinding dialogBinding, TaxListFragment fragment, TaxModel tax, Dialog dialog) {
        this.dialogBinding = dialogBinding;
        this.fragment = fragment;
        this.tax = tax;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String name = dialogBinding.taxNameEditText.getText().toString().trim();
        // Digits are converted to Western form before parsing, since Float.parseFloat needs them.
        String rateText = BaseFragment.toWesternDigits(dialogBinding.taxRateEditText.getText().toString().trim());
        if (name.isEmpty()) {
            dialogBinding.taxNameEditText.setError(fragment.getString(R.string.list_required));
            return;
        }
        float rate;
        try {
            // Whatever parseFloat accepts is stored as is, e.g. "7.5" gives 7.5f; an empty field
            // throws and gets the rate error.
            rate = Float.parseFloat(rateText);
        } catch (NumberFormatException e) {
            dialogBinding.taxRateEditText.setError(fragment.getString(R.string.list_rate_number));
            return;
        }
        // A null tax means the dialog was opened to add one.
        if (tax == null) {
            TaxModel newTax = new TaxModel();
            newTax.name = name;
            newTax.rate = rate;
            fragment.getViewModel().taxes.insert(newTax);
        } else {
            // Editing changes the passed model itself, so other holders of that object see the new
            // values at once.
            tax.name = name;
            tax.rate = rate;
            fragment.getViewModel().taxes.update(tax);
        }
        dialog.dismiss();
    }
}

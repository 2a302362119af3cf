/*
 * Saves the discount dialog into the activity's discount. It creates the discount if there is none
 * yet, copies the type from the spinner and the rate from the field, then updates the label and
 * writes the row. A discount with no id yet is inserted and takes the new id, so later saves
 * update that same row. The total is worked out again only once the discount is in place.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import app.dao2.DiscountDao;

import com.selmebex.makerpro.Activity.NewInvoiceActivity;

import app.model.Discount;

public class DiscountSaveListener implements View.OnClickListener {
    public final TextView rateField;
    public final Spinner spinner;
    public final NewInvoiceActivity activity;
    public final Dialog dialog;

    public DiscountSaveListener(NewInvoiceActivity activity, Spinner spinner, TextView rateField, Dialog dialog) {
        this.activity=activity;
        this.spinner = spinner;

        this.rateField = rateField;

        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (activity.discount == null) {
            activity.discount = new Discount();
        }
        // The spinner position is stored as the type as it stands, so the spinner's order decides
        // what each value means.
        activity.discount.ispercentageorflatamount = spinner.getSelectedItemPosition();

        // An empty rate counts as 0; text that is not a number, such as a lone ".", is marked on
        // the field and nothing is saved.
        String rateText = rateField.getText().toString().isEmpty() ? "0" : rateField.getText().toString();
        float rate;
        try {
            rate = Float.parseFloat(rateText);
        } catch (NumberFormatException e) {
            rateField.setError("Enter a rate");
            return;
        }
        activity.discount.percentage = rate;

        // position 0 is a percentage discount
        if (spinner.getSelectedItemPosition() == 0) {
            // The rate is a float, so a rate of 10 reads "( 10.0% )".
            activity.discountText.setText("( " + activity.discount.percentage + "% )");
        } else {
            activity.discountText.setText("( " + activity.discount.percentage + " )");
        }
        int id = activity.discount.id;
        DiscountDao discountDao = activity.viewModel.discountDao;
        // An id of 0 means the discount has not been stored yet.
        if (id>0){
            discountDao.update(activity.discount);
        }
       else {
            // The row id returned by insert is narrowed to an int and kept, so the next save takes
            // the update branch.
            int discountId = (int) discountDao.insert(activity.discount);
            activity.discount.id = discountId;
        }

        activity.updateTotal();
        dialog.dismiss();


    }
}

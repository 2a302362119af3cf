/*
 * Saves an edited line item. It builds a new LineItem from the update form, puts it at the edited
 * index in the view model's line list, publishes the list again and leaves the screen. Only type 4
 * does anything.
 */
package listeners;

import android.view.View;

import com.selmebex.makerpro.fragments.UpdateItemInfoFragment;

import java.util.ArrayList;

import databinding.FragmentUpdateItemInfoBinding;
import models.LineItem;

/** Click listener shared by several screens; the int picks the action. */
public final class ClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public ClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 4: {
                // UpdateItemInfoFragment saveCard: the document's line itemId takes the form's values and total.
                UpdateItemInfoFragment fragment = (UpdateItemInfoFragment) this.target;
                FragmentUpdateItemInfoBinding binding = fragment.binding();
                // Precondition: lineItems holds a list with an entry at itemId; otherwise getValue
                // or get throws.
                ArrayList<LineItem> lines = fragment.getViewModel().lineItems.getValue();
                LineItem old = lines.get(fragment.itemId);
                // A fresh object is built, keeping the old id and invoiceId so the line keeps its
                // identity and its document.
                LineItem line = new LineItem();
                line.id = old.id;
                line.invoiceId = old.invoiceId;
                line.itemName = binding.itemNameEditText.getText().toString();
                line.itemDetail = binding.itemDetailEditText.getText().toString();
                line.price = IndexedClickListener.number(binding.priceEditText.getText().toString());
                // The parsed value is narrowed to int by the cast.
                line.quantity = (int) IndexedClickListener.number(binding.quantityEditText.getText().toString());
                line.discount = IndexedClickListener.number(binding.discountEditText.getText().toString());
                line.discountType = binding.discountTypeSpinner.getSelectedItemPosition();
                line.tax = IndexedClickListener.number(binding.taxEditText.getText().toString());
                // The total is worked out from the parsed values only after every field has been
                // set.
                line.total = IndexedClickListener.total(line.price, line.quantity, line.discount, line.discountType, line.tax);
                lines.set(fragment.itemId, line);
                // Setting the same list instance still notifies observers, because LiveData
                // dispatches on every setValue.
                fragment.getViewModel().lineItems.setValue(lines);
                fragment.navigateBack();
                break;
            }
            default:
                break;
        }
    }
}

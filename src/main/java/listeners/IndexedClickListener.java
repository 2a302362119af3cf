package listeners;

import android.view.View;
import android.widget.Toast;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.get_info_fragments.ItemInfoFragment;

import databinding.FragmentItemInfoBinding;
import models.DocumentType;
import models.Item;

/** Click listener shared by several screens; the int picks the action. */
public final class IndexedClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public IndexedClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 6: {
                // ItemInfoFragment saveCard: an item with a name and a price goes into the saved items, and the
                // form closes; without either it is refused.
                ItemInfoFragment fragment = (ItemInfoFragment) this.target;
                FragmentItemInfoBinding binding = fragment.getBinding();
                String name = binding.itemNameEditText.getText().toString().trim();
                String price = binding.itemPriceEditText.getText().toString().trim();
                // Both fields must be non-blank after trimming. The error goes on the name field
                // when the name is empty, else on the price field.
                if (name.isEmpty() || price.isEmpty()) {
                    (name.isEmpty() ? binding.itemNameEditText : binding.itemPriceEditText).setError(fragment.getString(R.string.info_name_price_required));
                    Toast.makeText(fragment.requireContext(), R.string.info_name_price_required, Toast.LENGTH_SHORT).show();
                    // Leaves the form open with nothing saved.
                    break;
                }
                Item item = new Item();
                item.documentType = DocumentType.INVOICE;
                item.itemName = name;
                item.itemDetail = binding.itemDetailEditText.getText().toString();
                // A non-blank price that still fails to parse, e.g. "1.2.3", is saved as 0.
                item.price = number(price);
                // The cast drops any fraction, e.g. 2.7 gives 2. An empty quantity gives 0 and so
                // a total of 0.
                item.quantity = (int) number(binding.quantityEditText.getText().toString());
                item.discount = number(binding.discountEditText.getText().toString());
                item.discountType = binding.discountTypeSpinner.getSelectedItemPosition();
                item.tax = number(binding.taxEditText.getText().toString());
                item.unit = fragment.unitName;
                item.category = fragment.categoryName;
                // Worked example: price 10, quantity 3, discount 10 with type 0, tax 5 gives 30 -
                // 3 + 1.5 = 28.5.
                item.totalAmount = total(item.price, item.quantity, item.discount, item.discountType, item.tax);
                fragment.getViewModel().itemRepository.insert(item);
                fragment.navigateBack();
                break;
            }
            default:
                break;
        }
    }

    /** The number a field holds (Arabic digits too); 0 when it holds none. */
    public static float number(String text) {
        try {
            // Digits are made Western first because parseFloat reads ASCII digits only. Blank or
            // unparsable text gives 0.
            return Float.parseFloat(BaseFragment.toWesternDigits(text.trim()));
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * A line's total as the item screens show it: price times quantity, less the discount (a percentage of that
     * when discountType is 0, else an amount), plus tax percent of price times quantity.
     */
    public static float total(float price, float quantity, float discount, int discountType, float tax) {
        float subtotal = price * quantity;
        float off = discountType == 0 ? subtotal * discount / 100 : discount;
        // Tax is taken on the subtotal before the discount, e.g. price 10, quantity 3, amount
        // discount 5, tax 10 gives 30 - 5 + 3 = 28.
        return subtotal - off + tax / 100 * subtotal;
    }
}

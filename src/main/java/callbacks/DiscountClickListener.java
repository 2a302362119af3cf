/*
 * Opens the editor's amount dialog from the discount card, seeded with the current discount or
 * with percentage and 0 when there is none, and turns the confirmed type and value into a new
 * Discount set on the view model's discountInfo. The static showAmountDialog is also used by other
 * listeners without the type choice, for a plain amount.
 */
package callbacks;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;

import java.util.function.BiConsumer;

import models.Discount;

/** Click listener shared by several screens; the int picks the action. */
public final class DiscountClickListener implements View.OnClickListener {
    /**
     * The screen this listener acts on; its class depends on type and is cast in the matching
     * case.
     */
    private final Object target;
    private final int type;

    public DiscountClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Only type 3 is handled; any other type makes the click do nothing.
        switch (this.type) {
            case 3: {
                // NewCreateInvoiceFragment discountCardView: the discount, a percentage of the subtotal or an
                // amount.
                NewCreateInvoiceFragment fragment = (NewCreateInvoiceFragment) this.target;
                Discount current = fragment.getViewModel().discount;
                showAmountDialog(fragment, R.string.editor_discount, current == null ? 0 : current.type,
                        current == null ? 0f : current.value, true, (discountType, value) -> {
                            // A fresh Discount is built on each OK, so the value set on
                            // discountInfo is a new object, not the current one changed.
                            Discount discount = new Discount();
                            discount.type = discountType;
                            discount.value = value;
                            fragment.getViewModel().discountInfo.setValue(discount);
                        });
                break;
            }
            default:
                break;
        }
    }

    /**
     * The editor's amount dialog (dialog_amount.xml): OK hands on the type (0 percentage, 1 amount) and
     * the value typed; an empty or unreadable value counts as 0.
     */
    public static void showAmountDialog(BaseFragment fragment, int title, int type, float value, boolean withType,
            BiConsumer<Integer, Float> onOk) {
        View content = fragment.getLayoutInflater().inflate(R.layout.dialog_amount, null, false);
        EditText amount = content.findViewById(R.id.amountEditText);
        RadioGroup typeGroup = content.findViewById(R.id.typeGroup);
        typeGroup.setVisibility(withType ? View.VISIBLE : View.GONE);
        // Checked even when hidden, so the OK handler always finds a checked button: type 0 checks
        // percentage, any other type the amount button.
        typeGroup.check(type == 0 ? R.id.percentRadioButton : R.id.flatRadioButton);
        // A zero value leaves the field empty; otherwise 12.5 shows as "12.5" and 10 as "10.0".
        if (value != 0f) {
            amount.setText(String.valueOf(value));
        }
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(title)
                .setView(content)
                .setNegativeButton(R.string.editor_cancel, null)
                .setPositiveButton(R.string.editor_ok, (dialog, which) -> {
                    float typed;
                    try {
                        // An empty or malformed entry throws NumberFormatException and becomes 0.
                        typed = Float.parseFloat(BaseFragment.toWesternDigits(amount.getText().toString().trim()));
                    } catch (NumberFormatException e) {
                        typed = 0f;
                    }
                    onOk.accept(typeGroup.getCheckedRadioButtonId() == R.id.percentRadioButton ? 0 : 1, typed);
                })
                .show();
    }
}

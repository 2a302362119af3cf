/*
 * Stores each new discount, null included, in the shared InvoiceInfoState, shows it on the
 * discount card and recalculates the editor's totals.
 */
package callbacks;

import models.Discount;
import utils.DateFormatUtils;
import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import viewmodel.InvoiceInfoState;

/** Takes the discount into the totals and shows it on the discount card, as a percentage or an amount. */
public final class DiscountInfoObserver extends Lambda implements Function1 {
    public final NewCreateInvoiceFragment fragment;
    public final InvoiceInfoState state;

    public DiscountInfoObserver(NewCreateInvoiceFragment fragment, InvoiceInfoState state) {
        super(1);
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        Discount discount = (Discount) value;
        state.discount = discount;
        // Type 0 shows the raw value with a percent sign, e.g. 10 as "10.0%"; other types go
        // through formatAmount, and a null discount clears the text.
        fragment.getBinding().discountTextView.setText(discount == null ? null : discount.type == 0
                ? discount.value + "%" : DateFormatUtils.formatAmount(fragment.requireContext(), discount.value));
        fragment.calculateTotals();
        return Unit.INSTANCE;
    }
}

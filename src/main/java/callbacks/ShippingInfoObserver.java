/*
 * Stores each new extra charge, null included, in the shared InvoiceInfoState and then
 * recalculates the editor's totals; nothing is shown on a card here.
 */
package callbacks;

import models.ExtraChargeModel;
import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import viewmodel.InvoiceInfoState;

/** Takes the shipping charge into the totals. */
public final class ShippingInfoObserver extends Lambda implements Function1 {
    public final NewCreateInvoiceFragment fragment;
    public final InvoiceInfoState state;

    public ShippingInfoObserver(NewCreateInvoiceFragment fragment, InvoiceInfoState state) {
        super(1);
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        // The value must be an ExtraChargeModel or null, or the cast fails before the totals are
        // touched.
        state.extraCharge = (ExtraChargeModel) value;
        fragment.calculateTotals();
        return Unit.INSTANCE;
    }
}

/*
 * Works as a one-argument Kotlin function that the invoice editor runs with the current
 * BusinessModel. invoke writes the business's invoiceName into businessDetailTextView and returns
 * Unit.
 */
package callbacks;

import model.BusinessModel;
import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import viewmodel.InvoiceInfoState;

/** The editor's business card: the business's name. */
public final class BusinessInfoObserver extends Lambda implements Function1 {
    public final NewCreateInvoiceFragment fragment;
    public final InvoiceInfoState state;

    public BusinessInfoObserver(NewCreateInvoiceFragment fragment, InvoiceInfoState state) {
        super(1);
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        BusinessModel business = (BusinessModel) value;
        // A null business clears the text instead of throwing, so the card stays blank until a
        // business is chosen.
        fragment.getBinding().businessDetailTextView.setText(business == null ? null : business.invoiceName);
        return Unit.INSTANCE;
    }
}

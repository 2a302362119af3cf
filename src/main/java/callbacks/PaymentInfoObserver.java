/*
 * Shows the chosen payment method on the editor's payment card, or clears the card's text when
 * there is none.
 */
package callbacks;

import models.PaymentMethodModel;
import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import viewmodel.InvoiceInfoState;

/** The editor's payment card: the payment method's name and details. */
public final class PaymentInfoObserver extends Lambda implements Function1 {
    public final NewCreateInvoiceFragment fragment;
    public final InvoiceInfoState state;

    public PaymentInfoObserver(NewCreateInvoiceFragment fragment, InvoiceInfoState state) {
        super(1);
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        PaymentMethodModel method = (PaymentMethodModel) value;
        // Details go on a second line under the name; when they are null or empty only the name is
        // shown, so no trailing line break appears.
        fragment.getBinding().paymentTextView.setText(method == null ? null
                : method.details == null || method.details.isEmpty() ? method.name : method.name + "\n" + method.details);
        return Unit.INSTANCE;
    }
}

package callbacks;

import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Shows the editor's totals again when the currency or number format changes. */
public final class FormatChangeObserver extends Lambda implements Function1 {
    public final NewCreateInvoiceFragment fragment;

    public FormatChangeObserver(NewCreateInvoiceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        // The new value itself is unused; the totals are worked out again from the editor's state.
        fragment.calculateTotals();
        return Unit.INSTANCE;
    }
}

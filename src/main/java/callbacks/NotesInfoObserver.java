/*
 * Shows the document's notes on the editor's notes card each time the value changes; a null value
 * clears the card's text. The value must be a String, or the cast fails.
 */
package callbacks;

import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import viewmodel.InvoiceInfoState;

/** The editor's notes card: the document's notes. */
public final class NotesInfoObserver extends Lambda implements Function1 {
    public final NewCreateInvoiceFragment fragment;
    public final InvoiceInfoState state;

    public NotesInfoObserver(NewCreateInvoiceFragment fragment, InvoiceInfoState state) {
        super(1);
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        fragment.getBinding().notesTextView.setText((String) value);
        return Unit.INSTANCE;
    }
}

/*
 * Works as a one-argument Kotlin function that the invoice editor runs with the current
 * ClientModel. invoke builds the client card's text from the client's name and email and returns
 * Unit.
 */
package callbacks;

import models.ClientModel;
import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import viewmodel.InvoiceInfoState;

/** The editor's client card: the client's name and email. */
public final class ClientInfoObserver extends Lambda implements Function1 {
    public final NewCreateInvoiceFragment fragment;
    public final InvoiceInfoState state;

    public ClientInfoObserver(NewCreateInvoiceFragment fragment, InvoiceInfoState state) {
        super(1);
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        ClientModel client = (ClientModel) value;
        // A null client clears the text, and a null or empty email shows the name alone. For
        // example, name N with email "" shows "N", while name N with email E shows N and E on two
        // lines.
        fragment.getBinding().clientDetailTextView.setText(client == null ? null
                : client.email == null || client.email.isEmpty() ? client.name : client.name + "\n" + client.email);
        return Unit.INSTANCE;
    }
}

/*
 * Works as a one-argument Kotlin function that the invoice editor runs with the view model's
 * attachment list. invoke casts the value to a list of Uris, hands it to the fragment's
 * attachmentsItemAdapter and returns Unit.
 */
package callbacks;

import android.net.Uri;
import java.util.ArrayList;
import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import viewmodel.InvoiceInfoState;

/** The editor's attachment list. */
public final class AttachmentsObserver extends Lambda implements Function1 {
    public final NewCreateInvoiceFragment fragment;
    public final InvoiceInfoState state;

    public AttachmentsObserver(NewCreateInvoiceFragment fragment, InvoiceInfoState state) {
        super(1);
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        ArrayList<Uri> attachments = (ArrayList<Uri>) value;
        // A null list is replaced with an empty one, so the adapter is cleared rather than kept
        // with old items.
        fragment.attachmentsItemAdapter.setItems(attachments != null ? attachments : new ArrayList<>());
        return Unit.INSTANCE;
    }
}

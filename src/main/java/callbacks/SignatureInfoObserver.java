/*
 * Shows the signature bitmap on the editor's signature card, swapping the image and the signature
 * text so exactly one of them is visible.
 */
package callbacks;

import android.graphics.Bitmap;
import android.view.View;
import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import viewmodel.InvoiceInfoState;

/** The editor's signature card: the signature image once there is one. */
public final class SignatureInfoObserver extends Lambda implements Function1 {
    public final NewCreateInvoiceFragment fragment;
    public final InvoiceInfoState state;

    public SignatureInfoObserver(NewCreateInvoiceFragment fragment, InvoiceInfoState state) {
        super(1);
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        Bitmap signature = (Bitmap) value;
        // A null bitmap clears the image as well as hiding it, so no earlier signature remains
        // behind the text.
        fragment.getBinding().signatureImageView.setImageBitmap(signature);
        fragment.getBinding().signatureImageView.setVisibility(signature != null ? View.VISIBLE : View.GONE);
        fragment.getBinding().signatureTextView.setVisibility(signature != null ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}

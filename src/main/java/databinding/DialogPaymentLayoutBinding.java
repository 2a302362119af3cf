/*
 * Inflates the payment method dialog and collects its views into one object of final fields: two
 * text fields, the logo row with its image preview, and the cancel and OK buttons. inflate is the
 * only way to create it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.makerpro.R;

/** View binding of dialog_payment_layout.xml (the new payment method dialog: name, details and a logo). */
public final class DialogPaymentLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText paymentNameEditText;
    public final EditText paymentDetailsEditText;
    public final LinearLayout logoRow;
    public final ImageView imagePreview;
    public final Button btnCancel;
    public final Button btnOk;

    private DialogPaymentLayoutBinding(LinearLayout rootView, EditText paymentNameEditText,
            EditText paymentDetailsEditText, LinearLayout logoRow, ImageView imagePreview, Button btnCancel,
            Button btnOk) {
        this.rootView = rootView;
        this.paymentNameEditText = paymentNameEditText;
        this.paymentDetailsEditText = paymentDetailsEditText;
        this.logoRow = logoRow;
        this.imagePreview = imagePreview;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * All six lookups run before a single combined check, so the exception says a view is missing
     * but not which one.
     */
    public static DialogPaymentLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent, LayoutInflater cannot apply the root's layout parameters, and the view
        // stays unattached until the caller adds it somewhere.
        View root = inflater.inflate(R.layout.dialog_payment_layout, null, false);
        EditText paymentNameEditText = ViewBindings.findChildViewById(root, R.id.paymentNameEditText);
        EditText paymentDetailsEditText = ViewBindings.findChildViewById(root, R.id.paymentDetailsEditText);
        LinearLayout logoRow = ViewBindings.findChildViewById(root, R.id.logoRow);
        ImageView imagePreview = ViewBindings.findChildViewById(root, R.id.imagePreview);
        Button btnCancel = ViewBindings.findChildViewById(root, R.id.btnCancel);
        Button btnOk = ViewBindings.findChildViewById(root, R.id.btnOk);
        // Any null here fails the whole inflate, so none of the fields of a returned binding is
        // null.
        if (paymentNameEditText == null || paymentDetailsEditText == null || logoRow == null || imagePreview == null
                || btnCancel == null || btnOk == null) {
            throw new NullPointerException("Missing required view in dialog_payment_layout");
        }
        // The cast needs the layout's root to be a LinearLayout; otherwise ClassCastException is
        // thrown after the checks pass.
        return new DialogPaymentLayoutBinding((LinearLayout) root, paymentNameEditText, paymentDetailsEditText,
                logoRow, imagePreview, btnCancel, btnOk);
    }
}

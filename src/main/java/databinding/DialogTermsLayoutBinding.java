/*
 * Inflates the term dialog and keeps its single EditText and its cancel and OK buttons. inflate is
 * the only factory, and it either returns a fully populated binding or throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.makerpro.R;

/** View binding of dialog_terms_layout.xml (the add/edit term dialog). */
public final class DialogTermsLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText editText;
    public final Button btnCancel;
    public final Button btnOk;

    private DialogTermsLayoutBinding(LinearLayout rootView, EditText editText, Button btnCancel, Button btnOk) {
        this.rootView = rootView;
        this.editText = editText;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogTermsLayoutBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout parameters from the XML are not applied
        // until the caller attaches the view.
        View root = inflater.inflate(R.layout.dialog_terms_layout, null, false);
        EditText editText = ViewBindings.findChildViewById(root, R.id.editText);
        Button btnCancel = ViewBindings.findChildViewById(root, R.id.btnCancel);
        Button btnOk = ViewBindings.findChildViewById(root, R.id.btnOk);
        // A missing view fails with a generic message that names only the layout, not the absent
        // id.
        if (editText == null || btnCancel == null || btnOk == null) {
            throw new NullPointerException("Missing required view in dialog_terms_layout");
        }
        return new DialogTermsLayoutBinding((LinearLayout) root, editText, btnCancel, btnOk);
    }
}

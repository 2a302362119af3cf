/*
 * Inflates the tax dialog and gathers its name and rate fields and its cancel and OK buttons,
 * failing fast if any of them is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmebex.makerpro.R;

/** View binding of dialog_tax_layout.xml (the add/edit tax dialog: name and rate). */
public final class DialogTaxLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText taxNameEditText;
    public final EditText taxRateEditText;
    public final Button btnCancel;
    public final Button btnOk;

    private DialogTaxLayoutBinding(LinearLayout rootView, EditText taxNameEditText, EditText taxRateEditText,
            Button btnCancel, Button btnOk) {
        this.rootView = rootView;
        this.taxNameEditText = taxNameEditText;
        this.taxRateEditText = taxRateEditText;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogTaxLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent supply layout
        // parameters, while the method still gets back the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_tax_layout, parent, false);
        // Attaching by hand keeps root as the dialog's own view either way. parent must be
        // non-null when attachToParent is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        EditText taxNameEditText = ViewBindings.findChildViewById(root, R.id.taxNameEditText);
        EditText taxRateEditText = ViewBindings.findChildViewById(root, R.id.taxRateEditText);
        Button btnCancel = ViewBindings.findChildViewById(root, R.id.btnCancel);
        Button btnOk = ViewBindings.findChildViewById(root, R.id.btnOk);
        // One check covers all four views, so the message does not say which lookup failed.
        if (taxNameEditText == null || taxRateEditText == null || btnCancel == null || btnOk == null) {
            throw new NullPointerException("Missing required view in dialog_tax_layout");
        }
        return new DialogTaxLayoutBinding((LinearLayout) root, taxNameEditText, taxRateEditText, btnCancel, btnOk);
    }
}

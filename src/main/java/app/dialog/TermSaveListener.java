/*
 * Adds a new terms-and-conditions entry from the dialog's text field through the term activity's
 * view model, and refuses empty text.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import model.Term;

import com.selmebex.makerpro.Activity.TermandCoditionActivity;

public class TermSaveListener implements View.OnClickListener {
    public final TermandCoditionActivity termActivity;
    public final EditText textField;
    public final Activity context;
    public final Dialog dialog;

    public TermSaveListener(TermandCoditionActivity termActivity, EditText textField, Activity context, Dialog dialog) {
        this.termActivity = termActivity;
        this.textField = textField;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // Only the empty string is refused; text made only of spaces is saved as typed.
        if (textField.getText().toString().isEmpty()) {
            // The dialog stays open after this toast, so the user can type and retry.
            Toast.makeText(context, "Please fill field !", Toast.LENGTH_SHORT).show();
        } else {

            Term term = new Term();
            term.termAndCondition = textField.getText().toString();
            termActivity.viewModel.termsDao.insert(term);

            dialog.dismiss();
        }


    }
}

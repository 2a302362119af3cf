/*
 * Replaces the text of an existing term. It builds a new Term from the field, gives it the
 * original term's id, and asks termsDao to update that row.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import model.Term;

import com.selmebex.makerpro.Activity.TermandCoditionActivity;

public class TermUpdateListener implements View.OnClickListener {
    public final TermandCoditionActivity termActivity;
    public final EditText textField;
    public final Term term;
    public final Dialog dialog;


    public TermUpdateListener(TermandCoditionActivity termActivity, EditText textField, Term term, Dialog dialog) {
        this.termActivity = termActivity;
        this.textField = textField;
        this.term = term;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Term updatedTerm = new Term(textField.getText().toString());
        // Copying the id is what points the update at the existing row; the original term object
        // is left as it was.
        updatedTerm.id = term.id;
        try {
            termActivity.viewModel.termsDao.update(updatedTerm);
            Toast.makeText(termActivity, "Term Updated ", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        } catch (Exception e) {
            // After any exception only this toast shows and the dialog stays open for another try.
            Toast.makeText(termActivity, "Some Problem ", Toast.LENGTH_SHORT).show();
        }
    }
}

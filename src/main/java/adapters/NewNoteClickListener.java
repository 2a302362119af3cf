/*
 * Acts on a click according to the type code given at construction. Only code 7 does anything: it
 * treats the target as NotesListFragment and clears its note editor for a new note. Any other code
 * has no effect.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.list_fragments.NotesListFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class NewNoteClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public NewNoteClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 7: {
                // NotesListFragment addFab: an empty editor in save mode, with the focus.
                NotesListFragment fragment = (NotesListFragment) this.target;
                // Clearing the selected note marks the editor as holding a new note rather than an
                // existing one.
                fragment.getViewModel().selectedNote.setValue(null);
                fragment.getBinding().notesEditText.setText("");
                fragment.getBinding().updateBtn.setVisibility(View.GONE);
                fragment.getBinding().saveNote.setVisibility(View.VISIBLE);
                fragment.getBinding().textInputLayout.setHint(R.string.list_note_hint);
                // The field takes focus before the keyboard is requested, so showSoftInput has a
                // focused view to open it for.
                fragment.getBinding().notesEditText.requestFocus();
                InputMethodManager imm = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(fragment.getBinding().notesEditText, InputMethodManager.SHOW_IMPLICIT);
                break;
            }
            default:
                break;
        }
    }
}

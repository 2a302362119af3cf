package actions;

import android.view.View;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.fragments.HomeFragment;
import com.selmebex.makerpro.fragments.list_fragments.NotesListFragment;

import java.util.UUID;

import model.Note;

/** Click listener shared by several screens; the int picks the action. */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * The same type number means different actions in different listener classes. Target must be
     * the class that the case casts it to, or the click throws ClassCastException.
     */
    private final Object target;
    private final int type;

    public ActionClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 3: {
                // Home's exit dialog, Exit: leave the app.
                ((HomeFragment) this.target).requireActivity().finish();
                break;
            }
            // Blank or all-space text stores no note, but the field is still cleared.
            case 6: {
                // NotesListFragment saveNote: store the text written as a note of the document, then clear the field.
                NotesListFragment fragment = (NotesListFragment) this.target;
                String text = String.valueOf(fragment.getBinding().notesEditText.getText()).trim();
                if (!text.isEmpty()) {
                    Note note = new Note();
                    // Each note gets a fresh random id, so saving the same text twice makes two
                    // notes.
                    note.id = UUID.randomUUID().toString();
                    note.invoiceId = fragment.getViewModel().currentId;
                    note.text = text;
                    fragment.getViewModel().noteDao.insert(note);
                }
                fragment.getBinding().notesEditText.setText("");
                break;
            }
            case 7:
                // StartTemplateListFragment backBtn: back to the screen that opened it.
                ((BaseFragment) this.target).navigateBack();
                break;
            default:
                break;
        }
    }
}

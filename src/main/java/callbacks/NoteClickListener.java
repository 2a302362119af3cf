/*
 * Saves the edited text of the selected note: blank text is ignored, otherwise both the in-memory
 * note and its stored row, found by id, take the trimmed text.
 */
package callbacks;

import android.view.View;

import com.selmebex.makerpro.fragments.list_fragments.NotesListFragment;

import model.Note;

/** The notes screen's Update button: the selected note takes the text in the editor. */
public final class NoteClickListener implements View.OnClickListener {
    private final NotesListFragment fragment;
    private final Note note;

    public NoteClickListener(NotesListFragment fragment, Note note) {
        this.fragment = fragment;
        this.note = note;
    }

    @Override
    public void onClick(View view) {
        // Trimmed, so text of only spaces counts as empty.
        String text = String.valueOf(fragment.getBinding().notesEditText.getText()).trim();
        if (text.isEmpty()) {
            return;
        }
        note.text = text;
        fragment.getViewModel().noteDao.update(note.id, text);
    }
}

package listeners;

import android.view.View;

import com.selmebex.makerpro.fragments.list_fragments.NotesListFragment;

import model.Note;

/** Click listener shared by several screens; the int picks the action. */
public final class UpdateClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    /**
     * Arguments come as (target, type), the reverse of the sibling listeners.
     */
    public UpdateClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 5: {
                // NotesListFragment saveCard: the selected note (else the text written) goes on the document.
                NotesListFragment fragment = (NotesListFragment) this.target;
                Note selected = fragment.getViewModel().selectedNote.getValue();
                // A selected note wins even over typed text. Its text is kept as stored, while
                // typed text is trimmed.
                String text = selected != null ? selected.text
                        : String.valueOf(fragment.getBinding().notesEditText.getText()).trim();
                // The value is set before navigating back, so the previous screen finds it.
                fragment.getViewModel().notesInfo.setValue(text);
                fragment.navigateBack();
                break;
            }
            default:
                break;
        }
    }
}

/*
 * Binds the public items list of Note objects to text rows. A tap stores the note in the view
 * model's selectedNote and passes it to the fragment's showNote. items is a public field with no
 * setter, so code that replaces it must also notify the adapter.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.list_fragments.NotesListFragment;

import java.util.ArrayList;

import model.Note;

/** The rows of the notes screen (row_note.xml). Tapping a note selects it and opens it in the editor. */
public final class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.RowHolder> {
    public final Context context;
    public final NotesListFragment fragment;
    public ArrayList<Note> items = new ArrayList<>();

    public NotesAdapter(Context context, NotesListFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_note, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Note note = items.get(position);
        holder.text.setText(note.text);
        holder.itemView.setOnClickListener(v -> {
            // selectedNote is set before showNote, so the note is already selected when the
            // fragment shows it.
            fragment.getViewModel().selectedNote.setValue(note);
            fragment.showNote(note);
        });
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView text;

        RowHolder(View row) {
            super(row);
            text = row.findViewById(R.id.noteText);
        }
    }
}

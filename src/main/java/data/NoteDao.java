/*
 * getNotes emits the document's notes again on each change to the notes table. update rewrites
 * only the text of the note with that id and changes nothing when no id matches.
 */
package data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import model.Note;

/** The notes written for each document. */
@Dao
public interface NoteDao {
    @Query("SELECT * FROM notes WHERE invoiceId = :invoiceId")
    LiveData<List<Note>> getNotes(String invoiceId);

    @Insert
    void insert(Note note);

    @Query("UPDATE notes SET text = :text WHERE id = :id")
    void update(String id, String text);
}

/*
 * OK button of the rename dialog. It reads the typed name and renames the file through the adapter
 * when FileListAdapter.isFileNameFree accepts the name; otherwise it shows a toast.
 */
package app.adapter;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

public class RenameFileListener implements DialogInterface.OnClickListener {

    public final FileListAdapter adapter;
    public final EditText input;
    public final File file;
    /**
     * Passed to renameFile together with the typed name; it is ".pdf" when
     * PdfOptionsSelectedListener builds this listener.
     */
    public final String extension;

    public RenameFileListener(FileListAdapter adapter, EditText input, File file, String extension) {
        this.adapter = adapter;
        this.input = input;
        this.file = file;
        this.extension = extension;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String newName = input.getText().toString();
        try {
            if (FileListAdapter.isFileNameFree(adapter,newName)) {
                adapter.renameFile(file, newName, extension);
            } else {
                Toast.makeText(adapter.context, "File Already exist with same name", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any exception from the check or the rename ends the click with no message shown.
            return;
        }
    }
}

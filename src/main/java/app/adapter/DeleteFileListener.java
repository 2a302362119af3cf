/*
 * Positive button of the delete-invoice dialog: it deletes the file at the given row of the file
 * list and then drops that row.
 */
package app.adapter;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public class DeleteFileListener implements DialogInterface.OnClickListener {

    public final FileListAdapter adapter;
    /**
     * Row index captured when the dialog was built; it is used to index filePaths at click time.
     */
    public final int position;

    public DeleteFileListener(FileListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String path = adapter.filePaths.get(position);
        try {
            File file = new File(path);
            // A file that stays is reported as not deleted and keeps its row.
            if (!file.delete()) {
                // The message is the path, so the failure toast reads "Invoice not delete : "
                // followed by the path.
                throw new IOException(path);
            }
            Toast.makeText(adapter.context, "Invoice Deleted", Toast.LENGTH_SHORT).show();
            // The path is removed only after a successful delete, and then the whole list is
            // redrawn.
            adapter.filePaths.remove(position);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Toast.makeText(adapter.context, "Invoice not delete : " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}

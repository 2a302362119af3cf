/*
 * Handles a choice in a row's option spinner in the saved-invoice list. Entry 1 opens the PDF
 * viewer and entry 2 asks to confirm deletion through DeleteFileListener. Entry 3 shares the file
 * through the system chooser, and entry 4 asks for a new name that RenameFileListener handles. Any
 * other entry does nothing.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.selmebex.makerpro.Activity.ViewPdfActivity;
import com.selmebex.makerpro.R;

import java.io.File;

public class PdfOptionsSelectedListener implements AdapterView.OnItemSelectedListener {

    public final FileListAdapter adapter;
    /**
     * Row index in the file list; the onItemSelected parameter with the same name is the spinner
     * entry instead.
     */
    public final int position;
    public final File file;

    /**
     * The holder argument is not stored.
     */
    public PdfOptionsSelectedListener(FileListAdapter adapter, int position, FileListAdapter.FileViewHolder holder, File file) {
        this.adapter = adapter;
        this.position = position;
        this.file = file;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position == 1) {
            adapter.context.startActivity(new Intent(adapter.context, ViewPdfActivity.class).putExtra("path", adapter.filePaths.get(this.position)).putExtra("view", true));
        } else if (position == 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
            builder.setMessage(R.string.DeleteString);
            builder.setPositiveButton("Delete", new DeleteFileListener(adapter, this.position));
            builder.setNegativeButton("Cancel", new DismissDialogListener(adapter));
            builder.show();
        } else if (position == 3) {
            Uri path;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                path = FileProvider.getUriForFile(adapter.context, "com.selmebex.makerpro.provider", file);
            } else {
                path = Uri.fromFile(file);
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, path);
            intent.setType("application/pdf");
            adapter.context.startActivity(Intent.createChooser(intent, adapter.context.getResources().getText(R.string.send_to)));
        } else if (position == 4) {
            AlertDialog.Builder alert = new AlertDialog.Builder(adapter.context);
            alert.setTitle("New File Name ");
            EditText input = new EditText(adapter.context);
            input.setInputType(InputType.TYPE_CLASS_TEXT);
            alert.setView(input);
            // The ".pdf" extension is passed along with the typed name.
            alert.setPositiveButton("OK", new RenameFileListener(adapter, input, file, ".pdf"));
            alert.setNegativeButton("Cancel", new CancelDialogListener(adapter));
            alert.show();
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}

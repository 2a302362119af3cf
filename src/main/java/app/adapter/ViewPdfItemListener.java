/*
 * Opens the PDF viewer with "view" set to true, on the file-list path at the position captured
 * when the row was bound.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.selmebex.makerpro.Activity.ViewPdfActivity;

public class ViewPdfItemListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    public final int position;

    public ViewPdfItemListener(FileListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is used to index adapter.filePaths when the click happens, not when the row
        // is bound.
        adapter.context.startActivity(new Intent(adapter.context, ViewPdfActivity.class).putExtra("path", adapter.filePaths.get(position)).putExtra("view", true));
    }
}

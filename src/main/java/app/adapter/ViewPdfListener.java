/*
 * Click handler that opens the PDF viewer in view mode on the path stored at the captured row of
 * the file list.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.selmebex.makerpro.Activity.ViewPdfActivity;

public class ViewPdfListener implements View.OnClickListener {

    public final FileListAdapter adapter;
    public final int position;

    public ViewPdfListener(FileListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The index is applied to adapter.filePaths at click time; the path goes in "path" and
        // "view" is set to true.
        adapter.context.startActivity(new Intent(adapter.context, ViewPdfActivity.class).putExtra("path", adapter.filePaths.get(position)).putExtra("view", true));
    }
}

/*
 * Preview tap handler for PdfAdapter rows: it records the row in
 * AppConfig.selectedTemplatePosition and opens the viewer on that row's path.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.selmebex.makerpro.Activity.ViewPdfActivity;

import util.AppConfig;

public class SelectPdfClickListener implements View.OnClickListener {

    public final PdfAdapter adapter;
    public final PdfAdapter.PdfViewHolder holder;

    public SelectPdfClickListener(PdfAdapter adapter, PdfAdapter.PdfViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, so it follows the row's current place in the adapter
        // rather than the place where the row was first bound.
        AppConfig.selectedTemplatePosition = holder.getBindingAdapterPosition();
        adapter.context.startActivity(new Intent(adapter.context, ViewPdfActivity.class)
                .putExtra("path", adapter.paths.get(holder.getBindingAdapterPosition())).putExtra("view", true));
    }
}

/*
 * Template-row tap handler. In select mode it stores the row's position and path in AppConfig and
 * finishes the activity; otherwise it opens the PDF viewer with the path, "view" set to true and
 * the row's paid flag as "is_paid".
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selmebex.makerpro.Activity.ViewPdfActivity;

import util.AppConfig;

public final class PdfTemplateClickListener implements View.OnClickListener {
    public final TemplateAdapter adapter;
    public final int position;

    public PdfTemplateClickListener(TemplateAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.selectMode) {
            AppConfig.selectedTemplatePosition = position;
            // The path is the first element of the item pair, and finish() needs the context to be
            // an Activity.
            AppConfig.selectedTemplatePath = adapter.items.get(position).first;
            ((Activity) adapter.context).finish();
        } else {
            adapter.context.startActivity(new Intent(adapter.context, ViewPdfActivity.class)
                    .putExtra("path", adapter.items.get(position).first).putExtra("view", true).putExtra("is_paid", adapter.items.get(position).second));
        }
    }
}

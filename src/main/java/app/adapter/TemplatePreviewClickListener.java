/*
 * Handler for a tap on a template row's PDF preview. In select mode it stores the position and
 * path as the chosen template in AppConfig and finishes the activity. Otherwise it opens the
 * viewer on that path, with "view" set to true and the paid flag passed as "is_paid".
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selmebex.makerpro.Activity.ViewPdfActivity;

import util.AppConfig;

public class TemplatePreviewClickListener implements View.OnClickListener {

    public final TemplateAdapter adapter;
    public final int position;

    public TemplatePreviewClickListener(TemplateAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.selectMode) {
            AppConfig.selectedTemplatePosition = position;
            // The path is the pair's first element; finish() requires the context to be an
            // Activity.
            AppConfig.selectedTemplatePath = adapter.items.get(position).first;
            ((Activity) adapter.context).finish();
        } else {
            adapter.context.startActivity(new Intent(adapter.context, ViewPdfActivity.class)
                    .putExtra("path", adapter.items.get(position).first).putExtra("view", true).putExtra("is_paid", adapter.items.get(position).second));
        }
    }
}

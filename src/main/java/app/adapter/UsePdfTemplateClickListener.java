/*
 * Layout tap handler for PdfAdapter rows: it saves the row's current adapter position as the
 * selected template and opens the new-invoice screen.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.selmebex.makerpro.Activity.NewInvoiceActivity;

import util.AppConfig;

public final class UsePdfTemplateClickListener implements View.OnClickListener {
    public final PdfAdapter adapter;
    public final PdfAdapter.PdfViewHolder holder;

    public UsePdfTemplateClickListener(PdfAdapter adapter, PdfAdapter.PdfViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        AppConfig.selectedTemplatePosition = holder.getBindingAdapterPosition();
        // No extra is attached, so the choice travels only through
        // AppConfig.selectedTemplatePosition.
        adapter.context.startActivity(new Intent(adapter.context, NewInvoiceActivity.class));
    }
}

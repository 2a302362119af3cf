package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Row checkbox handler that marks the row selected and returns its tax id to the calling activity.
 */
public class TaxCheckClickListener implements View.OnClickListener {

    public final TaxAdapter adapter;
    public final TaxAdapter.TaxViewHolder holder;
    public final int position;

    public TaxCheckClickListener(TaxAdapter adapter, TaxAdapter.TaxViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The checkbox is set and selectedPosition updated before finishing, so the row still
        // shows as selected while the activity closes.
        holder.checkBox.setChecked(true);
        adapter.selectedPosition = position;
        // Hand the chosen tax id back to the calling activity
        Intent intent = new Intent();
        // The adapter's context must be an Activity, or the casts below throw ClassCastException.
        intent.putExtra("tax_selected_id", adapter.taxes.get(position).id);
        ((Activity) adapter.context).setResult(Activity.RESULT_OK, intent);
        ((Activity) adapter.context).finish();
    }
}

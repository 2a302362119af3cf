/*
 * Edit button handler for a tax row; it passes the id of the tax at the bound position to the
 * adapter's TaxEditListener.
 */
package app.adapter;

import android.view.View;

public class TaxEditClickListener implements View.OnClickListener {

    public final TaxAdapter adapter;
    public final int position;

    public TaxEditClickListener(TaxAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.callback.onEditClick(adapter.taxes.get(position).id);
    }
}

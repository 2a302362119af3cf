/*
 * On click, looks up the item at a fixed row position in the adapter's list and passes its id to
 * the adapter's listener.
 */
package app.adapter;

import android.view.View;

public class TermEditClickListener implements View.OnClickListener {
    public final TermAdapter adapter;
    public final int position;

    public TermEditClickListener(TermAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        adapter.listener.onEditClick(adapter.items.get(position).id);
    }
}

package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Marks a term as chosen and returns its id to the calling activity with RESULT_OK, then
 * closes that activity.
 */
public class TermSelectClickListener implements View.OnClickListener{
  public final TermAdapter adapter;
  public final TermAdapter.TermViewHolder holder;
  public final int position;

  public TermSelectClickListener(TermAdapter adapter, TermAdapter.TermViewHolder holder, int position) {
    this.adapter = adapter;
    this.holder = holder;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // The check is set directly because the activity finishes right away, so the list is never
    // rebound.
    holder.checkBox.setChecked(true);
    adapter.selectedIndex = position;

    Intent intent = new Intent();
    intent.putExtra("term_selected_id", adapter.items.get(position).id);
    ((Activity) adapter.context).setResult(Activity.RESULT_OK, intent);
    ((Activity) adapter.context).finish();
  }
}

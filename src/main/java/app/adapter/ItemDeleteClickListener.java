/*
 * Deletes the row's item by id through the item DAO on ItemListActivity's view model, then shows a
 * toast. The adapter's callback must be that activity, or the cast throws ClassCastException. The
 * adapter's list is not changed here.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.selmebex.makerpro.ItemsActivity.ItemListActivity;

public class ItemDeleteClickListener implements View.OnClickListener {
  public final ItemAdapter adapter;
  public final model.Item item;

  public ItemDeleteClickListener(ItemAdapter adapter, model.Item item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public void onClick(View v) {
    ((ItemListActivity) adapter.callback).itemViewModel
        .itemDao.delete(item.id);
    Toast.makeText((ItemListActivity) adapter.callback, "Item Deleted!", Toast.LENGTH_SHORT)
        .show();
  }
}

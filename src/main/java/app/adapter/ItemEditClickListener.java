/*
 * Edit handler for an item row. It opens an item form that carries the item under "selected_item",
 * and AppConfig.isPremium decides which form opens.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selmebex.makerpro.ItemsActivity.ItemActivityadd;
import com.selmebex.makerpro.ItemsActivity.newItemAddActivity;

import util.AppConfig;
import util.AppFormatUtils;

public class ItemEditClickListener implements View.OnClickListener {
  public final ItemAdapter adapter;
  public final model.Item item;

  public ItemEditClickListener(ItemAdapter adapter, model.Item item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public void onClick(View v) {
    if (AppConfig.isPremium) {
      // The form updates the item it is given (the add button clears this).
      AppFormatUtils.editMode = true;
      Intent intent = new Intent(adapter.context, newItemAddActivity.class);
      intent.putExtra("selected_item", item);
      adapter.context.startActivity(intent);
    } else {
      Intent intent = new Intent(adapter.context, ItemActivityadd.class);
      // FLAG_ACTIVITY_FORWARD_RESULT passes any result of the opened form to whoever started this
      // activity, which matches the finish() call that follows.
      intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
      intent.putExtra("selected_item", item);
      adapter.context.startActivity(intent);
      ((Activity) adapter.context).finish();
    }
  }
}

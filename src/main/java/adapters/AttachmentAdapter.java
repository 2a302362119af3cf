/*
 * Shows the editor's attached file URIs as rows, reusing ItemsAdapter's holder and the row_item
 * layout and writing only each URI's last path segment into the holder's name view. setItems swaps
 * the whole list and redraws every row.
 */
package adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;

import java.util.ArrayList;
import java.util.List;

/** The files attached to the document in the editor (row_item.xml): each file's name. */
public final class AttachmentAdapter extends RecyclerView.Adapter<ItemsAdapter.RowHolder> {
    public final Context context;
    public final NewCreateInvoiceFragment fragment;
    private List<Uri> items = new ArrayList<>();

    public AttachmentAdapter(Context context, NewCreateInvoiceFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public void setItems(List<Uri> list) {
        // The given list is kept by reference, so later changes to it appear only after another
        // notify call.
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemsAdapter.RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemsAdapter.RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemsAdapter.RowHolder holder, int position) {
        // A URI whose path ends in /files/42 shows "42", its last segment, not a display name.
        holder.name.setText(items.get(position).getLastPathSegment());
    }
}

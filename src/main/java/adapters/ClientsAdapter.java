package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;

import java.util.ArrayList;

import models.ClientModel;

/** The rows of the clients tab (row_client.xml): each client's name. */
public final class ClientsAdapter extends RecyclerView.Adapter<ClientsAdapter.RowHolder> {
    public final Context context;
    public final Fragment fragment;
    public ArrayList<ClientModel> items = new ArrayList<>();

    public ClientsAdapter(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public void updateList(ArrayList<ClientModel> list) {
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_client, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.name.setText(items.get(position).name);
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView name;

        RowHolder(View row) {
            super(row);
            name = row.findViewById(R.id.clientNameText);
        }
    }
}

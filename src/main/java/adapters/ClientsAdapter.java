/*
 * Shows ClientModel rows by name. Only when the host is a ClientsListFragment does a row become
 * active: the Edit view is made visible, a tap sets the shared view model's clientInfo and goes
 * back, and Edit opens ClientInfoFragment built with the client itself. updateList replaces the
 * list and redraws everything.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.get_info_fragments.ClientInfoFragment;
import com.selmebex.makerpro.fragments.list_fragments.ClientsListFragment;

import java.util.ArrayList;

import models.ClientModel;

/**
 * The rows of a client list (row_client.xml): each client's name. In the editor's client list a tapped client
 * becomes the document's client and the list closes, and Edit opens the client's form.
 */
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
        ClientModel client = items.get(position);
        holder.name.setText(client.name);
        // The host is fixed at construction, so every row takes the same branch; in any other host
        // the edit view keeps the visibility row_client gives it and rows do nothing on tap.
        if (fragment instanceof ClientsListFragment) {
            ClientsListFragment list = (ClientsListFragment) fragment;
            holder.edit.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v -> {
                // Set before navigateBack, so the screen returned to can read the chosen client.
                list.getViewModel().clientInfo.setValue(client);
                list.navigateBack();
            });
            // The form receives the ClientModel object itself rather than an id, unlike the
            // business list's form.
            holder.edit.setOnClickListener(v -> list.replaceFragment(new ClientInfoFragment(client), true));
        }
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView edit;

        RowHolder(View row) {
            super(row);
            name = row.findViewById(R.id.clientNameText);
            edit = row.findViewById(R.id.clientEditButton);
        }
    }
}

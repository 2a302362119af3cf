/*
 * Shows a list of clients in a RecyclerView, with one client row for each entry of the public
 * clients list that the owner fills. Each bind fills the name, contact and email texts. It also
 * attaches two click handlers that read this adapter's context and selectMode flag:
 * ClientClickListener for a row tap and ClientSelectClickListener for a checkbox tap. The context
 * must be an Activity that implements ClientSelectionCallback, because the constructor casts it
 * and the click handlers finish it.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;

import java.util.ArrayList;

import callback.ClientSelectionCallback;
import app.model.Client;

public class ClientAdapter extends RecyclerView.Adapter<ClientAdapter.ClientViewHolder> {
    public Context context;
    public ArrayList<Client> clients;
    public ClientSelectionCallback callback;
    /**
     * Read by ClientClickListener to choose between opening the client form and returning the
     * client id.
     */
    public boolean selectMode;

    @NonNull
    @Override
    public ClientViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.client_layout, parent, false);
        return new ClientViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ClientViewHolder holder, final int position) {
        final Client client = clients.get(position);
        holder.nameView.setText(client.name);
        // Contact starts hidden and is shown only when the client has no email; when an email is
        // set, the email text is hidden instead.
        holder.contactView.setVisibility(View.GONE);
        holder.contactView.setText(client.contact);
        if (client.email == null) {
            holder.contactView.setVisibility(View.VISIBLE);
        } else {
            holder.emailView.setVisibility(View.GONE);
        }
        holder.emailView.setText(client.email);
        if(selectMode){
            holder.selectCheckBox.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new ClientClickListener(this, client));

        // The checkbox ends up hidden on every bind; its handler returns the client id to the
        // calling activity.
        holder.selectCheckBox.setVisibility(View.GONE);
        holder.selectCheckBox.setOnClickListener(new ClientSelectClickListener(this, client));
    }

    @Override
    public int getItemCount() {
        return clients.size();
    }

    public ClientAdapter(Context context, boolean selectMode) {
        this.context = context;
        this.selectMode = selectMode;
        clients = new ArrayList<>();
        // Throws ClassCastException here if the context does not implement
        // ClientSelectionCallback.
        this.callback = (ClientSelectionCallback) context;
    }

    public class ClientViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView, contactView;
        public CheckBox selectCheckBox;
        public TextView emailView;

        public ClientViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            nameView = itemView.findViewById(R.id.name);
            contactView = itemView.findViewById(R.id.contact);
            selectCheckBox = itemView.findViewById(R.id.client_selected);
            emailView = itemView.findViewById(R.id.email);
        }


        /**
         * The bind step replaces the row listener set in this constructor with a
         * ClientClickListener, so a row tap does not reach this method.
         */
        @Override
        public void onClick(View v) {

        }
    }
}

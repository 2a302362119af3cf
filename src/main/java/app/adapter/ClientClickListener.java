/*
 * Row tap handler for the client list; what it does depends on the adapter's selectMode.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.selmebex.makerpro.Clients.ClientsAddActivity;

import app.model.Client;

public class ClientClickListener implements View.OnClickListener {

    public final ClientAdapter adapter;
    public final Client client;

    public ClientClickListener(ClientAdapter adapter, Client client) {
        this.adapter = adapter;
        this.client = client;
    }

    @Override
    public void onClick(View v) {
        // With selectMode true it shows the id in a toast and opens the client form with
        // "client_edit" set to the id and "update" true. Otherwise it returns the id as
        // "client_data" with RESULT_OK and finishes the activity, so the context must then be an
        // Activity.
        if (adapter.selectMode) {
        Toast.makeText(adapter.context, "client id" + client.id, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(adapter.context, ClientsAddActivity.class);
            adapter.context.startActivity(intent.putExtra("client_edit", client.id).putExtra("update", true));
        } else {
            Intent intent = new Intent();
            intent.putExtra("client_data", client.id);
            ((Activity) adapter.context).setResult(Activity.RESULT_OK, intent);
            ((Activity) adapter.context).finish();
        }
    }
}

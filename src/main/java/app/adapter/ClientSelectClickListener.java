package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.model.Client;

/**
 * Checkbox handler that returns the client's id under "client_data" with RESULT_OK and
 * closes the activity.
 */
public class ClientSelectClickListener implements View.OnClickListener {

    public final ClientAdapter adapter;
    public final Client client;

    public ClientSelectClickListener(ClientAdapter adapter, Client client) {
        this.adapter = adapter;
        this.client = client;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("client_data", client.id);
        ((Activity) adapter.context).setResult(Activity.RESULT_OK, intent);
        ((Activity) adapter.context).finish();
    }
}

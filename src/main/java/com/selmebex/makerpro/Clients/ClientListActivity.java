/*
 * Shows the stored clients in a vertical list and opens the add screen from a floating button. On
 * create it reads the selection flag from AppFormatUtils into a new ClientAdapter. It loads a
 * native ad unless the "is_purchase" preference is true. It observes the client DAO's LiveData, so
 * each change in the table replaces the adapter's list. The activity is passed to the adapter as
 * its selection callback, and destroying it for good resets the shared selection flag.
 */
package com.selmebex.makerpro.Clients;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ClientAdapter;
import app.dao.AppViewModel;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selmebex.makerpro.R;

import java.util.ArrayList;
import java.util.List;

import util.AdLoader;
import util.AdPlacement;
import util.AppConfig;
import util.AppFormatUtils;

import callback.ClientSelectionCallback;

import app.model.Client;

public class ClientListActivity extends AppCompatActivity implements ClientSelectionCallback {

    public RecyclerView recyclerView;

    public ClientAdapter adapter;


    public FloatingActionButton addButton;

    /**
     * Static, so it holds the preferences of the most recently created instance; it is reassigned
     * on each create.
     */
    public static SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_list);
        AppConfig.apply(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The selection flag is read only once, here; changing it later has no effect on this
        // adapter.
        adapter = new ClientAdapter(this , AppFormatUtils.selectionMode);
        addButton = findViewById(R.id.add_client);
        ((ImageView)findViewById(R.id.settings)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        recyclerView = findViewById(R.id.client_list_recycler);
        AppFormatUtils.init(this);
        // Ads are set up only while the purchase flag is absent or false.
        if (!preferences.getBoolean("is_purchase", false)) {

            MobileAds.initialize(this);
            AdLoader adLoader = new AdLoader(this);
            LinearLayout nativeAdLayout = findViewById(R.id.ad_container);
            adLoader.load(nativeAdLayout, AdPlacement.clientList);
        }
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ClientListActivity.this, ClientsAddActivity.class);
                startActivity(intent);
            }
        });
        // 1 is RecyclerView's vertical orientation, and false keeps the first item at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        recyclerView.setAdapter(adapter);


        // The observer is tied to this activity's lifecycle, so it stops receiving updates after
        // the activity is destroyed. Each emission swaps in the whole list and redraws every row.
        new ViewModelProvider(this).get(AppViewModel.class).clientDao.getClients().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                List<Client> clientList = (List<Client>) o;
                Log.e("TAG", "onChanged: " + clientList.size());
                adapter.clients = (ArrayList<Client>) clientList;
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Required by ClientSelectionCallback; a selection reported by the adapter does nothing in
     * this activity.
     */
    @Override
    public void onClientSelected(int pos) {

    }
    @Override
    public void onDestroy() {
        // Clears the selection flag so the next time the list opens, it starts in normal mode
        // unless a caller sets the flag again. A rotation's new list keeps it.
        if (!isChangingConfigurations()) {
            AppFormatUtils.selectionMode = false;
        }
        super.onDestroy();
    }

}

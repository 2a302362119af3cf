/*
 * An "Item Select" screen that loads a banner ad unless is_purchase is stored as true. It then
 * sets up a vertical list backed by a ClientAdapter built with this activity and false. onCreate
 * obtains the view model but hands no query result to the adapter and observes nothing.
 */
package com.selmebex.makerpro.ItemsActivity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.selmebex.makerpro.R;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.ClientAdapter;
import callback.ClientSelectionCallback;

import util.AdLoader;
import util.AdPlacement;
import util.AppFormatUtils;

import app.dao.AppViewModel;

public class SelectItemActivity extends AppCompatActivity implements ClientSelectionCallback {
    public RecyclerView itemRecycler;

    /**
     * Static and reassigned on each onCreate. Here it is read only for the is_purchase check.
     */
    public static SharedPreferences preferences;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item);
        getSupportActionBar().setTitle("Item Select");
        itemRecycler = findViewById(R.id.item_list);
        itemRecycler.setLayoutManager(new LinearLayoutManager(this, 1, false));
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        AppFormatUtils.init(this);



        // When is_purchase is true, ad initialization and the banner are both skipped.
        if (!preferences.getBoolean("is_purchase", false)) {
            MobileAds.initialize(this);
            new AdLoader(this).loadBanner(findViewById(R.id.ad_container), AdPlacement.ITEM_SELECT);
        }
        ClientAdapter adapter = new ClientAdapter(SelectItemActivity.this, false);
        itemRecycler.setLayoutManager(new LinearLayoutManager(this, 1, false));
        itemRecycler.setAdapter(adapter);
        AppViewModel clientUseCases = new ViewModelProvider(SelectItemActivity.this).get(AppViewModel.class);

    }

    /** The client adapter's host callback; this screen lists nothing to pick. */
    @Override
    public void onClientSelected(int id) {
    }

}

/*
 * Shows the saved items in a vertical list that refreshes whenever the view model's item query
 * emits, with a banner ad unless the is_purchase preference is true. The add button clears the
 * shared AppFormatUtils.editMode flag before opening newItemAddActivity, so that form inserts
 * rather than updates. The settings button just goes back. editMode is cleared again when this
 * screen is destroyed.
 */
package com.selmebex.makerpro.ItemsActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selmebex.makerpro.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ItemAdapter;

import listeners.ItemActionListener;

import model.Item;

import util.AdLoader;
import util.AdPlacement;
import util.AppConfig;
import util.AppFormatUtils;

import app.dao.AppViewModel;

public class ItemListActivity extends AppCompatActivity implements ItemActionListener {
    public RecyclerView itemRecycler;
    public ImageView settingsButton;
    public FloatingActionButton newItemButton;
    /**
     * Static, so every instance shares it, and it is reassigned on each onCreate.
     */
    public static SharedPreferences appPreferences;
    public AppViewModel itemViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_list);
        appPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        itemViewModel = new ViewModelProvider(ItemListActivity.this).get(AppViewModel.class);
        AppFormatUtils.init(ItemListActivity.this);


        // A missing is_purchase entry counts as false, so ads are initialized and a banner is
        // loaded unless true was stored.
        if (!appPreferences.getBoolean("is_purchase", false)) {
            MobileAds.initialize(this);
            AdLoader adLoader = new AdLoader(this);
            adLoader.loadBanner(findViewById(R.id.ad_container), AdPlacement.ITEM_LIST);
        }


        AppConfig.setup(ItemListActivity.this);
        itemRecycler = findViewById(R.id.item_list_recycler);
        settingsButton = findViewById(R.id.settings);
        newItemButton = findViewById(R.id.new_item);
        settingsButton.setOnClickListener(view -> {
            ItemListActivity.this.getOnBackPressedDispatcher().onBackPressed();
        });

        newItemButton.setOnClickListener(view -> {
            // Cleared before the launch because newItemAddActivity reads this flag on save to
            // choose between update and insert.
            AppFormatUtils.editMode = false;
            Intent addItemActivity = new Intent(ItemListActivity.this, newItemAddActivity.class);
            startActivity(addItemActivity);
        });
        // The adapter receives editMode as it is when the adapter is created. Later changes to the
        // flag are not passed in here.
        ItemAdapter adapter = new ItemAdapter(ItemListActivity.this, this, AppFormatUtils.editMode);
        // Orientation 1 is vertical, and the false means the items are not laid out in reverse.
        itemRecycler.setLayoutManager(new LinearLayoutManager(this, 1, false));
        itemRecycler.setAdapter(adapter);
        // For the same owner, ViewModelProvider returns the instance already stored in the field,
        // so both names refer to one view model.
        AppViewModel itemViewModel = new ViewModelProvider(ItemListActivity.this).get(AppViewModel.class);
        // The observer swaps the adapter's list for each new result and redraws everything, so the
        // list always mirrors the latest value from getAll.
        itemViewModel.itemDao.getAll().observe(ItemListActivity.this, new Observer() {
            @Override
            public void onChanged(Object value) {
                List<Item> items = (ArrayList<Item>) value;
                adapter.items = (ArrayList<Item>) items;
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Reset so that editMode does not stay set after this screen is gone.
        AppFormatUtils.editMode = false;
        super.onDestroy();
    }
}

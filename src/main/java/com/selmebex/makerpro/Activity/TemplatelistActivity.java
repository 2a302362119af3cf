/*
 * Shows template choices in a two-column grid. The paths arrive as the "path" string list extra
 * and are each paired with false. That list, the "value" extra and the "change_template" flag are
 * then handed to TemplateAdapter. Ads load unless the "is_purchase" preference is set.
 */
package com.selmebex.makerpro.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Pair;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TemplateAdapter;
import app.dialog.ListScreenClickListener;
import util.AdLoader;
import util.AdPlacement;
import util.AppConfig;
import util.AppFormatUtils;

import com.google.android.gms.ads.MobileAds;
import com.selmebex.makerpro.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class TemplatelistActivity extends AppCompatActivity {
    /**
     * Each path is paired with a flag that starts false, and the adapter is given this list
     * itself.
     */
    public ArrayList<Pair<String, Boolean>> templatePaths = new ArrayList<>();
    public static SharedPreferences preferences;
    public RecyclerView recyclerView;
    public ImageView settingsButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_templatelist);
        AppConfig.init(this);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        settingsButton = findViewById(R.id.settings);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        settingsButton.setOnClickListener(new ListScreenClickListener(this));
        AppFormatUtils.init(this);
        if (!preferences.getBoolean("is_purchase", false)) {
            MobileAds.initialize(TemplatelistActivity.this);
            AdLoader adLoader = new AdLoader(this);
            LinearLayout adContainer = findViewById(R.id.ad_container);
            adLoader.load(adContainer, AdPlacement.TEMPLATE_LIST);
        }
        // The "path" extra must be present: when it is missing, getStringArrayListExtra returns
        // null and the loop throws.
        ArrayList<String> path = getIntent().getStringArrayListExtra("path");
        for (int i = 0; i < path.size(); i++) {
            templatePaths.add(new Pair<String, Boolean>(path.get(i), false));
        }
        String val = getIntent().getStringExtra("value");
        // Defaults to false when the caller does not set the extra.
        boolean doc = getIntent().getBooleanExtra("change_template", false);
        recyclerView.setAdapter(new TemplateAdapter(this, templatePaths, val, doc));
    }
}

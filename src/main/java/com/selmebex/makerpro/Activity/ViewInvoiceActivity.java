/*
 * Lists the PDF files found directly in the app's external DCIM "INVOiceMaker_Pro" folder, either
 * as a vertical list or as a two-column grid. The mode lives in the "isGridView" preference:
 * onCreate reads it and the toggle flips it. updateViewMode then swaps the toggle icon before
 * updateLayout rescans the folder and installs a fresh adapter. onRefresh repeats the rescan in
 * the stored mode, and an empty result shows the not-found layout instead. Ads load only when
 * "is_purchase" is false or absent.
 */
package com.selmebex.makerpro.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.selmebex.makerpro.R;

import base.BaseActivity;

import java.io.File;
import java.util.ArrayList;

import app.adapter.FileListAdapter;

import listener.RefreshListener;

import util.AppAdLoader;
import util.AppConfig;
import util.AppFormatUtils;
import util.AdPlacement;

public class ViewInvoiceActivity extends BaseActivity implements RefreshListener {
    public ImageView settingsButton, gridToggle;
    public Button startButton;
    /**
     * Static; holds the same default preferences as the instance field and is read only for the
     * purchase check.
     */
    public static SharedPreferences preferences2;
    public RecyclerView pdfRecyclerView;
    public SharedPreferences preferences;

    public LinearLayout notFoundLayout;

    /**
     * Replaced rather than refilled on every scan; each new list object goes to a new adapter.
     */
    public ArrayList<String> pdfPaths = new ArrayList<>();

    /**
     * Set in onCreate before the first updateViewMode call; updateLayout builds a File from it, so
     * it must be non-null by then.
     */
    public String folderPath;

    /**
     * Both branches rescan the folder and build a new FileListAdapter with the mode flag; they
     * differ only in the layout manager.
     */
    public final void updateLayout(boolean isGrid) {
        if (!isGrid) {
            pdfPaths.clear();
            pdfPaths = getAllPdfFiles(new File(folderPath));
            // Zero PDFs shows the not-found layout; one or more hides it.
            if (pdfPaths.size() > 0) {
                notFoundLayout.setVisibility(View.GONE);
            } else {
                notFoundLayout.setVisibility(View.VISIBLE);
            }
            pdfRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

            FileListAdapter adapter1 = new FileListAdapter(ViewInvoiceActivity.this
                    , pdfPaths, isGrid);
            pdfRecyclerView.setAdapter(adapter1);

        } else {
            pdfPaths.clear();
            pdfPaths = getAllPdfFiles(new File(folderPath));
            if (pdfPaths.size() > 0) {
                notFoundLayout.setVisibility(View.GONE);
            } else {
                notFoundLayout.setVisibility(View.VISIBLE);
            }
            // Grid mode puts two items in each row.
            pdfRecyclerView.setLayoutManager(new GridLayoutManager(ViewInvoiceActivity.this, 2));
            FileListAdapter adapter1 = new FileListAdapter(ViewInvoiceActivity.this
                    , pdfPaths, isGrid);
            pdfRecyclerView.setAdapter(adapter1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_invoice);
        gridToggle = findViewById(R.id.grid);
        startButton = findViewById(R.id.lets_start);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        AppConfig.apply(this);
        notFoundLayout = findViewById(R.id.not_found);

        pdfRecyclerView = findViewById(R.id.pdf_view);
        settingsButton = findViewById(R.id.settings);
        preferences2 = PreferenceManager.getDefaultSharedPreferences(this);
        settingsButton.setOnClickListener(v -> onBackPressed());

        startButton.setOnClickListener(v -> startActivity(new Intent(this, NewInvoiceActivity.class)));
        AppFormatUtils.init(this);
        if (!preferences2.getBoolean("is_purchase",
                false)) {
            MobileAds.initialize(ViewInvoiceActivity.this);
            AppAdLoader adLoader = new AppAdLoader(ViewInvoiceActivity.this);
            adLoader.loadAd(findViewById(R.id.ad_container), AdPlacement.invoiceListScreen);
        }

        // Same folder that ViewPdfActivity.saveFile writes to, so saved copies appear in this
        // list.
        folderPath = getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/INVOiceMaker_Pro";

        // A missing key means list mode.
        updateViewMode(preferences.getBoolean("isGridView", false));

        // Writes the negated value and then reads it back. apply updates the in-memory preferences
        // at once, so the read returns the new mode even before the disk write ends.
        gridToggle.setOnClickListener(v -> {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("isGridView", !preferences.getBoolean("isGridView",
                    false));
            editor.apply();
            boolean isGrid = preferences.getBoolean("isGridView", false);
            updateViewMode(isGrid);

        });

    }

    /**
     * The icon shows the mode a tap switches to: the grid icon in list mode, the list icon in grid
     * mode.
     */
    public final void updateViewMode(boolean isGrid) {
        gridToggle.setImageDrawable(getResources()
                .getDrawable(!isGrid ? R.drawable.grid :
                        R.drawable.ic_baseline_format_list_bulleted_24));
        updateLayout(isGrid);
    }

    /**
     * Returns the absolute paths of the folder's direct children whose path contains ".pdf"
     * anywhere; subfolders are not searched. A missing path, a plain file or a null listing gives
     * an empty list. The method also clears the pdfPaths field as a side effect and logs every
     * entry it sees.
     */
    public final ArrayList<String> getAllPdfFiles(File parentDir) {
        pdfPaths.clear();
        ArrayList<String> inFiles = new ArrayList<>();
        if (!parentDir.exists() || !parentDir.isDirectory()) {
        } else {
            File[] files = parentDir.listFiles();
            if (files != null) {
                try {
                    for (File file : files) {
                        String fileName = file.getAbsolutePath();
                        // A substring test, so "Invoice 1.pdf" and also "notes.pdf.txt" pass,
                        // while "a.PDF" does not.
                        if (fileName.contains(".pdf")) {
                            inFiles.add(fileName);
                        }
                        Log.e("TAG", "getAllFile: Document");
                        Log.e("TAG", "getAllFile: " + fileName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return inFiles;
    }


    /**
     * The position is not used; any refresh rescans the whole folder.
     */
    @Override
    public void onRefresh(int position) {
        updateLayout(preferences.getBoolean("isGridView", false));
    }
}

/*
 * Opens the PDF named by the "path" extra in a PDFView with fixed options and titles the screen
 * from its file name. Unless the "view" extra is true, save copies the file into the app's DCIM
 * "INVOiceMaker_Pro" folder under a timestamped name. Share sends that copy through an ACTION_SEND
 * chooser, saving first when nothing was saved yet. savedPath links the two: save sets it, and
 * share reuses it so repeated shares do not copy again. Ads load only when "is_purchase" is false
 * or absent.
 */
package com.selmebex.makerpro.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.preference.PreferenceManager;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.MobileAds;
import com.selmebex.makerpro.R;

import base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import util.AppAdLoader;
import util.AppConfig;
import util.AppFormatUtils;
import util.AdPlacement;

import fileio.FileCopier;

public class ViewPdfActivity extends BaseActivity {
    public ImageView settingsButton, shareButton, saveFileButton;
    public TextView titleView;
    public PDFView pdfView;
    /**
     * Static; each onCreate reassigns it.
     */
    public static SharedPreferences preferences;
    /**
     * Null until a save succeeds, and set back to null by a save that fails.
     */
    public String savedPath = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pdf);
        AppConfig.apply(this);
        LinearLayout premiumLayout = findViewById(R.id.premium_layout);
        settingsButton = findViewById(R.id.settings);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        AppFormatUtils.init(this);
        if (!preferences.getBoolean("is_purchase",
                false)) {
            MobileAds.initialize(ViewPdfActivity.this);
            AppAdLoader adLoader = new AppAdLoader(ViewPdfActivity.this);
            adLoader.loadAd(findViewById(R.id.ad_container), AdPlacement.pdfViewScreen);
        }

        shareButton = findViewById(R.id.save);
        saveFileButton = findViewById(R.id.save1);

        pdfView = findViewById(R.id.pdf_view);
        // The "path" extra is required: new File(path) further down throws NullPointerException
        // when it is missing.
        String path = getIntent().getStringExtra("path");
        // True means view only, so save and share are hidden.
        boolean isClose = getIntent().getBooleanExtra("view", false);
        // Only logged; nothing else here reads it.
        boolean isPaid = getIntent().getBooleanExtra("is_paid", false);
        Log.e("com.selmebex.makerpro.Activity.ViewPdfActivity", "onCreate: paid " + isPaid);
        titleView = findViewById(R.id.app_title);
        if (isClose) {
            shareButton.setVisibility(View.GONE);
            saveFileButton.setVisibility(View.GONE);
        } else {
            shareButton.setVisibility(View.VISIBLE);
            saveFileButton.setVisibility(View.VISIBLE);
        }

        // Every press copies the file again under a new timestamped name and points savedPath at
        // the latest copy.
        saveFileButton.setOnClickListener(v -> savedPath = saveFile(this, path));

        shareButton.setOnClickListener(v -> {
            if (!isClose) {
                Intent intent = new Intent();
                Uri uri;
                if (savedPath != null) {
                    File file = new File(savedPath);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(ViewPdfActivity.this,
                                "com.selmebex.makerpro.provider", file);
                    } else {
                        uri = Uri.fromFile(file);
                    }
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setType("application/pdf");
                } else {
                    // Nothing has been saved yet, so the file is copied first; if the copy failed,
                    // sharing stops here.
                    savedPath = saveFile(this, path);
                    if (savedPath == null) {
                        return;
                    }
                    File file1 = new File(savedPath);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(ViewPdfActivity.this,
                                "com.selmebex.makerpro.provider", file1);
                    } else {
                        uri = Uri.fromFile(file1);
                    }
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setType("application/pdf");
                }
                // A chooser lets the user pick the receiving app; its title is the send_to string.
                startActivity(Intent.createChooser(intent,
                        ViewPdfActivity.this.getResources()
                                .getText(R.string.send_to)));
            }
        });

        // Names longer than 10 characters show "Invoice View"; shorter ones show the name itself.
        titleView.setText(new File(path).getName().length() > 10 ?
                "Invoice View" : new File(path).getName());

        // Releases any document the view held before the new one is loaded.
        pdfView.recycle();

        PDFView.Configurator configurator = pdfView.fromFile(new File(path));
        // viewer options; the later assignments override the earlier ones
        configurator.enableSwipe = true;
        configurator.swipeHorizontal = false;
        configurator.enableDoubletap = true;
        configurator.defaultPage = 0;
        configurator.annotationRendering = false;
        configurator.password = null;
        configurator.scrollHandle = null;
        configurator.antialiasing = true;
        configurator.spacing = 0;
        configurator.defaultPage = 0;
        configurator.enableSwipe = false;
        configurator.swipeHorizontal = false;
        configurator.enableDoubletap = false;
        configurator.annotationRendering = false;
        configurator.password = null;
        configurator.scrollHandle = null;
        // After the overrides, load runs with swipe and double tap off, vertical layout, the first
        // page, antialiasing on, no spacing, and no password or scroll handle.
        configurator.load();


        settingsButton.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Copies the file at s into the DCIM folder, creating the folder when absent. The copy is
     * named "Quotation " or "Invoice " according to AppConfig.isQuotation, followed by the current
     * Date's toString. On IOException it logs and returns null with no toast; on success it toasts
     * and returns the copy's absolute path.
     */
    public static String saveFile(ViewPdfActivity viewPdfActivity, String s) {
        String folderPath = viewPdfActivity.getExternalFilesDir(Environment.DIRECTORY_DCIM) +
                "/INVOiceMaker_Pro";
        File dir = new File(folderPath);
        if (!dir.exists()) dir.mkdir();
        // Date.toString has second resolution and contains spaces and colons, so the name has the
        // shape "Invoice <day month date time zone year>.pdf".
        File file = new File(dir, ((AppConfig.isQuotation ? "Quotation " :
                "Invoice ") + Calendar.getInstance().getTime() + ".pdf"));
        try {
            FileCopier.copy(new File(s), file);
            Toast.makeText(viewPdfActivity, "File Save", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("com.selmebex.makerpro.Activity.ViewPdfActivity", "SaveFile: " + e.getMessage());
            return null;
        }
        // Null is returned when the copy fails, so nothing points to a file that was never written.
        return file.getAbsolutePath();
    }

    /**
     * Adds nothing beyond the base class teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

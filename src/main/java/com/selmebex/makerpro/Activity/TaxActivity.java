/*
 * Lists tax rates and lets the user add, edit and choose one, returning the choice to the caller.
 * The list is filled from the tax DAO's observed data. The new tax card opens a dialog whose save
 * listener receives the name and rate fields. Tapping a row reaches onItemSelected, which records
 * the id and opens the same dialog prefilled for an update. The done button returns the recorded
 * id as the activity result and finishes; the top button here acts as back.
 */
package com.selmebex.makerpro.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TaxAdapter;
import app.dao.AppViewModel;
import app.dialog.DialogDismissListener;
import app.dialog.DialogUtils;
import app.dialog.TaxCancelListener;
import app.dialog.TaxSaveListener;
import app.dialog.TaxUpdateListener;
import listeners.TaxEditListener;
import model.Tax;
import util.AdLoader;
import util.AdPlacement;
import util.AppConfig;
import util.AppFormatUtils;

import com.google.android.gms.ads.MobileAds;
import com.selmebex.makerpro.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class TaxActivity extends AppCompatActivity implements TaxEditListener {
    public RecyclerView taxList;
    public CardView newTaxCard;
    public ImageView settingsButton;
    /**
     * -1 means no tax was picked, and it is returned unchanged if done is tapped before any row.
     */
    public int selectedTaxId = -1;
    public ImageView doneButton;
    public static SharedPreferences preferences;
    public AppViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tax);
        AppConfig.init(this);

        settingsButton = findViewById(R.id.settings);
        newTaxCard = findViewById(R.id.new_tax);
        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        taxList = findViewById(R.id.tax_list);
        doneButton = findViewById(R.id.done);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Unlike the other list screens, this button only goes back instead of using a
        // ListScreenClickListener.
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        AppFormatUtils.init(this);
        if (!preferences.getBoolean("is_purchase", false)) {
            MobileAds.initialize(TaxActivity.this);
            AdLoader adLoader = new AdLoader(this);
            LinearLayout adContainer = findViewById(R.id.ad_container);
            adLoader.load(adContainer, AdPlacement.TAX);
        }

        newTaxCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(TaxActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so back presses and taps outside do not close the dialog.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.custom_dialogbox_otp1);

                TextView filePathText = (TextView) DialogUtils.setBackgroundAndFind(Color.TRANSPARENT, dialog.getWindow(), dialog, R.id.txt_file_path);

                EditText taxNameEditText = dialog.findViewById(R.id.tax_name);
                EditText taxRateEditText = dialog.findViewById(R.id.tax_rate);

                Button cancelButton = dialog.findViewById(R.id.cancel);
                Button saveButton = dialog.findViewById(R.id.save_tax);

                cancelButton.setOnClickListener(new DialogDismissListener(TaxActivity.this, dialog));
                saveButton.setOnClickListener(new TaxSaveListener(TaxActivity.this, taxRateEditText, taxNameEditText, dialog));

                dialog.show();
            }
        });

        taxList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        TaxAdapter taxAdapter = new TaxAdapter(this);
        taxList.setAdapter(taxAdapter);

        viewModel.taxDao.getAllTaxes().observe(this, new Observer<List<Tax>>() {
            @Override
            public void onChanged(List<Tax> taxModels) {
                // Replaces the adapter's list on every change, including an empty one, then
                // redraws all rows. The cast requires the DAO to deliver an ArrayList.
                taxAdapter.taxes = (ArrayList<Tax>) taxModels;
                taxAdapter.notifyDataSetChanged();
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent resultIntent = new Intent();
                // The caller reads the id under "tax_selected_id", and RESULT_OK is sent even when
                // the id is still -1.
                resultIntent.putExtra("tax_selected_id", selectedTaxId);
                setResult(Activity.RESULT_OK, resultIntent);
                finish();
            }
        });
    }

    @Override
    public void onItemSelected(int id) {
        // Shows the raw id in a short toast.
        Toast.makeText(this, "toast " + id, Toast.LENGTH_SHORT).show();
        selectedTaxId = id;
        Tax tax = viewModel.taxDao.getTax(id);
        final Dialog dialog = new Dialog(TaxActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dialogbox_otp1);

        TextView filePathText = (TextView) DialogUtils.setBackgroundAndFind(Color.TRANSPARENT, dialog.getWindow(), dialog, R.id.txt_file_path);

        EditText taxNameEditText = dialog.findViewById(R.id.tax_name);
        EditText taxRateEditText = dialog.findViewById(R.id.tax_rate);

        Button cancelButton = dialog.findViewById(R.id.cancel);
        Button saveButton = dialog.findViewById(R.id.save_tax);
        saveButton.setText("Update");

        taxNameEditText.setText(tax.description);
        // String.valueOf turns the stored rate into its text form so it can be edited.
        taxRateEditText.setText(String.valueOf(tax.percentage));

        cancelButton.setOnClickListener(new TaxCancelListener(TaxActivity.this, dialog));
        saveButton.setOnClickListener(new TaxUpdateListener(TaxActivity.this, taxRateEditText, taxNameEditText, tax, dialog));

        dialog.show();
    }
}

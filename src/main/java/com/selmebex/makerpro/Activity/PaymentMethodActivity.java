/*
 * Lists payment methods and lets the user add one or edit one through the same dialog layout,
 * handing save, update and cancel to listener classes together with the dialog and the name field.
 * The list refreshes by observing paymentDao.getAll(). An edit request comes in through
 * onTaxEditRequested, which also records the id; the done button returns that id to the caller as
 * "tax_selected_id".
 */
package com.selmebex.makerpro.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.google.android.gms.ads.MobileAds;
import com.selmebex.makerpro.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapter.PaymentMethodAdapter;
import listeners.TaxEditListener;
import app.dao.AppViewModel;
import app.dialog.DialogUtils;
import app.dialog.PaymentMethodCancelListener;
import app.dialog.PaymentMethodEditCancelListener;
import app.dialog.PaymentMethodUpdateListener;
import app.dialog.PaymentMethodSaveListener;
import model.PaymentMethod;
import util.AdLoader;
import util.AdPlacement;
import util.AppConfig;
import util.AppFormatUtils;

public class PaymentMethodActivity extends AppCompatActivity implements TaxEditListener {
    public CardView newTaxCard;
    public AppViewModel viewModel;
    public RecyclerView taxRecycler;
    public ImageView doneButton;
    /**
     * Stays -1 until an edit is requested; the done button returns it as it stands, so -1 means no
     * item was chosen.
     */
    public int selectedTaxId = -1;
    public static SharedPreferences sharedPrefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_method);
        ImageView imgSetting = findViewById(R.id.settings);
        imgSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing without setResult gives the caller RESULT_CANCELED, unlike the done
                // button.
                finish();
            }
        });
        AppConfig.setup(this);
        newTaxCard = findViewById(R.id.new_tax);
        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        taxRecycler = findViewById(R.id.tax_list);
        doneButton = findViewById(R.id.done);
        newTaxCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Dialog dialog = new Dialog(PaymentMethodActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Back presses and outside taps do not close the dialog; only the cancel and save
                // listeners close it.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.custom_dialogbox_otp11);
                TextView dialogHeading = (TextView) DialogUtils.setBackgroundAndFind(0, dialog.getWindow(), dialog, R.id.txt_file_path);
                EditText taxName = dialog.findViewById(R.id.tax_name);
                Button cancel = dialog.findViewById(R.id.cancel);
                Button saveItem = dialog.findViewById(R.id.save_tax);
                cancel.setOnClickListener(new PaymentMethodCancelListener(PaymentMethodActivity.this, dialog));

                // This activity is passed twice, once as context and once as the TaxEditListener.
                saveItem.setOnClickListener(new PaymentMethodSaveListener(PaymentMethodActivity.this, taxName, PaymentMethodActivity.this, dialog));
                dialog.show();
            }
        });
        taxRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        final PaymentMethodAdapter termAdapter = new PaymentMethodAdapter(PaymentMethodActivity.this);
        taxRecycler.setAdapter(termAdapter);
        viewModel.paymentDao.getAll().observe(this, new Observer<List<PaymentMethod>>() {
            @Override
            public void onChanged(List<PaymentMethod> taxes) {
                // The cast requires the DAO to deliver an ArrayList; any other List type would
                // throw ClassCastException here.
                termAdapter.items = (ArrayList<PaymentMethod>) taxes;
                // tells the adapter's observers that the data changed
                termAdapter.notifyDataSetChanged();


            }
        });

        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        AppFormatUtils.loadSettings(this);
        if (!sharedPrefs.getBoolean("is_purchase", false)) {
            MobileAds.initialize(this);
            AdLoader adLoader = new AdLoader(this);
            LinearLayout bannerLayoutNew = findViewById(R.id.ad_container);
            adLoader.loadBanner(bannerLayoutNew, AdPlacement.paymentMethodBanner);
        }

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();

                intent.putExtra("tax_selected_id", selectedTaxId);
                // -1 is the value of RESULT_OK, so the caller reads the extra as a successful
                // result.
                setResult(-1, intent);
                finish();
            }
        });
    }

    @Override
    public void onTaxEditRequested(int taxId) {
        Toast.makeText(this, "toast " + taxId, Toast.LENGTH_SHORT).show();
        // Remembered so the done button returns the last item the user opened for editing.
        selectedTaxId = taxId;
        // Read synchronously; the name field is filled from its PaymentMethod field.
        PaymentMethod paymentMethod = viewModel.paymentDao.getById(taxId);
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dialogbox_otp11);
        TextView dialogHeading = (TextView) DialogUtils.setBackgroundAndFind(0, dialog.getWindow(), dialog, R.id.txt_file_path);
        EditText taxName = dialog.findViewById(R.id.tax_name);
        Button cancel = dialog.findViewById(R.id.cancel);
        Button saveItem = dialog.findViewById(R.id.save_tax);
        saveItem.setText("Update");
        taxName.setText(paymentMethod.PaymentMethod);
        cancel.setOnClickListener(new PaymentMethodEditCancelListener(this, dialog));
        // The update listener gets the loaded object, so it changes that row instead of inserting
        // a new one.
        saveItem.setOnClickListener(new PaymentMethodUpdateListener(this, taxName, this, paymentMethod, dialog));
        dialog.show();

    }
}

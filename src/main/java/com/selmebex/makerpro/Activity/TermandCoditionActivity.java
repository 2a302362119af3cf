/*
 * Shows the stored terms and conditions in a vertical list that follows a LiveData query from the
 * view model's terms DAO. The user adds or edits a term through a dialog built from a layout
 * shared with tax entry, with its rate field hidden. Saving, updating and closing are handed to
 * listener objects. onEdit, the TaxEditListener callback, records the chosen id, and the done
 * button returns that id as the "term_selected_id" extra with RESULT_OK. Ads are set up only when
 * the "is_purchase" preference is false or absent.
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

import base.BaseActivity;

import app.adapter.TermAdapter;
import app.dao.AppViewModel;
import app.dialog.DialogUtils;
import app.dialog.TermCancelListener;
import app.dialog.TermCloseListener;
import app.dialog.TermDismissListener;
import app.dialog.TermSaveListener;
import app.dialog.TermUpdateListener;

import java.util.ArrayList;
import java.util.List;

import util.AppAdLoader;
import util.AppConfig;
import util.AppFormatUtils;
import util.AdPlacement;

import listeners.TaxEditListener;

import model.Term;

public class TermandCoditionActivity extends BaseActivity implements TaxEditListener {
    public AppViewModel viewModel;
    public CardView newTaxCard;
    /**
     * Static, so it is shared by every instance; each onCreate reassigns it to the default
     * preferences.
     */
    public static SharedPreferences preferences;
    public RecyclerView taxList;
    public ImageView doneButton;
    /**
     * Stays -1 until onEdit runs, so pressing done without editing returns -1 as the selected id.
     */
    public int selectedId = -1;
    public TextView appTitle, addTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tax);
        AppConfig.apply(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appTitle = findViewById(R.id.app_title);
        addTitle = findViewById(R.id.add_title);
        appTitle.setText("Term and Condition");
        addTitle.setText("New Term");
        newTaxCard = findViewById(R.id.new_tax);
        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        taxList = findViewById(R.id.tax_list);
        doneButton = findViewById(R.id.done);
        AppFormatUtils.init(this);
        // A missing "is_purchase" key reads as false, so ads initialize and load unless a purchase
        // was recorded.
        if (!preferences.getBoolean("is_purchase",
                false)){
            MobileAds.initialize(TermandCoditionActivity.this);
            AppAdLoader adLoader = new AppAdLoader(TermandCoditionActivity.this);
            adLoader.loadAd(findViewById(R.id.ad_container)
                    , AdPlacement.termScreen);
        }

        // Each click builds a new dialog. Because of setCancelable(false), back presses and
        // outside touches do not close it; only its buttons do.
        newTaxCard.setOnClickListener(v -> {
            final Dialog dialog = new Dialog(TermandCoditionActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.custom_dialogbox_otp1);
            TextView txtFilePath = (TextView) DialogUtils.setBackgroundAndFind(0, dialog.getWindow(), dialog, R.id.txt_file_path);
            txtFilePath.setText(getResources().getString(R.string.term_and_codition));
            EditText editText = dialog.findViewById(R.id.tax_name);
            EditText editText2 = dialog.findViewById(R.id.tax_rate);
            TextView textView2 = dialog.findViewById(R.id.term_and_condition);
            textView2.setText("Term");
            editText.setHint("Term");
            // A term is text only, so the rate title and rate field from the shared layout are
            // hidden.
            dialog.findViewById(R.id.tax_rate_title).setVisibility(View.GONE);
            editText2.setVisibility((View.GONE));
            // Despite the names, yesBtn is bound to the cancel view and noBtn to the save view.
            Button yesBtn = dialog.findViewById(R.id.cancel);
            Button noBtn = dialog.findViewById(R.id.save_tax);
            yesBtn.setOnClickListener(new TermDismissListener(this, dialog));
            // The activity fills two of the constructor arguments; the listener also gets the
            // field to read the term from and the dialog.
            noBtn.setOnClickListener(new TermSaveListener(this, editText,
                    this, dialog));
            dialog.show();

        });

        taxList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL
                , false));
        final TermAdapter adapter = new TermAdapter(this);
        taxList.setAdapter(adapter);
        // Each emission from the DAO replaces the adapter's whole item list and redraws every row.
        // The cast requires the emitted list to be an ArrayList.
        viewModel.termsDao.getAllTerms().observe(this, new Observer<List<Term>>() {
            @Override
            public void onChanged(List<Term> terms) {
                adapter.items = (ArrayList<Term>) terms;
                adapter.notifyDataSetChanged();
            }
        });

        // Returns whatever id onEdit last stored, or -1, to the activity that started this one.
        doneButton.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("term_selected_id", selectedId);
            setResult(RESULT_OK, intent);
            finish();
        });

    }

    /**
     * Takes a term id and stores it as the selection. It then reads that term from the DAO on the
     * calling thread and opens the same dialog as the add flow, relabelled Update and prefilled
     * with the term's text.
     */
    @Override
    public void onEdit(int id) {
        // Shows the raw id, for example "toast 7" for id 7.
        Toast.makeText(this, "toast " + String.valueOf(id), Toast.LENGTH_SHORT).show();
        selectedId = id;
        // The term's termAndCondition is needed below to prefill the field, so this lookup must
        // finish before the dialog is filled.
        Term term = viewModel.termsDao.getTerm(id);
        final Dialog dialog = new Dialog(TermandCoditionActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dialogbox_otp1);
        TextView txtFilePath = (TextView) DialogUtils.setBackgroundAndFind(0, dialog.getWindow(), dialog, R.id.txt_file_path);
        txtFilePath.setText(getResources().getString(R.string.term_and_codition));
        EditText editText = dialog.findViewById(R.id.tax_name);
        EditText editText2 = dialog.findViewById(R.id.tax_rate);
        TextView textView2 = dialog.findViewById(R.id.term_and_condition);
        textView2.setText("Term");
        editText.setHint("Term");
        dialog.findViewById(R.id.tax_rate_title).setVisibility(View.GONE);
        editText2.setVisibility((View.GONE));
        Button yesBtn = dialog.findViewById(R.id.cancel);
        Button noBtn = dialog.findViewById(R.id.save_tax);
        yesBtn.setOnClickListener(new TermCancelListener(this, dialog));
        noBtn.setText("Update");
        editText.setText(term.termAndCondition);
        yesBtn.setOnClickListener(new TermCloseListener(this, dialog));
        // The update listener gets the Term object itself, so it works on the record read above
        // together with the edited text.
        noBtn.setOnClickListener(new TermUpdateListener(this, editText, term, dialog));
        dialog.show();
    }

}

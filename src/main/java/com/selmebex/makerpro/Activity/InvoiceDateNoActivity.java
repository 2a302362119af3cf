/*
 * Lets the user edit an invoice's or quotation's number, creation date, due date and due term.
 * onCreate binds the views, applies quotation mode from AppConfig.isQuotation, may load a native
 * banner ad, and then fills the fields from an InvoiceInfo passed under "invoice_info_data" or
 * from defaults. The two Calendar fields hold the dates that the pickers show and edit, and they
 * are read again at save time. A click on the view bound as settingsButton checks the number,
 * inserts a new InvoiceInfo through the view model's DAO, returns the insert result to the caller
 * and finishes.
 */
package com.selmebex.makerpro.Activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.selmebex.makerpro.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

import app.dialog.TextFieldUtils;
import util.AppConfig;
import util.AppFormatUtils;
import app.dao.AppViewModel;
import u3.NativeBannerAdListener;
import u3.FacebookAdsHelper;

public class InvoiceDateNoActivity extends AppCompatActivity {
    public ImageView backButton;
    public CardView dueDateCard;
    public CardView creationDateCard;
    public TextView dueDateText;
    public TextView creationDateText;
    public EditText invoiceNumberInput;
    public ImageView settingsButton;
    public Spinner dueTermSpinner;
    public TextView invoiceDateLabel;
    public TextView invoiceNoLabel;
    public TextView invoiceNoDescriptionText;
    public CardView termsCard;
    public TextView unusedLabel;
    public TextView appTitleText;
    /**
     * Holds the InvoiceInfo read from the launching intent, or null when the caller passed none,
     * which the code treats as a new entry.
     */
    public model.InvoiceInfo invoiceInfo;
    public AppViewModel viewModel;
    /**
     * Both calendars start at the current time, and the date listeners change only year, month and
     * day, so the saved millis keep the time of day from screen creation or from the passed
     * InvoiceInfo.
     */
    public final Calendar dueCalendar = Calendar.getInstance();
    public final Calendar creationCalendar = Calendar.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_date_no);
        AppConfig.setup(this);
        this.settingsButton = findViewById(R.id.settings);
        this.invoiceDateLabel = findViewById(R.id.invoice_date);
        this.invoiceNoLabel = findViewById(R.id.invoice_No);
        this.appTitleText = findViewById(R.id.app_title);
        this.unusedLabel = findViewById(R.id.sdsdsd);
        this.termsCard = findViewById(R.id.term_and_condition_);
        this.invoiceNoDescriptionText = findViewById(R.id.invoice_Nods);
        this.creationDateCard = findViewById(R.id.date_creation);
        this.dueDateCard = findViewById(R.id.due_date_card);
        this.invoiceNumberInput = findViewById(R.id.invoice_no);
        this.creationDateText = findViewById(R.id.creation_date);
        this.dueDateText = findViewById(R.id.due_date);
        ImageView createDatePicker = findViewById(R.id.create_date_picker);
        ImageView dueDatePicker = findViewById(R.id.due_date_picker);
        // Quotation mode hides the due date, terms and description views and relabels the fields.
        // The quotation number default set here stays; the prefix preference is for invoices.
        if (AppConfig.isQuotation) {
            this.appTitleText.setText(R.string.quotationinfo);
            this.invoiceNoLabel.setText(R.string.quotationnumber);
            // The value 8 is View.GONE, so each hidden view also gives up its layout space rather
            // than leaving a blank gap.
            this.dueDateCard.setVisibility(8);
            this.termsCard.setVisibility(8);
            this.invoiceNoDescriptionText.setVisibility(8);
            this.unusedLabel.setVisibility(8);
            this.dueDateCard.setVisibility(8);
            this.invoiceNumberInput.setHint("quotation");
            this.invoiceNumberInput.setText(R.string.quotation);
            this.invoiceDateLabel.setText(R.string.creation_date);
        }
        this.viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        ImageView imageView = findViewById(R.id.settisngs);
        // The view with id settisngs serves as the back control, and its click leaves through
        // onBackPressed without saving anything.
        this.backButton = imageView;
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvoiceDateNoActivity.this.onBackPressed();
            }
        });
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The helper is created lazily and only when "is_purchase" is true; the second null check
        // under the class lock keeps a single instance if two threads race past the first check.
        if (FacebookAdsHelper.instance == null && prefs.getBoolean("is_purchase", false)) {
            synchronized (FacebookAdsHelper.class) {
                if (FacebookAdsHelper.instance == null) {
                    Log.e("TAG", "getFaceBookAdsUtils: created");
                    FacebookAdsHelper.instance = new FacebookAdsHelper();
                }
            }
        }
        // The banner is requested only when the shared helper exists; the listener receives the
        // banner layout and the HEIGHT_100 type so it can place the ad once it loads.
        FacebookAdsHelper facebookAdsHelper = FacebookAdsHelper.instance;
        if (facebookAdsHelper != null) {
            LinearLayout bannerLayout = findViewById(R.id.banner_ad);
            NativeBannerAdView.Type def = NativeBannerAdView.Type.HEIGHT_100;
            NativeBannerAd nativeBannerAd = new NativeBannerAd(this, "YOUR_PLACEMENT_ID");
            nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new NativeBannerAdListener(facebookAdsHelper, nativeBannerAd, this, def, bannerLayout)).build());
        }
        this.invoiceInfo = (model.InvoiceInfo) getIntent().getParcelableExtra("invoice_info_data");
        this.dueTermSpinner = findViewById(R.id.due_term);
        // At this point both labels show today's date, because both calendars were created at the
        // same moment; the block below overwrites them when an InvoiceInfo was passed.
        this.creationDateText.setText(AppFormatUtils.getDateFormat(this).format(Long.valueOf(this.dueCalendar.getTimeInMillis())));
        this.dueDateText.setText(AppFormatUtils.getDateFormat(this).format(Long.valueOf(this.creationCalendar.getTimeInMillis())));
        // Spinner positions run from 0 to 3, and the position is stored as Due_term rather than
        // the text, so choosing "2 Day" saves 2 and setSelection(2) restores it.
        String[] termsList = {"None", "Next Day", "2 Day", "3 Day"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, termsList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.dueTermSpinner.setAdapter(adapter);
        // A passed InvoiceInfo replaces the labels, the calendars and the spinner selection, so
        // saving without picking a date keeps the passed dates.
        if (this.invoiceInfo != null) {
            this.creationCalendar.setTimeInMillis(this.invoiceInfo.Creation_Date);
            this.dueCalendar.setTimeInMillis(this.invoiceInfo.Due_Date);
            this.invoiceNumberInput.setText(this.invoiceInfo.InvoiceNo);
            this.creationDateText.setText(AppFormatUtils.getDateFormat(this).format(this.invoiceInfo.Creation_Date));
            this.dueDateText.setText(AppFormatUtils.getDateFormat(this).format(this.invoiceInfo.Due_Date));
            // Due_term must be a valid position in the four-entry list above for the selection to
            // match what was saved.
            this.dueTermSpinner.setSelection(this.invoiceInfo.Due_term);
        }
        SharedPreferences spf = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);
        // A new invoice starts with the "invoice_pre_fix" preference as its number, "INV0001" when
        // unset; a passed InvoiceInfo or a quotation keeps the number set above.
        String tax = spf.getString("invoice_pre_fix", "INV0001");
        if (this.invoiceInfo == null && !AppConfig.isQuotation) {
            this.invoiceNumberInput.setText(tax);
        }
        // The constants 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. DatePicker months
        // are zero-based like Calendar.MONTH, so index 0 (January) goes in unchanged.
        final DatePickerDialog.OnDateSetListener creationDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                InvoiceDateNoActivity.this.creationCalendar.set(1, year);
                InvoiceDateNoActivity.this.creationCalendar.set(2, month);
                InvoiceDateNoActivity.this.creationCalendar.set(5, day);
                InvoiceDateNoActivity.this.creationDateText.setText(AppFormatUtils.getDateFormat(InvoiceDateNoActivity.this).format(InvoiceDateNoActivity.this.creationCalendar.getTime()));
            }
        };
        final DatePickerDialog.OnDateSetListener dueDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                InvoiceDateNoActivity.this.dueCalendar.set(1, year);
                InvoiceDateNoActivity.this.dueCalendar.set(2, month);
                InvoiceDateNoActivity.this.dueCalendar.set(5, day);
                InvoiceDateNoActivity.this.dueDateText.setText(AppFormatUtils.getDateFormat(InvoiceDateNoActivity.this).format(InvoiceDateNoActivity.this.dueCalendar.getTime()));
            }
        };
        this.dueDateCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on dueCalendar's current date, so reopening it shows the last
                // pick or the passed due date.
                new DatePickerDialog(InvoiceDateNoActivity.this, dueDateListener, InvoiceDateNoActivity.this.dueCalendar.get(1), InvoiceDateNoActivity.this.dueCalendar.get(2), InvoiceDateNoActivity.this.dueCalendar.get(5)).show();
            }
        });
        this.creationDateCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on creationCalendar's current date, which is either today, the
                // passed creation date or the last pick.
                new DatePickerDialog(InvoiceDateNoActivity.this, creationDateListener, InvoiceDateNoActivity.this.creationCalendar.get(1), InvoiceDateNoActivity.this.creationCalendar.get(2), InvoiceDateNoActivity.this.creationCalendar.get(5)).show();
            }
        });
        this.settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // -1 is RESULT_OK; because it is set before the check, that result stays in place
                // even when the empty-number check returns early.
                InvoiceDateNoActivity.this.setResult(-1, intent);
                // Toast duration 0 is LENGTH_SHORT; an empty number keeps the screen open so the
                // user can fill it in.
                if (TextFieldUtils.isEmpty(InvoiceDateNoActivity.this.invoiceNumberInput)) {
                    Toast.makeText(InvoiceDateNoActivity.this, "Please fill invoice", 0).show();
                    return;
                }
                // A fresh InvoiceInfo is built on every save, even when one was passed in, from
                // the current input text, both calendars' millis and the spinner position.
                model.InvoiceInfo newInvoiceInfo = new model.InvoiceInfo(InvoiceDateNoActivity.this.invoiceNumberInput.getText().toString(), Long.valueOf(InvoiceDateNoActivity.this.creationCalendar.getTimeInMillis()), Long.valueOf(InvoiceDateNoActivity.this.dueCalendar.getTimeInMillis()), InvoiceDateNoActivity.this.dueTermSpinner.getSelectedItemPosition());
                // The long returned by insert is narrowed to int and sent back under the same key
                // that this screen reads an InvoiceInfo from; the insert runs on the click thread
                // before finish.
                intent.putExtra("invoice_info_data", (int) InvoiceDateNoActivity.this.viewModel.invoiceInfoDao.insert(newInvoiceInfo));
                InvoiceDateNoActivity.this.finish();
            }
        });
    }
}

/*
 * Lists saved quotes, each with a computed grand total, and opens the screen for creating a new
 * quote. onCreate wires the views and shows ads unless the "is_purchase" preference is set. It
 * also observes all quotes. On every change, each quote goes through gettotalAmount, which writes
 * its result into the shared totalAmount field, and the observer pairs the quote with that value
 * before the list reaches the adapter. The total is the item sum, then the discount, then tax on
 * the discounted amount, then shipping. updateStatus lets the rows write a new status back through
 * the view model.
 */
package com.selmebex.makerpro.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.QuoteAdapter;
import app.dao.AppViewModel;
import app.dialog.ListScreenClickListener;
import listeners.InvoiceStatusListener;
import app.model.Discount;
import app.model.Quote;
import app.model.InvoiceItem;
import model.Shipping;
import model.Tax;
import util.AdLoader;
import util.AdPlacement;
import util.AppConfig;
import util.AppFormatUtils;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selmebex.makerpro.R;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class QuotelistActivity extends AppCompatActivity implements InvoiceStatusListener {
    /**
     * Scratch result of gettotalAmount. It is reset at the start of each call and read by the
     * quote observer straight afterwards, so it only describes the last quote computed.
     */
    public Float totalAmount = 0f;
    public RecyclerView recyclerView;
    public AppViewModel viewModel;
    /**
     * Static, so every instance of this activity shares it, and each onCreate reassigns it.
     */
    public static SharedPreferences preferences;
    public Chip allChip;
    public LinearLayout notFoundLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_quote);
        ChipGroup chipGroup = findViewById(R.id.chip_group);
        recyclerView = findViewById(R.id.invoice_recycler);
        notFoundLayout = findViewById(R.id.notfound);
        notFoundLayout.setVisibility(View.GONE);
        allChip = findViewById(R.id.all);
        TextView totalPaidText = findViewById(R.id.total_paid);
        TextView totalUnpaidText = findViewById(R.id.total_unpaid);
        Chip paid = findViewById(R.id.paid);
        Chip unpaid = findViewById(R.id.unpaid);
        Chip overdue = findViewById(R.id.overdue);
        ImageView setting = findViewById(R.id.settings);
        setting.setOnClickListener(new ListScreenClickListener(this));
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        AppFormatUtils.init(this);
        // Ads load only when the flag is absent or false.
        if (!preferences.getBoolean("is_purchase", false)) {
            MobileAds.initialize(QuotelistActivity.this);
            AdLoader adLoader = new AdLoader(this);
            LinearLayout adContainer = findViewById(R.id.ad_container);
            adLoader.load(adContainer, AdPlacement.QUOTE_LIST);
        }

        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        QuoteAdapter adapter = new QuoteAdapter(this, viewModel);
        recyclerView.setAdapter(adapter);
        viewModel.quoteDao.getAllQuotes().observe(this, new Observer<List<Quote>>() {
            @Override
            public void onChanged(List<Quote> invoiceModels) {

                // An empty list shows the not-found layout. The adapter still receives the empty
                // list below, so old rows are cleared.
                if (invoiceModels.size() > 0) {

                    notFoundLayout.setVisibility(View.GONE);
                } else {
                    notFoundLayout.setVisibility(View.VISIBLE);
                }
                DecimalFormat df2 = new DecimalFormat("#.##");
                ArrayList<Pair<Quote, Float>> invoicePairs = new ArrayList<>();
                for (int i = 0; i < invoiceModels.size(); i++) {
                    Quote item = invoiceModels.get(i);
                    // The call leaves its answer in totalAmount, so the pair must be built right
                    // after it and before the next quote is computed.
                    gettotalAmount(invoiceModels.get(i));
                    invoicePairs.add(new Pair<>(item, totalAmount));
                }
                adapter.setData(invoicePairs);
            }
        });

        FloatingActionButton newInvoice = findViewById(R.id.new_invoice);
        newInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QuotelistActivity.this, NewQuoteActivity.class);
                startActivity(intent);
            }
        });

        AppConfig.init(this);
        RecyclerView invoiceRecycler = findViewById(R.id.invoice_recycler);
        invoiceRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    /**
     * Computes one quote's grand total into totalAmount, fetching its line items, tax, shipping
     * and discount synchronously through the view model's DAOs. Example: items of 100 and 50 give
     * 150; a percentage discount of 10 gives 135; a 5 percent tax adds 6.75 for 141.75; shipping
     * of 10 ends at 151.75. A flat discount of 20 would instead give 130 before tax.
     */
    public void gettotalAmount(Quote invoice) {

        Log.e("TAG", "id of ivoice " + invoice.id);

        totalAmount = 0f;


        List<InvoiceItem> items = viewModel.selectedItemDao.getItemsForQuote(invoice.id);

        for (int j = 0; j < items.size(); j++) {
            Log.e("ssdsd", "id of ivoice :" + items.get(j).totalAmount);
            totalAmount += items.get(j).totalAmount;
        }

        Tax tax = viewModel.taxDao.getTax(invoice.taxId);
        Shipping shipping = viewModel.shippingDao.getById(invoice.shippingId);
        Discount discount = viewModel.discountDao.getById(invoice.discountId);

        // If no discount row is found, the exception is caught and the sum passes on undiscounted.
        try {
            // discount type 0 is a percentage, anything else a fixed amount
            totalAmount = discount.ispercentageorflatamount == 0 ? (totalAmount - totalAmount * discount.percentage / 100) : (totalAmount - discount.percentage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A missing tax adds nothing and shipping is still added; if only shipping is missing, tax
        // is still applied.
        try {
            totalAmount = totalAmount + (tax == null ? 0 : totalAmount * tax.percentage / 100);
            totalAmount = totalAmount + shipping.amount;
        } catch (Exception e) {
            e.printStackTrace();
        }


        Log.e("TAG", "gettotalAmount: " + totalAmount);

    }

    @Override
    public void updateStatus(int invoiceId, int statusId) {
        viewModel.invoiceDao.updatePaid(invoiceId, statusId);
        allChip.setChecked(true);
        Log.e("TAG", "updateStatus: " + invoiceId + " " + statusId);
    }
}

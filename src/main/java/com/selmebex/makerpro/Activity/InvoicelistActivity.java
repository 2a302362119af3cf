/*
 * Lists invoices with their computed totals and lets the user narrow the list by a paid-status
 * chip, by a submitted search on invoice number or client name, or by a picked creation date.
 * onCreate wires the views and loads font and format settings into AppConfig. It shows a banner
 * unless the purchase flag is set, and it attaches one permanent observer to all invoices that
 * recomputes the paid and unpaid totals on every change. Each filter goes through show, which
 * keeps at most one extra observer in shownList and shownObserver; once that is set, the permanent
 * observer stops filling the adapter. getTotalAmount derives each invoice's total from its items,
 * discount, tax and shipping, working through the shared currentAmount field.
 */
package com.selmebex.makerpro.Activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selmebex.makerpro.R;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.adapter.InvoiceAdapter;
import listeners.InvoiceStatusListener;
import app.dao.AppViewModel;
import app.dialog.ListScreenClickListener;
import app.model.Discount;
import app.model.InvoiceItem;
import model.Shipping;
import model.Tax;
import app.model2.InvoiceRecord;
import util.AdLoader;
import util.AdPlacement;
import util.AppConfig;
import util.AppFormatUtils;

/**
 * Implements InvoiceStatusListener so that updateStatus can be called with an invoice id and a new
 * status value, which is then written and the full list reselected.
 */
public class InvoicelistActivity extends AppCompatActivity implements InvoiceStatusListener {

    public Chip allChip, paidChip, unpaidChip, overdueChip;
    public RecyclerView invoiceRecycler;
    public AppViewModel viewModel;
    public InvoiceAdapter invoiceAdapter;
    public ChipGroup chipGroup;
    public TextView totalPaidText, totalUnpaidText;
    /**
     * currentAmount is the accumulator getTotalAmount writes into and is overwritten on each call.
     * unpaidTotal and paidTotal are zeroed at the start of each observer pass. All three are boxed
     * Float, so each += unboxes and reboxes.
     */
    public Float currentAmount = 0.0f, unpaidTotal = 0.0f, paidTotal = 0.0f;
    public SearchView searchView;
    public LinearLayout notFoundLayout;
    /**
     * Static, but assigned in onCreate from the same default preferences as prefs.
     */
    public static SharedPreferences defaultPrefs;
    public SharedPreferences prefs;

    /**
     * Stays null until the first date pick sets it in onDateSet.
     */
    public Date selectedDate = null;
    public Calendar calendar = Calendar.getInstance();
    /** The list the chosen chip, search or date fills the adapter from, and its observer. */
    public LiveData<List<InvoiceRecord>> shownList;
    /**
     * Null until the first chip, search or date choice; the permanent observer reads it to decide
     * whether it still fills the adapter.
     */
    public Observer<List<InvoiceRecord>> shownObserver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_invoice);
        searchView = (SearchView) findViewById(R.id.search);
        ImageView rangePickerImg = (ImageView) findViewById(R.id.date_range_picker);

        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // DatePicker months are zero-based, so the month gets +1 before parsing: day 5 of
                // month index 2 in year Y becomes the string 5/3/Y.
                SimpleDateFormat sdformat = new SimpleDateFormat("dd/MM/yyyy");
                try {
                    selectedDate = sdformat.parse(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Log.e("TAG", "Selected date formate" + AppFormatUtils.getDateFormat(InvoicelistActivity.this).format(selectedDate));

                // Each date pick replaces the observer of the chip, search or date chosen before,
                // so only the latest choice fills the adapter when the invoice table changes.
                show(viewModel.invoiceDao.getAllInvoices(), new Observer<List<InvoiceRecord>>() {
                    @Override
                    public void onChanged(List<InvoiceRecord> invoiceRecords) {
                        // This first sets the not-found layout from the unfiltered list; the check
                        // after the loop overrides it with the filtered count, so the filtered
                        // result decides what is shown.
                        if (invoiceRecords.size() > 0) {
                            notFoundLayout.setVisibility(View.GONE);
                        } else {
                            notFoundLayout.setVisibility(View.VISIBLE);
                        }
                        List<Pair<InvoiceRecord, Float>> invoices = new ArrayList<>();
                        unpaidTotal = 0.0f;
                        paidTotal = 0.0f;
                        for (int i = 0; i < invoiceRecords.size(); i++) {
                            // An invoice is kept when its creation date, formatted with the app's
                            // date format and lowercased, contains the picked date in the same
                            // format; with one format on both sides this means the same day. Each
                            // record costs one invoiceInfoDao lookup inside the observer callback.
                            if (AppFormatUtils.getDateFormat(InvoicelistActivity.this).format(viewModel.invoiceInfoDao.getById(invoiceRecords.get(i).invoiceInfo).Creation_Date).toLowerCase().contains(AppFormatUtils.getDateFormat(InvoicelistActivity.this).format(selectedDate))) {
                                // The total is worked out once per kept invoice and paired with
                                // it, so the adapter gets each invoice with its amount.
                                invoices.add(new Pair<>(invoiceRecords.get(i), getTotalAmount(InvoicelistActivity.this, invoiceRecords.get(i))));
                            }
                        }
                        if (invoices.size() > 0) {
                            notFoundLayout.setVisibility(View.GONE);
                        } else {
                            notFoundLayout.setVisibility(View.VISIBLE);
                        }

                        invoiceAdapter.setData(invoices);

                    }
                });
            }
        };

        rangePickerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendar = Calendar.getInstance();
                // The calendar is reset to now on each tap, so the dialog always opens on today's
                // date rather than on the last pick.
                DatePickerDialog datePickerDialog = new DatePickerDialog(InvoicelistActivity.this, dateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

                datePickerDialog.show();

            }
        });


        // The keyboard's action key shows Done; pressing it submits the query through
        // onQueryTextSubmit.
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {

                // Each submitted query replaces the observer of the earlier choice, so only its
                // filtered list reaches the adapter when the data changes.
                show(viewModel.invoiceDao.getAllInvoices(), new Observer<List<InvoiceRecord>>() {
                    @Override
                    public void onChanged(List<InvoiceRecord> invoiceRecords) {
                        if (invoiceRecords.size() > 0) {
                            notFoundLayout.setVisibility(View.GONE);
                        } else {
                            notFoundLayout.setVisibility(View.VISIBLE);
                        }
                        List<Pair<InvoiceRecord, Float>> invoices = new ArrayList<>();
                        unpaidTotal = 0.0f;
                        paidTotal = 0.0f;
                        for (int i = 0; i < invoiceRecords.size(); i++) {
                            // Case-insensitive substring match on the invoice number or the client
                            // name: the query "ab" matches the number "INV-AB1". Because of ||,
                            // the client lookup runs only when the number does not match.
                            if (viewModel.invoiceInfoDao.getById(invoiceRecords.get(i).invoiceInfo).InvoiceNo.toLowerCase().contains(newText.toLowerCase()) ||
                                    viewModel.clientDao.getClientById(invoiceRecords.get(i).clientId).name.toLowerCase().contains(newText.toLowerCase())) {
                                invoices.add(new Pair<>(invoiceRecords.get(i), getTotalAmount(InvoicelistActivity.this, invoiceRecords.get(i))));
                            }
                        }
                        if (invoices.size() > 0) {
                            notFoundLayout.setVisibility(View.GONE);
                        } else {
                            notFoundLayout.setVisibility(View.VISIBLE);
                        }

                        invoiceAdapter.setData(invoices);

                    }
                });


                // Returning false leaves the default submit handling to the SearchView; the
                // filtering above has already been set up.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone never filters; only a submitted query does.
                return false;
            }
        });

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.getFloat("KEY_HEADING_TEXT_SIZE", 25);
        prefs.getFloat("KEY_TABLE_HEADING_TEXT_SIZE", 14);
        prefs.getFloat("KEY_TABLE_CONTENT_TEXT_SIZE", 12);
        prefs.getFloat("KEY_DESCRIPTION_TEXT_SIZE", 12);

        prefs.getInt("KEY_HEADING_FONT_FAMILY", 2);
        // Table and description font families default to 2 and styles to 0 when unset, and they
        // are copied into static AppConfig fields, so they are read from there rather than from
        // preferences.
        AppConfig.tableHeadingFontFamily = prefs.getInt("KEY_TABLE_HEADING_FONT_FAMILY", 2);
        AppConfig.tableContentFontFamily = prefs.getInt("KEY_TABLE_CONTENT_FONT_FAMILY", 2);
        AppConfig.descriptionFontFamily = prefs.getInt("KEY_DESCRIPTION_FONT_FAMILY", 2);

        prefs.getInt("KEY_HEADING_FONT_FAMILY_STYLE", 0);
        AppConfig.tableHeadingFontStyle = prefs.getInt("KEY_TABLE_HEADING_FONT_FAMILY_STYLE", 0);
        AppConfig.tableContentFontStyle = prefs.getInt("KEY_TABLE_CONTENT_FONT_FAMILY_STYLE", 0);
        AppConfig.descriptionFontStyle = prefs.getInt("KEY_DESCRIPTION_FONT_FAMILY_STYLE", 0);

        chipGroup = findViewById(R.id.chip_group);
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status chips are hidden while searching. Closing the search brings them back.
                chipGroup.setVisibility(View.GONE);
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning false keeps the SearchView's default close behaviour of clearing the
                // text and collapsing.
                chipGroup.setVisibility(View.VISIBLE);
                return false;
            }
        });
        invoiceRecycler = findViewById(R.id.invoice_recycler);
        notFoundLayout = findViewById(R.id.notfound);
        // Hidden until the first list arrives, so it does not flash before the data loads.
        notFoundLayout.setVisibility(View.GONE);
        allChip = findViewById(R.id.all);
        totalPaidText = findViewById(R.id.total_paid);
        totalUnpaidText = findViewById(R.id.total_unpaid);
        paidChip = findViewById(R.id.paid);
        unpaidChip = findViewById(R.id.unpaid);
        overdueChip = findViewById(R.id.overdue);
        ImageView menu = findViewById(R.id.settings);

        menu.setOnClickListener(new ListScreenClickListener(this));
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        AppFormatUtils.loadSettings(this);
        // Ads are set up only when "is_purchase" is false or absent.
        if (!defaultPrefs.getBoolean("is_purchase", false)) {
            MobileAds.initialize(this);
            AdLoader adLoader = new AdLoader(this);
            LinearLayout bannerLayoutNew = findViewById(R.id.ad_container);
            adLoader.loadBanner(bannerLayoutNew, AdPlacement.invoiceListBanner);
        }
        chipGroup.setOnCheckedChangeListener(new ChipGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(ChipGroup group, int checkedId) {
            }
        });
        // ViewModelProvider scopes the view model to this activity, so the same instance survives
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        invoiceRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        invoiceAdapter = new InvoiceAdapter(this, viewModel);
        invoiceRecycler.setAdapter(invoiceAdapter);


        // This observer is never passed to show, so it is never removed. The paid and unpaid
        // totals keep updating whichever filter is active.
        viewModel.invoiceDao.getAllInvoices().observe(this, new Observer<List<InvoiceRecord>>() {
            @Override
            public void onChanged(List<InvoiceRecord> invoiceRecords) {
                if (invoiceRecords.size() > 0) {
                    notFoundLayout.setVisibility(View.GONE);
                } else {
                    notFoundLayout.setVisibility(View.VISIBLE);
                }
                List<Pair<InvoiceRecord, Float>> invoices = new ArrayList<>();
                unpaidTotal = 0.0f;
                paidTotal = 0.0f;
                for (int i = 0; i < invoiceRecords.size(); i++) {
                    invoices.add(new Pair<>(invoiceRecords.get(i), getTotalAmount(InvoicelistActivity.this, invoiceRecords.get(i))));
                    // isPaid 0 counts as unpaid and 1 as paid; any other value, such as the 2 the
                    // overdue chip queries, adds to neither. With invoices of 100 unpaid, 50 paid
                    // and 30 overdue, the totals become 100 and 50.
                    if (invoiceRecords.get(i).isPaid == 0) {
                        unpaidTotal += getTotalAmount(InvoicelistActivity.this, invoiceRecords.get(i));
                    } else if (invoiceRecords.get(i).isPaid == 1) {
                        paidTotal += getTotalAmount(InvoicelistActivity.this, invoiceRecords.get(i));
                    }
                }
                // "#.##" prints at most two decimals and drops trailing zeros: 12.5 shows as
                // "12.5", 12.0 as "12" and 3.456 as "3.46".
                DecimalFormat df = new DecimalFormat("#.##");
                totalUnpaidText.setText(AppFormatUtils.currencySymbol + " " + df.format(unpaidTotal));
                totalPaidText.setText(AppFormatUtils.currencySymbol + " " + df.format(paidTotal));

                // Once a chip, search or date is chosen, its observer fills the list.
                if (shownObserver == null) {
                    invoiceAdapter.setData(invoices);
                }

            }
        });
        allChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                allChip.setTextColor(getResources().getColor(R.color.white));
                // Each chip tap replaces the observer of the chip, search or date chosen before.
                show(viewModel.invoiceDao.getAllInvoices(), new Observer<List<InvoiceRecord>>() {
                    @Override
                    public void onChanged(List<InvoiceRecord> invoiceRecords) {
                        if (invoiceRecords.size() > 0) {
                            notFoundLayout.setVisibility(View.GONE);
                        } else {
                            notFoundLayout.setVisibility(View.VISIBLE);
                        }
                        List<Pair<InvoiceRecord, Float>> invoices = new ArrayList<>();

                        for (int i = 0; i < invoiceRecords.size(); i++) {
                            invoices.add(new Pair<>(invoiceRecords.get(i), getTotalAmount(InvoicelistActivity.this, invoiceRecords.get(i))));
                        }
                        invoiceAdapter.setData(invoices);
                        Log.e("TAG", "onChanged: fs " + invoices.size());
                    }
                });
            }
        });
        paidChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                paidChip.setTextColor(getResources().getColor(R.color.white));

                // The DAO query does the filtering by status 1, the paid value used in the totals,
                // so every returned row is listed.
                show(viewModel.invoiceDao.getInvoicesByPaid(1), new Observer<List<InvoiceRecord>>() {
                    @Override
                    public void onChanged(List<InvoiceRecord> invoiceRecords) {
                        if (invoiceRecords.size() > 0) {
                            notFoundLayout.setVisibility(View.GONE);
                        } else {
                            notFoundLayout.setVisibility(View.VISIBLE);
                        }
                        List<Pair<InvoiceRecord, Float>> invoices = new ArrayList<>();

                        for (int i = 0; i < invoiceRecords.size(); i++) {
                            invoices.add(new Pair<>(invoiceRecords.get(i), getTotalAmount(InvoicelistActivity.this, invoiceRecords.get(i))));
                        }
                        invoiceAdapter.setData(invoices);
                        Log.e("TAG", "onChanged: fs " + invoices.size());

                    }
                });
            }
        });
        unpaidChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unpaidChip.setTextColor(getResources().getColor(R.color.white));
                // Status 0 is the value counted as unpaid in the totals.
                show(viewModel.invoiceDao.getInvoicesByPaid(0), new Observer<List<InvoiceRecord>>() {
                    @Override
                    public void onChanged(List<InvoiceRecord> invoiceRecords) {
                        if (invoiceRecords.size() > 0) {
                            notFoundLayout.setVisibility(View.GONE);
                        } else {
                            notFoundLayout.setVisibility(View.VISIBLE);
                        }
                        List<Pair<InvoiceRecord, Float>> invoices = new ArrayList<>();

                        for (int i = 0; i < invoiceRecords.size(); i++) {
                            invoices.add(new Pair<>(invoiceRecords.get(i), getTotalAmount(InvoicelistActivity.this, invoiceRecords.get(i))));
                        }
                        invoiceAdapter.setData(invoices);
                        Log.e("TAG", "onChanged: fs " + invoices.size());

                    }
                });
            }
        });
        overdueChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                overdueChip.setTextColor(getResources().getColor(R.color.white));

                // Status 2 is counted in neither the paid nor the unpaid total shown at the top.
                show(viewModel.invoiceDao.getInvoicesByPaid(2), new Observer<List<InvoiceRecord>>() {
                    @Override
                    public void onChanged(List<InvoiceRecord> invoiceRecords) {
                        if (invoiceRecords.size() > 0) {
                            notFoundLayout.setVisibility(View.GONE);
                        } else {
                            notFoundLayout.setVisibility(View.VISIBLE);
                        }
                        List<Pair<InvoiceRecord, Float>> invoices = new ArrayList<>();

                        for (int i = 0; i < invoiceRecords.size(); i++) {
                            invoices.add(new Pair<>(invoiceRecords.get(i), getTotalAmount(InvoicelistActivity.this, invoiceRecords.get(i))));
                        }
                        invoiceAdapter.setData(invoices);
                        Log.e("TAG", "onChanged: fs " + invoices.size());

                    }
                });
            }
        });

        FloatingActionButton fab = findViewById(R.id.new_invoice);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(InvoicelistActivity.this, NewInvoiceActivity.class));
            }
        });
        AppConfig.setup(this);
        ((RecyclerView) findViewById(R.id.invoice_recycler)).setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    public void updateStatus(int invoiceId, int status) {

        // The status uses the chips' values: 0 unpaid, 1 paid, 2 overdue.
        viewModel.invoiceDao.updatePaid(invoiceId, status);

        // Marking the "all" chip checked does not fire its click listener, so it is called to
        // show every invoice, as the checked chip says.
        allChip.setChecked(true);
        allChip.callOnClick();
        Log.e("TAG", "updateStatus: " + invoiceId + " " + status);

    }

    /** Fills the adapter from list through observer, in place of the list shown before. */
    public void show(LiveData<List<InvoiceRecord>> list, Observer<List<InvoiceRecord>> observer) {
        // On the first call there is no earlier list to detach from. Afterwards the earlier
        // observer is removed before the new one is attached, so two filters never write to the
        // adapter in turn.
        if (shownList != null) {
            shownList.removeObserver(shownObserver);
        }
        shownList = list;
        shownObserver = observer;
        // Bound to this activity's lifecycle, so updates arrive only while it is started and the
        // observer is dropped when it is destroyed.
        list.observe(this, observer);
    }

    // Sums the invoice's items, then applies its discount, tax and shipping.
    public static Float getTotalAmount(InvoicelistActivity activity, InvoiceRecord invoiceRecord) {
        Log.e("TAG", "id of ivoice " + invoiceRecord.id);
        // The running sum lives in the activity's field, not in a local, so it is zeroed first;
        // the returned value is also what remains in that field afterwards.
        activity.currentAmount = 0.0f;

        // Items are read synchronously by invoice id, on the calling thread.
        List<InvoiceItem> invoiceItemList = activity.viewModel.selectedItemDao.getItemsForInvoice(invoiceRecord.id);
        for (int i = 0; i < invoiceItemList.size(); i++) {
            Log.e("ssdsd", "id of ivoice :" + invoiceItemList.get(i).totalAmount);

            // Item totals are summed: items of 40 and 60 give 100.
            activity.currentAmount += invoiceItemList.get(i).totalAmount;

        }

        Tax tax = activity.viewModel.taxDao.getTax(invoiceRecord.taxId);
        Shipping shipping = activity.viewModel.shippingDao.getById(invoiceRecord.shippingId);
        // Any of these three lookups can come back null. The try blocks below absorb the resulting
        // exception, so a missing discount leaves the item sum unchanged.
        Discount discount = activity.viewModel.discountDao.getById(invoiceRecord.discountId);


        try {

            // type 0 is a percentage, any other type a fixed amount
            if (discount.ispercentageorflatamount == 0) {
                // With 100 and a 10 percent discount: 100 - 100 * 10 / 100 = 90.
                activity.currentAmount = activity.currentAmount - (activity.currentAmount * discount.percentage / 100);
            } else {
                // For a fixed discount, the percentage field holds the amount to subtract: 100
                // with 10 gives 90.
                activity.currentAmount = activity.currentAmount - discount.percentage;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tax and shipping share one try block. A missing tax adds nothing and shipping is still
        // added. If only shipping is missing, the tax has already been applied.
        try {

            // The tax is a percentage of the amount after the discount: 90 with 5 percent tax
            // gives 94.5.
            activity.currentAmount += tax == null ? 0 : activity.currentAmount * tax.percentage / 100;
            // Shipping is added last and is not taxed: 94.5 with shipping 10 gives 104.5.
            activity.currentAmount += shipping.amount;

        } catch (Exception e) {
            e.printStackTrace();
        }


        Log.e("TAG", "gettotalAmount: " + activity.currentAmount);

        // Returned boxed; callers pair it with the record or add it into the paid and unpaid
        // totals.
        return activity.currentAmount;

    }
}

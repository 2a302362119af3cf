/*
 * Shows the invoices returned for clientId in a popup list with back, sort and search controls.
 * onCreateView inflates and binds the layout, creates the adapter, and observes the invoice
 * repository for as long as the view lives. Each emission rebuilds invoiceRows from invoices that
 * have a number, marks unpaid invoices overdue once the stored payment terms have passed, and
 * hands the rows to the adapter. Each search keystroke swaps in a new observation that filters by
 * client name through ClientQueryFilter, and computeInvoiceTotal prices a row for both paths.
 * binding and adapter are assigned in onCreateView, so code that uses them must run after it.
 */
package com.selmebex.makerpro.fragments.popup_fragment;

import adapter.InvoiceAdapter;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;

import databinding.FragmentPopupClientBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import listener.BackClickListener;
import listener.PopupClientSortClickListener;

import models.ClientModel;
import models.Discount;
import models.DiscountModel;
import models.DocumentType;
import models.DueDateInfo;
import models.ExtraChargeModel;
import models.InvoiceItem;
import models.InvoiceModel;
import models.LineItem;

import search.SearchFocusListener;

import utils.InvoiceSettings;
import preferences.PreferenceHelper;

public final class PopupClientFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the views inflated in onCreateView; null before then.
     */
    public FragmentPopupClientBinding binding;
    public InvoiceAdapter adapter;
    /**
     * The LiveData the current search observes, kept so the next keystroke can remove its
     * observers; null until the query text first changes.
     */
    public LiveData<List<InvoiceModel>> searchLiveData;
    public final DocumentType clientId;
    /**
     * Rows built by the main observer; each emission replaces it with a new list, and
     * ClientQueryFilter clears it.
     */
    public ArrayList<InvoiceItem> invoiceRows;

    public PopupClientFragment(DocumentType clientId) {
        this.clientId = clientId;
        this.invoiceRows = new ArrayList<>();
    }

    // Throws when the inflated layout lacks the given view
    private static <T extends View> T findRequiredView(View root, int id) {
        // Searches the descendants of root for id and reports a missing view by its resource name.
        T child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.fragment_popup_client, viewGroup, false);
        // Views looked up without being kept are checked only so a layout missing any of them
        // fails here with the message above.
        findRequiredView(view, R.id.addFabempty);
        TextView appTitle = findRequiredView(view, R.id.appTitle);
        MaterialCardView backBtn = findRequiredView(view, R.id.backBtn);
        findRequiredView(view, R.id.bannerView);
        findRequiredView(view, R.id.fbImage);
        findRequiredView(view, R.id.linearLayout4);
        RecyclerView recyclerView = findRequiredView(view, R.id.recyclerView);
        findRequiredView(view, R.id.saveCard);
        SearchView searchView = findRequiredView(view, R.id.searchView);
        ImageView sortBtn = findRequiredView(view, R.id.sortBtn);
        FrameLayout topBg = findRequiredView(view, R.id.topBg);
        // The layout's root must be a ConstraintLayout, or this cast throws.
        this.binding = new FragmentPopupClientBinding((ConstraintLayout) view, appTitle, backBtn, recyclerView,
                searchView, sortBtn, topBg);
        backBtn.setOnClickListener(new BackClickListener(this, 12));
        // The adapter receives this fragment and the shared amount callback, and is set before any
        // observer can push rows to it.
        this.adapter = new InvoiceAdapter(requireContext(), this, AmountTextHandler.INSTANCE);
        binding.recyclerView.setAdapter(this.adapter);

        // Observe invoices for the specific client
        getViewModel().invoiceRepository.getInvoices(clientId).observe(getViewLifecycleOwner(), new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                List<InvoiceModel> invoices = (List<InvoiceModel>) obj;
                if (invoices != null) {
                    PopupClientFragment fragment = PopupClientFragment.this;
                    if (fragment.isAdded()) {
                        List<InvoiceModel> allInvoices = CollectionsKt.toMutableList((Collection<InvoiceModel>) invoices);
                        invoiceRows.clear();
                        if (fragment.isAdded()) {
                            ArrayList<InvoiceModel> list = new ArrayList<>();
                            for (InvoiceModel invoiceModel : allInvoices) {
                                // Only invoices with a number count toward the empty check and get
                                // a row below.
                                if (invoiceModel.invoiceNumber != null) {
                                    list.add(invoiceModel);
                                }
                            }
                            // With no numbered invoice the list is hidden; otherwise it is shown
                            // again.
                            if (list.isEmpty()) {
                                binding.recyclerView.setVisibility(View.GONE);
                                // The looked-up text is not shown here
                                fragment.getString((InvoiceSettings.selectedStatus == -1
                                        || InvoiceSettings.statusPaid == -1
                                        || InvoiceSettings.statusOverdue == -1
                                        || InvoiceSettings.statusPartiallyPaid != -1)
                                        ? R.string.total_paid : R.string.total_partialy_paid);
                            } else {
                                binding.recyclerView.setVisibility(View.VISIBLE);
                            }
                            invoiceRows = new ArrayList<>();
                            for (InvoiceModel invoice : list) {
                                DueDateInfo dueDateInfo = getViewModel().dueDateRepository.getByInvoiceId(invoice.id);
                                // Unlike ClientQueryFilter, a row is added here even when client
                                // is null.
                                ClientModel client = getViewModel().clientRepository.getByInvoiceId(invoice.id);

                                // Compute total for each invoice
                                float total = computeInvoiceTotal(invoice);

                                invoiceRows.add(new InvoiceItem(invoice, dueDateInfo, client, total));

                                // Mark the invoice overdue once the payment terms have passed
                                try {
                                    // Payment terms are read in days, with 7.0f passed as the
                                    // default, and truncated to whole days below.
                                    float paymentTerms = ((Number) PreferenceHelper.get(requireContext(), InvoiceSettings.paymentTermsKey, Float.valueOf(7.0f))).floatValue();
                                    // A null dueDateInfo throws here; the catch below logs it and
                                    // leaves the invoice's status unchanged.
                                    long dueDate = dueDateInfo.dueDateMillis;
                                    long currentTimeMillis = System.currentTimeMillis();
                                    Calendar nowCalendar = Calendar.getInstance();
                                    nowCalendar.setTimeInMillis(currentTimeMillis);
                                    Calendar dueCalendar = Calendar.getInstance();
                                    dueCalendar.setTimeInMillis(dueDate);
                                    // Worked example: due 10 days ago with 7-day terms gives 10 -
                                    // 7 = 3 overdue days; due 5 days ago gives -2, clamped to 0,
                                    // so nothing changes. toDays truncates, so 7 days 23 hours
                                    // counts as 7.
                                    long timeInMillis = nowCalendar.getTimeInMillis() - dueCalendar.getTimeInMillis();
                                    int daysDifference = ((int) TimeUnit.MILLISECONDS.toDays(timeInMillis)) - ((int) paymentTerms);
                                    if (daysDifference <= 0) daysDifference = 0;
                                    if (daysDifference > 0) {
                                        // Only invoices neither paid nor already overdue are
                                        // switched and saved; already overdue ones just get
                                        // overdueDays refreshed on the in-memory object, without
                                        // an update call.
                                        if (invoice.status != InvoiceSettings.statusPaid && invoice.status != InvoiceSettings.statusOverdue) {
                                            invoice.status = InvoiceSettings.statusOverdue;
                                            invoice.overdueDays = daysDifference;
                                            getViewModel().invoiceRepository.update(invoice);
                                        } else if (invoice.status == InvoiceSettings.statusOverdue) {
                                            invoice.overdueDays = daysDifference;
                                        }
                                    }
                                } catch (Exception e) {
                                    Log.e("getAllInvoices", "Error calculating days difference: " + e.getMessage());
                                }

                                // Partially paid invoices skip the paid-total calculation below.
                                if (invoice.status == InvoiceSettings.statusPartiallyPaid) {
                                    continue;
                                } else if (invoice.status == InvoiceSettings.statusPaid) {
                                    // For paid invoices the grand total is recomputed with the
                                    // same formula as computeInvoiceTotal and logged.
                                    List<LineItem> list2 = getViewModel().lineItemRepository.getByInvoiceId(invoice.id);
                                    int size = list2.size();
                                    // total1 sums the line items, as computeInvoiceTotal does.
                                    float total1 = 0.0f;
                                    for (int i = 0; i < size; i++) {
                                        total1 += (list2.get(i).price * list2.get((int) i).quantity);
                                    }
                                    // Calculate discount, tax, and extraCharge
                                    DiscountModel discountModel = getViewModel().taxRepository.getByInvoiceId(invoice.id);
                                    ExtraChargeModel extraCharge = getViewModel().extraChargeRepository.getById(invoice.id);
                                    if (extraCharge == null) extraCharge = new ExtraChargeModel(0);
                                    Discount discount = getViewModel().discountRepository.getById(invoice.id);
                                    // Here a null discount or tax is checked first and counts as
                                    // zero, where computeInvoiceTotal reaches the same zero
                                    // through a caught exception.
                                    float discountval = 0.0f;
                                    try {
                                        if (discount != null) {
                                            // Type 0 is a percentage of the subtotal, any other
                                            // type a fixed amount: value 10 on a 200 subtotal
                                            // gives 20 or 10.
                                            if (discount.type == 0) {
                                                discountval = (discount.value * total1) / 100;
                                            } else {
                                                discountval = discount.value;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    float taxVal = 0.0f;
                                    try {
                                        if (discountModel != null) {
                                            taxVal = (discountModel.rate / 100) * total1;
                                        }
                                    } catch (Exception e) {
                                    }
                                    float newExtraCharges = 0.0f;
                                    try {
                                        newExtraCharges = extraCharge.amount;
                                    } catch (Exception e) {
                                    }
                                    // Worked example: subtotal 200, a 20 discount, a 15 extra
                                    // charge and no tax model give 200 + 0 + 15 - 20 = 195.
                                    float grandTotal = total1 + taxVal + newExtraCharges - discountval;
                                    Log.d("checkGrandTotal", "getTotalOverDueAmount: total: " + grandTotal);
                                }
                            }
                            InvoiceAdapter invoiceAdapter = adapter;
                            if (invoiceAdapter != null) {
                                invoiceAdapter.updateList(invoiceRows);
                            }
                        }
                        Log.d("CheckLsitsizeee", "opopup view : " + invoices);
                    }
                }
                return Unit.INSTANCE;
            }
        }));

        binding.sortBtn.setOnClickListener(new PopupClientSortClickListener(this, 12));
        binding.searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(this));

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextChange(String newText) {
                // Each keystroke observes a new query, and the previous one's observer is removed
                // first.
                if (searchLiveData != null) {
                    searchLiveData.removeObservers(getViewLifecycleOwner());
                }
                // Each keystroke gets a new LiveData whose filter carries that keystroke's text,
                // so results follow the latest query.
                searchLiveData = getViewModel().invoiceRepository.getInvoices(clientId);
                searchLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new ClientQueryFilter(PopupClientFragment.this, newText)));
                return true;
            }

            @Override
            public final boolean onQueryTextSubmit(String str) {
                // Returning false leaves submit to SearchView's default handling; filtering
                // already happens on each change.
                return false;
            }
        });

        ConstraintLayout constraintLayout = binding.rootView;
        return constraintLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on onCreateView having set binding, which the fragment lifecycle calls first.
        ConstraintLayout root = binding.rootView;
        BaseFragment.setupInsets(root);
    }

    /**
     * Prices an invoice as the sum of price times quantity over its line items, plus tax at the
     * tax model's rate, plus the extra charge, minus the discount, each looked up by the invoice's
     * id. For example, a 2 x 50 item and a 1 x 100 item give a subtotal of 200, and a type 0
     * discount of 10 then takes off 20.
     */
    public final float computeInvoiceTotal(InvoiceModel invoice) {
        Log.e("TAG", "id of invoice " + invoice.id);
        List<LineItem> lineItems = getViewModel().lineItemRepository.getByInvoiceId(invoice.id);
        float total1 = 0.0f;
        for (int i = 0; i < lineItems.size(); i++) {
            total1 += lineItems.get(i).price * lineItems.get(i).quantity;
        }
        // Get discount, tax and extra charges
        DiscountModel taxModel = getViewModel().taxRepository.getByInvoiceId(invoice.id);
        ExtraChargeModel extraChargeModel = getViewModel().extraChargeRepository.getById(invoice.id);
        // A missing extra charge is replaced by ExtraChargeModel(0) so the read below has an
        // object.
        if (extraChargeModel == null) extraChargeModel = new ExtraChargeModel(0);
        Discount discount = getViewModel().discountRepository.getById(invoice.id);
        float discountValue = 0f;
        float taxValue = 0f;
        float chargeValue = 0f;
        try {
            // A null discount throws here and is caught with its stack trace printed, leaving
            // discountValue at 0.
            if (discount.type == 0) {
                discountValue = (discount.value * total1) / 100;
            } else {
                discountValue = discount.value;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            // A null tax model throws here and is silently caught, leaving taxValue at 0.
            taxValue = (taxModel.rate / 100) * total1;
        } catch (Exception ex) {
        }
        try {
            chargeValue = extraChargeModel.amount;
        } catch (Exception ex) {
        }
        return total1 + taxValue + chargeValue - discountValue;
    }
}

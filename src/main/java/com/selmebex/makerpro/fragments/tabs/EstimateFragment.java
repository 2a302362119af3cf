/*
 * Lists estimate documents and keeps their overdue state current. onCreateView binds the layout,
 * attaches an InvoiceAdapter to a reversed vertical list and observes the estimate-type LiveData,
 * sending each non-null emission to refreshInvoiceList with -1 so every status is shown.
 * applyFilter, the path used by InvoiceListCallback and InvoiceReloadCallback, and
 * refreshInvoiceList both drop deleted or detail-less documents, optionally match one status,
 * switch between the list and the empty layout, and rebuild the shared filteredInvoices with a
 * computed total per document. While doing so they promote documents whose due date plus a grace
 * period has passed to overdue and save that change through invoiceDao. Both need onCreateView to
 * have run first, since they reach the views through getBinding.
 */
package com.selmebex.makerpro.fragments.tabs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;

import models.ClientModel;
import models.Discount;
import models.DiscountModel;
import models.DocumentType;
import models.DraftModel;
import models.DueDateInfo;
import models.ExtraChargeModel;
import models.InvoiceItem;
import models.LineItem;

import handlers.AddFabClickListener;

import actions.ItemClickListener;

import utils.InvoiceSettings;
import preferences.PreferenceHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import adapter.InvoiceAdapter;

import bindings.EstimateBinding;

import listeners.CheckedChangeListener;
import listeners.FilterClickListener;
import listeners.SharedClickListener;
import listeners.TemplateListClickListener;

import androidx.lifecycle.LifecycleOwner;

public final class EstimateFragment extends BaseFragment {
    public static final int DEFAULT_STATUS = 0;
    /**
     * Set once in onCreateView; reading it through getBinding before then throws, so the filter
     * methods must not run earlier.
     */
    public EstimateBinding binding;
    /**
     * Created in onCreateView with this fragment and AmountInputCallback; both filter methods
     * check it for null and skip pushing the list while it is unset.
     */
    public InvoiceAdapter adapter;
    /**
     * Holds the query observed for the latest search text so the next text change can remove its
     * observers before observing a new one; null until the first change.
     */
    public LiveData searchLiveData;
    /**
     * Rebuilt on each filter pass: the old list is cleared first, then replaced by a new list that
     * is filled and handed to the adapter, so anything still holding the old reference sees it
     * empty.
     */
    public ArrayList<InvoiceItem> filteredInvoices = new ArrayList<>();

    /**
     * Rebuilds the list from a snapshot, dropping entries with no details or marked deleted, and,
     * unless index is -1, those of another status than index (status 0 counts as unpaid). Does
     * nothing beyond clearing when isAdded() is false.
     */
    public static final void applyFilter(EstimateFragment fragment, ArrayList<DraftModel> invoiceListL, int index) {
        // Cleared before the isAdded check, so a detached fragment ends up with an empty list
        // while the adapter keeps whatever it was last given.
        fragment.filteredInvoices.clear();
        if (!fragment.isAdded()) {
            return;
        }
        // Filtering works on a copy, so removing entries leaves the caller's list intact; the
        // DraftModel objects themselves are shared, so status changes made below also show in the
        // caller's entries.
        List<DraftModel> invoiceList = new ArrayList<>(invoiceListL);

        Iterator<DraftModel> it = invoiceList.iterator();
        while (it.hasNext()) {
            DraftModel invoice = it.next();
            // && binds tighter than ||, so the status test only applies when index is not -1.
            // Example: index STATUS_UNPAID keeps entries with status STATUS_UNPAID or 0; index
            // STATUS_PAID removes a status 0 entry; index -1 removes only deleted entries and
            // those with null details.
            if (invoice.details == null || invoice.deleted || index != -1 && invoice.status != index && !(index == InvoiceSettings.STATUS_UNPAID && invoice.status == 0)) {
                it.remove();
            }
        }

        // The list or the empty layout is chosen from the status-filtered count, before the
        // due-date and client lookups below can drop further entries, so dropped entries still
        // count as present here.
        if (invoiceList.isEmpty()) {
            fragment.getBinding().recyclerView.setVisibility(View.GONE);
            fragment.getBinding().emptyLayout.setVisibility(View.VISIBLE);
            fragment.getString(!(index == InvoiceSettings.STATUS_UNPAID || index == InvoiceSettings.STATUS_PAID || index == 0 || index == InvoiceSettings.STATUS_OVERDUE) && index == InvoiceSettings.STATUS_PARTIALLY_PAID ?
                    R.string.total_partialy_paid : R.string.total_paid
            );
        } else {
            fragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
            fragment.getBinding().emptyLayout.setVisibility(View.GONE);
        }

        fragment.filteredInvoices = new ArrayList<>();

        for (DraftModel invoice : invoiceList) {
            // Each document needs both a due-date row and a client row keyed by its id; without
            // either it is logged and left out of filteredInvoices.
            DueDateInfo dueDateModel = fragment.getViewModel().dueDateDao.getByInvoiceId(invoice.id);
            ClientModel client = fragment.getViewModel().clientDao.getByInvoiceId(invoice.id);

            if (dueDateModel != null && client != null) {
                float invoiceTotal = fragment.getInvoiceTotal(invoice);

                fragment.filteredInvoices.add(new InvoiceItem(invoice, dueDateModel, client, invoiceTotal));

                try {
                    // Grace days come from preferences with a default of 7; the float is truncated
                    // to int, so 7.9 becomes 7. A stored value that is not a Number fails the cast
                    // and lands in the catch below.
                    float days = ((Number) PreferenceHelper.get(fragment.requireContext(), InvoiceSettings.KEY_OVERDUE_DAYS, 7.0f)).floatValue();
                    // Days past the due date beyond the grace period, never negative: due 10 days
                    // ago with 7 grace days gives 3; due 5 days ago gives 0.
                    int diffInDays = fragment.daysOverdue(dueDateModel.dueDate, (int) days);
                    // Past the grace period: mark as overdue unless already paid or overdue
                    if (diffInDays > 0) {
                        // Any status other than paid or overdue, including partially paid and 0,
                        // is switched to overdue and saved, so the change outlives this snapshot
                        // and later emissions carry it.
                        if (invoice.status != InvoiceSettings.STATUS_PAID && invoice.status != InvoiceSettings.STATUS_OVERDUE) {
                            invoice.status = InvoiceSettings.STATUS_OVERDUE;
                            invoice.overdueDays = diffInDays;
                            fragment.getViewModel().invoiceDao.update(invoice);
                        } else if (invoice.status == InvoiceSettings.STATUS_OVERDUE) {
                            // An entry already overdue only gets its day count refreshed in
                            // memory; nothing is saved for it here.
                            invoice.overdueDays = diffInDays;
                        }
                    }
                } catch (Exception e) {
                    Log.e("getAllInvoices", "Error calculating days difference: " + e.getMessage());
                }

                if (invoice.status == InvoiceSettings.STATUS_PARTIALLY_PAID) {
                    // No action needed
                } else if (invoice.status == InvoiceSettings.STATUS_PAID) {
                    fragment.getOverdueTotal(invoiceTotal, invoice);
                } else if (invoice.status == 0 || invoice.status == InvoiceSettings.STATUS_OVERDUE) {
                    // No action needed
                }
            } else {
                Log.e("getAllInvoices", "Missing invoice info or client model for id: " + invoice.id);
            }
        }

        InvoiceAdapter invoiceAdapter = fragment.adapter;
        if (invoiceAdapter != null) {
            // adapter stays null until onCreateView builds it; before that the rebuilt list is
            // kept only in filteredInvoices.
            invoiceAdapter.updateList(fragment.filteredInvoices);
        }
    }

    /**
     * Like applyFilter: -1 keeps every undeleted document with details, any other value keeps only
     * that status (status 0 counts as unpaid).
     */
    public static final void refreshInvoiceList(EstimateFragment fragment, ArrayList<DraftModel> invoiceList, int status) {
        // Same clear-then-check order as applyFilter, with the same effect on a detached fragment.
        fragment.filteredInvoices.clear();

        if (!fragment.isAdded()) return;

        Log.d("InvoiceDebug", "Original List Size: " + invoiceList.size());

        // -1 keeps every document with details that is not deleted; any other status keeps exact
        // matches, and STATUS_UNPAID also keeps status 0. Example: status STATUS_OVERDUE keeps
        // only overdue entries, while STATUS_UNPAID keeps unpaid and status 0 ones.
        List<DraftModel> filteredList = (status == -1)
                ? invoiceList.stream()
                        .filter(i -> i.details != null && !i.deleted)
                        .collect(Collectors.toList())
                : invoiceList.stream()
                        .filter(i -> i.details != null && !i.deleted && (i.status == status || status == InvoiceSettings.STATUS_UNPAID && i.status == 0))
                        .collect(Collectors.toList());

        Log.d("InvoiceDebug", "Filtered List Size: " + filteredList.size());

        // Entries are not dropped after this point, so the visibility chosen here matches what the
        // adapter receives.
        if (filteredList.isEmpty()) {
            Log.d("InvoiceDebug", "Filtered list is empty");
            fragment.getBinding().recyclerView.setVisibility(View.GONE);
            fragment.getBinding().emptyLayout.setVisibility(View.VISIBLE);
            fragment.getString(!((status == InvoiceSettings.STATUS_UNPAID || status == InvoiceSettings.STATUS_PAID) || status == 0 || status == InvoiceSettings.STATUS_OVERDUE)
                    && status == InvoiceSettings.STATUS_PARTIALLY_PAID
                    ? R.string.total_partialy_paid
                    : R.string.total_paid);
        } else {
            Log.d("InvoiceDebug", "Displaying " + filteredList.size() + " items");
            fragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
            fragment.getBinding().emptyLayout.setVisibility(View.GONE);
        }

        fragment.filteredInvoices = new ArrayList<>();
        for (DraftModel invoice : filteredList) {
            // Unlike applyFilter, the entry is added even when the due-date or client row is
            // missing, so an InvoiceItem may hold null for either.
            DueDateInfo dueDateModel = fragment.getViewModel().dueDateDao.getByInvoiceId(invoice.id);
            ClientModel client = fragment.getViewModel().clientDao.getByInvoiceId(invoice.id);
            float invoiceTotal = fragment.getInvoiceTotal(invoice);

            fragment.filteredInvoices.add(new InvoiceItem(invoice, dueDateModel, client, invoiceTotal));

            try {
                float days = ((Number) PreferenceHelper.get(fragment.requireContext(), InvoiceSettings.KEY_OVERDUE_DAYS, 7.0f)).floatValue();
                // A null due-date row makes this throw; the catch below logs it and the entry
                // keeps its current status and day count.
                Intrinsics.checkNotNull(dueDateModel);
                int diffInDays = fragment.daysOverdue(dueDateModel.dueDate, (int) days);

                // Past the grace period: mark as overdue unless already paid or overdue
                if (diffInDays > 0) {
                    // Status 0, unpaid and partially paid are moved to overdue and saved through
                    // invoiceDao; paid entries are left as they are.
                    if (invoice.status != InvoiceSettings.STATUS_PAID && invoice.status != InvoiceSettings.STATUS_OVERDUE) {
                        invoice.status = InvoiceSettings.STATUS_OVERDUE;
                        invoice.overdueDays = diffInDays;
                        fragment.getViewModel().invoiceDao.update(invoice);
                    } else if (invoice.status == InvoiceSettings.STATUS_OVERDUE) {
                        // In-memory refresh only; overdue entries are not saved again here.
                        invoice.overdueDays = diffInDays;
                    }
                }
            } catch (Exception e) {
                Log.e("getAllInvoices", "Error calculating days difference: " + e.getMessage());
            }

            if (invoice.status == InvoiceSettings.STATUS_PARTIALLY_PAID) {
                // No action needed
            } else if (invoice.status == InvoiceSettings.STATUS_PAID) {
                fragment.getOverdueTotal(invoiceTotal, invoice);
            } else if (invoice.status == 0 || invoice.status == InvoiceSettings.STATUS_OVERDUE) {
                // No action needed
            }
        }

        InvoiceAdapter invoiceAdapter = fragment.adapter;
        if (invoiceAdapter != null) {
            invoiceAdapter.updateList(fragment.filteredInvoices);
        }
    }


    /**
     * l is an epoch-millisecond due date and i a grace period in days. The difference from now is
     * truncated to whole days before i is subtracted, and any result not above 0 returns 0.
     * Example: due 10.5 days ago with i 7 gives 10 - 7 = 3; a due date in the future gives a
     * negative value and so 0.
     */
    public final int daysOverdue(long l, int i) {
        long timeInMillis = System.currentTimeMillis();
        // Both Calendar objects only carry the given millisecond values, so the difference below
        // equals now minus l.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(l);
        // toDays truncates toward zero, so 23 hours past the due date still counts as 0 days.
        int days = (int) TimeUnit.MILLISECONDS.toDays(calendar.getTimeInMillis() - calendar2.getTimeInMillis()) - i;
        return days <= 0 ? 0 : days;
    }


    /**
     * Returns the line-item subtotal plus the DiscountModel percentage of that subtotal plus the
     * extra charge, minus the Discount. Example with no DiscountModel row: items 2 × 50 = 100, a
     * type 0 Discount of 10 takes 10 percent of 100, i.e. 10, and an extra charge of 3 gives 100 +
     * 3 - 10 = 93; a fixed Discount of 10 gives the same 93.
     */
    public final float getInvoiceTotal(DraftModel invoice) {
        float total = 0.0f;
        Log.e("TAG", "id of invoice " + invoice.id);
        // Line items are read directly by document id; an empty list leaves the subtotal at 0,
        // which also makes both percentage terms 0.
        List lineItems = getViewModel().lineItemDao.getByInvoiceId(invoice.id);
        int size = lineItems.size();
        for (int i = 0; i < size; i++) {
            total += ((LineItem) lineItems.get(i)).price * ((LineItem) lineItems.get(i)).quantity;
        }
        DiscountModel discountModel = getViewModel().discountModelDao.getByInvoiceId(invoice.id);
        ExtraChargeModel extraChargeModel = getViewModel().extraChargeDao.getById(invoice.id);
        if (extraChargeModel == null) {
            // A missing extra-charge row is replaced by a new ExtraChargeModel(0) so the amount
            // read below does not dereference null.
            extraChargeModel = new ExtraChargeModel(0);
        }
        float discountAmount = 0.0f;
        Discount discount = getViewModel().discountDao.getById(invoice.id);
        try {
            // A missing Discount row makes checkNotNull throw; the catch prints the trace and the
            // discount stays 0.
            Intrinsics.checkNotNull(discount);
            // Type 0 is taken as a percentage of the subtotal; any other type is a fixed amount.
            discountAmount = discount.type == 0 ? discount.value * total / 100 : discount.value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        float percentageAmount = 0.0f;
        try {
            // A missing DiscountModel row leaves this term at 0; when present, its percentage is
            // added to the total rather than subtracted.
            Intrinsics.checkNotNull(discountModel);
            percentageAmount = discountModel.percent / 100 * total;
        } catch (Exception ignored) {
        }
        float extraCharge = 0.0f;
        try {
            extraCharge = (float) extraChargeModel.amount;
        } catch (Exception ignored) {
        }
        return (total + percentageAmount) + extraCharge - discountAmount;
    }

    /**
     * Binds the view, sets up the list, observers and click listeners, and returns the root; any
     * missing child view throws instead of returning.
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_estimate, container, false);
        // i always holds the id of the view about to be looked up, so when a lookup returns null
        // the exception at the end names that view.
        int i = R.id.addFab;
        // Each lookup is nested inside the previous one's null check; the first null skips
        // straight to the throw at the end of the method.
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.addFab);
        if (materialCardView != null) {
            i = R.id.addFabempty;
            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.addFabempty);
            if (materialCardView2 != null) {
                i = R.id.allRadioButton;
                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.allRadioButton);
                if (radioButton != null) {
                    i = R.id.dropDown;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.dropDown);
                    if (imageView != null) {
                        i = R.id.dropDownText;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.dropDownText);
                        if (textView != null) {
                            i = R.id.emptyInvoiceImage;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.emptyInvoiceImage);
                            if (appCompatImageView != null) {
                                i = R.id.emptyLayout;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.emptyLayout);
                                if (linearLayout != null) {
                                    i = R.id.fbImage;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.fbImage);
                                    if (imageView2 != null) {
                                        i = R.id.fbImageemty;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.fbImageemty);
                                        if (imageView3 != null) {
                                            i = R.id.filterBtn;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.filterBtn);
                                            if (imageView4 != null) {
                                                i = R.id.filterScrollView;
                                                HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.filterScrollView);
                                                if (horizontalScrollView != null) {
                                                    i = R.id.itemLayout1;
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.itemLayout1);
                                                    if (constraintLayout != null) {
                                                        i = R.id.overDueRadioButton;
                                                        RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, R.id.overDueRadioButton);
                                                        if (radioButton2 != null) {
                                                            i = R.id.paidRadioButton;
                                                            RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(view, R.id.paidRadioButton);
                                                            if (radioButton3 != null) {
                                                                i = R.id.partiallyPaidRadioButton;
                                                                RadioButton radioButton4 = (RadioButton) ViewBindings.findChildViewById(view, R.id.partiallyPaidRadioButton);
                                                                if (radioButton4 != null) {
                                                                    i = R.id.progressIndicator;
                                                                    CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.progressIndicator);
                                                                    if (progressIndicator != null) {
                                                                        i = R.id.radioGroup;
                                                                        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.radioGroup);
                                                                        if (radioGroup != null) {
                                                                            i = R.id.recyclerView;
                                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                                                                            if (recyclerView != null) {
                                                                                i = R.id.searchView;
                                                                                SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, R.id.searchView);
                                                                                if (searchView != null) {
                                                                                    i = R.id.searchViewLayout;
                                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.searchViewLayout);
                                                                                    if (constraintLayout2 != null) {
                                                                                        i = R.id.sortBtn;
                                                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.sortBtn);
                                                                                        if (imageView5 != null) {
                                                                                            i = R.id.unPaidRadioButton;
                                                                                            // This view is only checked for presence; it is not
                                                                                            // passed into the binding.
                                                                                            if (((RadioButton) ViewBindings.findChildViewById(view, R.id.unPaidRadioButton)) != null) {
                                                                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) view;
                                                                                                // Must be assigned before getBinding is called just
                                                                                                // below and before any filter method runs.
                                                                                                this.binding = new EstimateBinding(constraintLayout3, materialCardView, materialCardView2, imageView, textView, linearLayout, imageView4, progressIndicator, radioGroup, recyclerView, searchView, imageView5);
                                                                                                Context context = requireContext();
                                                                                                AmountInputCallback amountInputCallback = AmountInputCallback.INSTANCE;
                                                                                                this.adapter = new InvoiceAdapter(context, this, amountInputCallback);
                                                                                                getBinding().recyclerView.setAdapter(this.adapter);
                                                                                                EstimateBinding binding = getBinding();
                                                                                                requireContext();
                                                                                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 1, false);
                                                                                                // reverseLayout puts adapter position 0 at the
                                                                                                // bottom, so later entries show above earlier ones;
                                                                                                // stackFromEnd anchors the content to the end of
                                                                                                // that layout.
                                                                                                linearLayoutManager.setReverseLayout(true);
                                                                                                linearLayoutManager.setStackFromEnd(true);

                                                                                                binding.recyclerView.setLayoutManager(linearLayoutManager);
                                                                                                // Observed with the view's lifecycle owner, so
                                                                                                // emissions stop when the view is destroyed and a
                                                                                                // recreated view registers its own observer.
                                                                                                LiveData invoicesLiveData = getViewModel().invoiceDao.getByType(DocumentType.ESTIMATE);
                                                                                                LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                                                                                                final class InvoiceListObserver extends Lambda implements Function1 {
                                                                                                    @Override
                                                                                                    public final Object invoke(Object obj) {
                                                                                                        List<DraftModel> arrayList = (List<DraftModel>) obj;
                                                                                                        // Null emissions are ignored and leave the list and
                                                                                                        // progress indicator as they are.
                                                                                                        if (arrayList != null) {
                                                                                                            EstimateFragment fragment = EstimateFragment.this;
                                                                                                            // Skips updates once isAdded() is false, so the binding is
                                                                                                            // not touched then.
                                                                                                            if (fragment.isAdded()) {
                                                                                                                // -1 shows every status; the emitted list is passed
                                                                                                                // as a copy.
                                                                                                                EstimateFragment.refreshInvoiceList(fragment, new ArrayList<>(arrayList), -1);
                                                                                                                EstimateFragment estimateFragment = EstimateFragment.this;
                                                                                                                // Hidden after the first emission handled while
                                                                                                                // added; nothing in this fragment shows it again.
                                                                                                                estimateFragment.getBinding().progressIndicator.setVisibility(View.GONE);
                                                                                                                Log.d("CheckLsitsizeee", "onCreateView121: " + arrayList.size());
                                                                                                            }
                                                                                                        }

                                                                                                        return Unit.INSTANCE;
                                                                                                    }

                                                                                                    public InvoiceListObserver() {
                                                                                                        super(1);
                                                                                                    }
                                                                                                }
                                                                                                InvoiceListObserver listObserver = new InvoiceListObserver();

                                                                                                invoicesLiveData.observe(lifecycleOwner, new EstimateLiveDataObserver(listObserver));

                                                                                                getBinding().radioGroup.setOnCheckedChangeListener(new CheckedChangeListener(1, this));

                                                                                                // Search text drives its own query and observer,
                                                                                                // separate from the initial estimate observer set up
                                                                                                // above.
                                                                                                getBinding().searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                                                                                    @Override
                                                                                                    public final boolean onQueryTextChange(String s) {
                                                                                                        // Each text change observes a new query, and the
                                                                                                        // previous text's observer is removed first.
                                                                                                        if (searchLiveData != null) {
                                                                                                            // Removing the earlier observers keeps a single
                                                                                                            // search query driving the list; without it every
                                                                                                            // previous keystroke's query would keep updating it.
                                                                                                            searchLiveData.removeObservers(EstimateFragment.this.getViewLifecycleOwner());
                                                                                                        }
                                                                                                        // Each change runs a new estimate-type query and
                                                                                                        // hands the current text to EstimateListUpdater.
                                                                                                        searchLiveData = EstimateFragment.this.getViewModel().invoiceDao.getByType(DocumentType.ESTIMATE);
                                                                                                        searchLiveData.observe(EstimateFragment.this.getViewLifecycleOwner(), new EstimateLiveDataObserver(new EstimateListUpdater(EstimateFragment.this, s)));
                                                                                                        return true;
                                                                                                    }

                                                                                                    @Override
                                                                                                    public final boolean onQueryTextSubmit(String s) {
                                                                                                        // false leaves submission to the SearchView's
                                                                                                        // default handling; filtering already happens on
                                                                                                        // each text change.
                                                                                                        return false;
                                                                                                    }
                                                                                                });

                                                                                                getBinding().addFab.setOnClickListener(new AddFabClickListener(10, this));
                                                                                                getBinding().addFabempty.setOnClickListener(new TemplateListClickListener(10, this));
                                                                                                getBinding().filterBtn.setOnClickListener(new FilterClickListener(7, this));
                                                                                                getBinding().sortBtn.setOnClickListener(new SharedClickListener(this, 7));
                                                                                                getBinding().dropDown.setOnClickListener(new ItemClickListener(10, this));
                                                                                                ConstraintLayout constraintLayout4 = getBinding().root;
                                                                                                // Throws if the root is null rather than returning
                                                                                                // it.
                                                                                                Intrinsics.checkNotNullExpressionValue(constraintLayout4, "getRoot(...)");
                                                                                                return constraintLayout4;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a view lookup above returned null; getResourceName turns i into the
        // resource name for the message.
        String ids = "Missing required view with ID: ";
        throw new NullPointerException(ids.concat(view.getResources().getResourceName(i)));
    }

    /**
     * Throws if called before onCreateView has created the binding.
     */
    public final EstimateBinding getBinding() {
        EstimateBinding bindingVar = this.binding;
        if (bindingVar != null) {
            return bindingVar;
        }
        // Throws UninitializedPropertyAccessException; the throw null after it is never reached
        // and only ends the method without a return value.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Uses total as the starting value, adds the line-item subtotal to it, adds the DiscountModel
     * percentage of that running total and the extra charge, then subtracts the Discount. With
     * total 0 it returns the same value as getInvoiceTotal for that document; with total 93 from
     * the example there, the 100 subtotal is added to give 193, and a type 0 Discount is then
     * taken from 193.
     */
    public final float getOverdueTotal(float total, DraftModel draftModel) {
        List lineItems = getViewModel().lineItemDao.getByInvoiceId(draftModel.id);
        int size = lineItems.size();
        for (int i = 0; i < size; i++) {
            total += ((LineItem) lineItems.get(i)).price * ((LineItem) lineItems.get(i)).quantity;
        }
        DiscountModel disc = getViewModel().discountModelDao.getByInvoiceId(draftModel.id);
        ExtraChargeModel extraChargeModel = getViewModel().extraChargeDao.getById(draftModel.id);
        // Same fallback as getInvoiceTotal: a missing row becomes a new ExtraChargeModel(0).
        if (extraChargeModel == null) {
            extraChargeModel = new ExtraChargeModel(0);
        }
        float discountAmount = 0.0f;
        Discount discountt = getViewModel().discountDao.getById(draftModel.id);
        try {
            Intrinsics.checkNotNull(discountt);
            // Computed before the percentage and extra charge are added, so a type 0 discount is a
            // percentage of the starting value plus the subtotal only.
            discountAmount = discountt.type == 0 ? discountt.value * total / 100 : discountt.value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Intrinsics.checkNotNull(disc);
            // Applied to the running total, which already includes the starting value passed in.
            total += disc.percent / 100 * total;
        } catch (Exception ignored) {
        }
        try {
            total += (float) extraChargeModel.amount;
        } catch (Exception ignored) {
        }
        float grandTotal = total - discountAmount;
        Log.d("checkGrandTotal", "getTotalOverDueAmount: total: " + grandTotal);
        return grandTotal;
    }

    @Override
    public final void onPause() {
        // Only delegates to the base class; the list observers here follow the view lifecycle, not
        // these callbacks.
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}

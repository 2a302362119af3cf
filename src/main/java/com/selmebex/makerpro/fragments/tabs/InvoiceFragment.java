/*
 * Shows the invoice list tab. The view binding is built by hand, and the fragment observes the
 * invoices of DocumentType.INVOICE through LiveData. On each emission it keeps the numbered,
 * undeleted invoices and builds InvoiceItem rows from each invoice's due-date record, client and
 * computed total, then hands the rows to InvoiceAdapter. While building rows it marks invoices as
 * overdue once they pass their due date by more than the days stored under DUE_DAYS_KEY, writes
 * them back, and sums totalAmount from partially paid and paid invoices. The header totals are
 * written by TotalsUpdater, which the adapter receives, while an empty result zeroes them and
 * picks a caption from string resources. onCreateView must run first, since getBinding throws and
 * the adapter is null before it.
 */
package com.selmebex.makerpro.fragments.tabs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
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

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.selmebex.makerpro.BaseFragment;

import models.Discount;
import models.DiscountModel;
import models.DocumentType;
import models.ClientModel;
import models.InvoiceDueDateInfo;
import models.ExtraChargeModel;
import models.InvoiceItem;
import models.InvoiceModel;
import models.LineItem;

import utils.DateFormatUtils;
import utils.InvoiceSettings;
import preferences.PreferenceHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import adapter.InvoiceAdapter;

import databinding.FragmentInvoiceBinding;
import databinding.TooltipBinding;

import listeners.AddInvoiceClickListener;
import listeners.DropDownClickListener;
import listeners.EmptyAddInvoiceClickListener;
import listeners.FilterClickListener;
import listeners.SortClickListener;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Fragment whose list-building methods are static and take the fragment as their first argument.
 * They read and write its public fields directly, so the fields below are the state those methods
 * share with onCreateView, the search listener and the two inner callbacks.
 */
public final class InvoiceFragment extends BaseFragment {

    public static final int INITIAL_VALUE;
    /**
     * Running sum that updateInvoiceList and filterInvoices rebuild from zero on each call.
     * Partially paid invoices add their paidAmount, paid invoices add the result of
     * getTotalOverDueAmount, and every other status adds nothing.
     */
    public float totalAmount;
    /**
     * Created in onCreateView and null before that, which is why both list methods check it before
     * calling updateList.
     */
    public InvoiceAdapter invoiceAdapter;
    /**
     * The LiveData that the search box observed last. It is kept so the next text change can
     * remove its observers before observing again, and it is null until the first text change.
     */
    public LiveData searchLiveData;
    /**
     * Rows for the adapter, one InvoiceItem per shown invoice. Each rebuild clears this list and
     * then replaces it with a new ArrayList before filling it.
     */
    public ArrayList<InvoiceItem> invoiceList = new ArrayList();
    /**
     * Assigned only after onCreateView has found every required child view, and read through
     * getBinding, which throws while it is still null.
     */
    public FragmentInvoiceBinding binding;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Rebuilds the list of invoice rows from the numbered, undeleted invoices given, marks overdue
     * ones and sums totalAmount. The parameter i is a status code and only picks the caption used
     * when nothing is visible; it does not filter rows.
     */
    public static final void updateInvoiceList(InvoiceFragment invoiceFragment, ArrayList arrayList, final int i) {
        // Cleared before the isAdded() check so that a call made while isAdded() is false still leaves the
        // fragment with no rows.
        invoiceFragment.invoiceList.clear();
        // Reset before the early return as well, so a call made while the fragment is not added
        // leaves the sum at zero rather than at the previous call's value.
        invoiceFragment.totalAmount = 0;
        if (!invoiceFragment.isAdded()) {
            return;
        }
        // The result is discarded, so the only effect of this call is that the method fails here
        // through getBinding when onCreateView has not yet set the binding.
        invoiceFragment.getBinding();
        ArrayList<InvoiceModel> visibleInvoices = new ArrayList<>();
        // The cast means every element must be an InvoiceModel, or a ClassCastException ends the
        // call. Only invoices with an invoice number that are not flagged deleted are kept.
        for (Object item : arrayList) {
            InvoiceModel invoiceModelCustom = (InvoiceModel) item;
            if ((invoiceModelCustom.invoiceNumber != null) && !invoiceModelCustom.isDeleted) {
                visibleInvoices.add(invoiceModelCustom);
            }
        }

        // The rows below come from this same set, so deleted or unnumbered invoices get no row.
        if (visibleInvoices.isEmpty()) {
            // 8 is View.GONE and 0 is View.VISIBLE, so the list is hidden and the empty layout is
            // shown.
            invoiceFragment.getBinding().recyclerView.setVisibility(8);
            invoiceFragment.getBinding().emptyLayout.setVisibility(0);
            invoiceFragment.getBinding().totalPaid.setText(DateFormatUtils.currencySymbol + " " + 0);
            invoiceFragment.getBinding().totalOverView.setText(DateFormatUtils.currencySymbol + " " + 0);
            // True for STATUS_UNPAID, STATUS_PAID, 0 and STATUS_OVERDUE, and through the last test
            // for any other i except STATUS_PARTIALLY_PAID. That status alone switches the caption
            // to total_partialy_paid.
            boolean showTotalPaid = i == InvoiceSettings.STATUS_UNPAID || i == InvoiceSettings.STATUS_PAID || i == 0
                    || i == InvoiceSettings.STATUS_OVERDUE || i != InvoiceSettings.STATUS_PARTIALLY_PAID;
            int stringId = com.selmebex.makerpro.R.string.total_paid;
            if (!showTotalPaid) {
                stringId = com.selmebex.makerpro.R.string.total_partialy_paid;
            }
            String drawable = invoiceFragment.getString(stringId);
            // Throws before setText if the looked-up string is null, so the caption view never
            // receives null.
            Intrinsics.checkNotNull(drawable);
            invoiceFragment.getBinding().totelamontText.setText(drawable);
        } else {
            invoiceFragment.getBinding().recyclerView.setVisibility(0);
            invoiceFragment.getBinding().emptyLayout.setVisibility(8);
        }
        // A new list object replaces the one cleared at the top, and the rows built below go into
        // it before it is handed to the adapter at the end.
        invoiceFragment.invoiceList = new ArrayList();
        Iterator it = visibleInvoices.iterator();
        while (it.hasNext()) {
            InvoiceModel invoiceModel = (InvoiceModel) it.next();

            try {
                // Each row needs the due-date record and the client, both looked up by invoice id.
                // If either one is missing, the invoice is logged and gets no row, and it adds
                // nothing to totalAmount.
                InvoiceDueDateInfo invoiceInfo = invoiceFragment.getViewModel().invoiceInfoDao.getByInvoiceId(invoiceModel.id);
                if (invoiceInfo == null) {
                    Log.e("getAllInvoices", "InvoiceInfoModel is null for id: " + invoiceModel.id);
                } else {
                    ClientModel client = invoiceFragment.getViewModel().clientDao.getByInvoiceId(invoiceModel.id);
                    if (client == null) {
                        Log.e("getAllInvoices", "ClientModel is null for id: " + invoiceModel.id);
                    } else {
                        // A failure here happens before the row is added, so the catch below drops
                        // the invoice completely.
                        float total = invoiceFragment.getInvoiceTotal(invoiceModel);
                        // The row is added before the overdue check, while the totals further down
                        // read the status as it stands after that check.
                        invoiceFragment.invoiceList.add(new InvoiceItem(invoiceModel, invoiceInfo, client, total));
                        // Calculate the difference between the current date and the due date
                        float tenureDays = ((Number) PreferenceHelper.get(invoiceFragment.requireContext(), InvoiceSettings.DUE_DAYS_KEY, Float.valueOf(7.0F))).floatValue();
                        // Example: a due date 10 full days ago with 7 tenure days gives 3, while a
                        // due date 5 days ago gives 0 and leaves the status untouched.
                        int daysOverdue = invoiceFragment.getDaysOverdue(invoiceInfo.dueDate, (int) tenureDays);


                        if (daysOverdue > 0) {
                            // Paid invoices never change status here. Any other invoice not
                            // already overdue is switched to STATUS_OVERDUE, its day count is
                            // stored, and it is written back with invoiceDao.update.
                            if (invoiceModel.status != InvoiceSettings.STATUS_PAID && invoiceModel.status != InvoiceSettings.STATUS_OVERDUE) {
                                invoiceModel.status = InvoiceSettings.STATUS_OVERDUE;
                                invoiceModel.overdueDays = daysOverdue;
                                // This is the only branch that saves the model. Once the status is
                                // STATUS_OVERDUE, later passes take the branch below instead.
                                invoiceFragment.getViewModel().invoiceDao.update(invoiceModel);
                            } else if (invoiceModel.status == InvoiceSettings.STATUS_OVERDUE) {
                                // An invoice that is already overdue only gets overdueDays
                                // refreshed on the in-memory model, and no update call is made for
                                // it.
                                invoiceModel.overdueDays = daysOverdue;
                            }
                        }
                        // Read after the overdue step, so an invoice just switched to
                        // STATUS_OVERDUE is summed under that status and not under its previous
                        // one.
                        int status = invoiceModel.status;
                        // totalAmount was reset at the start of this call.
                        if (status == InvoiceSettings.STATUS_PARTIALLY_PAID) { // Partially Paid
                            // Example: a partially paid invoice with paidAmount 40 on a total of
                            // 100 adds 40, not 100.
                            invoiceFragment.totalAmount += invoiceModel.paidAmount;
                        } else if (status == InvoiceSettings.STATUS_PAID) {
                            // A paid invoice adds its whole total.
                            float tempAmont = invoiceFragment.totalAmount + invoiceFragment.getTotalOverDueAmount(total, invoiceModel);
                            invoiceFragment.totalAmount = tempAmont;
                        } else if (status != 0) {
                            float defaultAmount = InvoiceSettings.DEFAULT_AMOUNT;
                        }
                    }
                }
            } catch (Exception e) {
                // The catch covers the lookups, the total, the preference read and the overdue
                // update. An exception thrown after the row was added keeps the row but skips the
                // remaining steps for that invoice, including its share of totalAmount. Processing
                // then moves on to the next invoice.
                Log.e("getAllInvoices", "Error processing invoice " + invoiceModel.id + ": " + e.getMessage());
            }
        }

        InvoiceAdapter invoiceAdapter = invoiceFragment.invoiceAdapter;
        // The adapter is null until onCreateView has run.
        if (invoiceAdapter != null) {
            // Passes the rebuilt list, which is empty when no invoice qualified or every lookup
            // failed.
            invoiceAdapter.updateList(invoiceFragment.invoiceList);
        }
    }


    /**
     * Filters the invoices by status, builds the rows, marks overdue invoices and sums
     * totalAmount. Passing -1 means no status filter. Unlike updateInvoiceList, the rows here come
     * only from the filtered list.
     */
    public static final void filterInvoices(InvoiceFragment fragment, ArrayList<InvoiceModel> originalInvoices, final int statusFilter) {
        // Both the rows and the sum start empty, so the early return below leaves nothing over
        // from the previous call.
        fragment.invoiceList.clear();
        fragment.totalAmount = 0;
        // Nothing is done unless isAdded() is true. ListObserver checks the same condition before it
        // calls this method.
        if (!fragment.isAdded()) {
            return;
        }

        Log.d("InvoiceDebug", "Original List Size: " + originalInvoices.size());

        ArrayList<InvoiceModel> filteredlist;
        // -1 keeps every numbered, undeleted invoice, which is the same set updateInvoiceList
        // builds.
        if (statusFilter == -1) {
            filteredlist = new ArrayList<>();
            for (InvoiceModel invoiceModel : originalInvoices) {
                if (invoiceModel.invoiceNumber != null && !invoiceModel.isDeleted) {
                    filteredlist.add(invoiceModel);
                }
            }
        } else {
            filteredlist = new ArrayList<>();
            for (InvoiceModel invoiceModel : originalInvoices) {
                // With a filter, an invoice must also match the status, and a STATUS_UNPAID filter
                // takes status 0 as well. Example: filter STATUS_UNPAID keeps invoices with status
                // STATUS_UNPAID or 0, while filter STATUS_PAID keeps only STATUS_PAID ones.
                if (invoiceModel.invoiceNumber != null && !invoiceModel.isDeleted && (invoiceModel.status == statusFilter || statusFilter == InvoiceSettings.STATUS_UNPAID && invoiceModel.status == 0)) {
                    filteredlist.add(invoiceModel);
                }
            }
        }

        Log.d("InvoiceDebug", "Filtered List Size: " + filteredlist.size());

        // Empty result: the list is hidden, the empty layout is shown, both totals read the
        // currency symbol followed by 0, and a caption is chosen.
        if (filteredlist.isEmpty()) {
            Log.d("InvoiceDebug", "Filtered list is empty");
            fragment.getBinding().recyclerView.setVisibility(8);
            fragment.getBinding().emptyLayout.setVisibility(0);
            fragment.getBinding().totalPaid.setText(DateFormatUtils.currencySymbol + " 0");
            fragment.getBinding().totalOverView.setText(DateFormatUtils.currencySymbol + " 0");
            // Same rule as in updateInvoiceList: the partially paid caption is shown only when statusFilter
            // is STATUS_PARTIALLY_PAID.
            boolean showTotalPaid = statusFilter == InvoiceSettings.STATUS_UNPAID || statusFilter == InvoiceSettings.STATUS_PAID || statusFilter == 0
                    || statusFilter == InvoiceSettings.STATUS_OVERDUE || statusFilter != InvoiceSettings.STATUS_PARTIALLY_PAID;
            int stringId = com.selmebex.makerpro.R.string.total_paid;

            if (!showTotalPaid) {
                stringId = com.selmebex.makerpro.R.string.total_partialy_paid;
            }

            // Throws before setText if the string is null.
            String stringValue = fragment.getString(stringId);
            Intrinsics.checkNotNull(stringValue);
            fragment.getBinding().totelamontText.setText(stringValue);
        } else {
            Log.d("InvoiceDebug", "Displaying " + filteredlist.size() + " items");
            fragment.getBinding().recyclerView.setVisibility(0);
            fragment.getBinding().emptyLayout.setVisibility(8);
        }

        // Fresh list for this call's rows, so the list cleared at the top is not filled again.
        fragment.invoiceList = new ArrayList<>();
        for (InvoiceModel invoiceModel : filteredlist) {
            // These lookups sit outside the try. A missing due-date record or client still gives a
            // row holding null for it, but an exception thrown by a lookup or by getInvoiceTotal
            // leaves the method and stops the rebuild.
            InvoiceDueDateInfo invoiceDueDateInfo = fragment.getViewModel().invoiceInfoDao.getByInvoiceId(invoiceModel.id);
            ClientModel clientName = fragment.getViewModel().clientDao.getByInvoiceId(invoiceModel.id);
            float total = fragment.getInvoiceTotal(invoiceModel);
            fragment.invoiceList.add(new InvoiceItem(invoiceModel, invoiceDueDateInfo, clientName, total));

            try {
                // Intrinsics.checkNotNull throws for missing due date info. The catch then skips only the
                // overdue update, and the row and the totals still go ahead.
                float tenureDays = ((Number) PreferenceHelper.get(fragment.requireContext(), InvoiceSettings.DUE_DAYS_KEY, Float.valueOf(7.0F))).floatValue();
                Intrinsics.checkNotNull(invoiceDueDateInfo);
                long dueDate = invoiceDueDateInfo.dueDate;
                // Whole days past the due date minus the preference days, floored at zero.
                // Example: 12 days past with 7 tenure days gives 5.
                int daysOverdue = fragment.getDaysOverdue(dueDate, (int) tenureDays);

                // A positive count switches unpaid-type invoices to STATUS_OVERDUE and saves them.
                // Already overdue ones only get overdueDays refreshed in memory, and paid invoices
                // keep their status.
                if (daysOverdue > 0) {
                    if (invoiceModel.status != InvoiceSettings.STATUS_PAID && invoiceModel.status != InvoiceSettings.STATUS_OVERDUE) {
                        invoiceModel.status = InvoiceSettings.STATUS_OVERDUE;
                        invoiceModel.overdueDays = daysOverdue;
                        fragment.getViewModel().invoiceDao.update(invoiceModel);
                    } else if (invoiceModel.status == InvoiceSettings.STATUS_OVERDUE) {
                        invoiceModel.overdueDays = daysOverdue;
                    }
                }
            } catch (Exception e) {
                // Only the overdue step is skipped. The invoice keeps its row and its stored
                // status and still reaches the totals below.
                Log.e("getAllInvoices", "Error calculating days difference: " + e.getMessage());
            }

            // Same accumulation as in updateInvoiceList: partially paid invoices add what has been
            // paid, and paid invoices add getTotalOverDueAmount. totalAmount was reset above.
            int status = invoiceModel.status;
            if (status == InvoiceSettings.STATUS_PARTIALLY_PAID) {
                fragment.totalAmount += invoiceModel.paidAmount;
            } else if (status == InvoiceSettings.STATUS_PAID) {
                float amount = fragment.totalAmount;
                float overdueAmount = fragment.getTotalOverDueAmount(total, invoiceModel);
                // Example: totalAmount of 50 before this invoice and a paid invoice worth 120
                // leave 170.
                fragment.totalAmount = overdueAmount + amount;
            } else if (status != 0) {
                float defaultAmount = InvoiceSettings.DEFAULT_AMOUNT;
            }
        }

        // Null before onCreateView, in which case the rows stay only in invoiceList.
        if (fragment.invoiceAdapter != null) {
            fragment.invoiceAdapter.updateList(fragment.invoiceList);
        }
    }

    /**
     * Returns the view binding. Once onCreateView has set it, it is never null. Before that, Intrinsics.throwUninitializedPropertyAccessException
     * raises an error for the property named "binding", and the throw after it is never reached.
     */
    public final FragmentInvoiceBinding getBinding() {
        FragmentInvoiceBinding fragmentInvoiceBinding = binding;
        if (fragmentInvoiceBinding != null) {
            return fragmentInvoiceBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }


    /**
     * Returns the whole days by which the current time is past dueDateInMillis, less tenureDays,
     * or 0 when that is not positive. The two Calendar objects only carry the millisecond values,
     * so the result comes from plain millisecond arithmetic. Example: 9 days 23 hours past the due
     * date truncates to 9, and with tenureDays 7 the result is 2.
     */
    public final int getDaysOverdue(final long dueDateInMillis, final int tenureDays) {
        // Get current time in milliseconds
        long currentTimeMillis = System.currentTimeMillis();

        // Convert milliseconds to Calendar object for the current time
        Calendar currentDate = Calendar.getInstance();
        currentDate.setTimeInMillis(currentTimeMillis);

        // Convert milliseconds to Calendar object for the due date 
        Calendar dueDate = Calendar.getInstance();
        dueDate.setTimeInMillis(dueDateInMillis);

        // Calculate the difference in milliseconds
        long differenceInMillis = currentDate.getTimeInMillis() - dueDate.getTimeInMillis();
        // toDays truncates toward zero, so partial days are dropped, and a due date in the future
        // gives zero or a negative count.
        long daysOverdue = TimeUnit.MILLISECONDS.toDays(differenceInMillis);
        // Subtracting tenureDays lets an invoice go that many days past its due date before it
        // counts as overdue. A future due date makes this negative, and the method then returns 0.
        int actualDaysOverdue = (int) daysOverdue - tenureDays;
        if (actualDaysOverdue <= 0) {
            return 0;
        }

        // Return the number of overdue days
        return actualDaysOverdue;
    }


    /**
     * Works out the invoice total as follows: the line-item subtotal, plus a percentage from the
     * invoice's own DiscountModel, plus its extra charge, minus its discount. Any record that is
     * missing just adds or removes nothing.
     */
    public final float getInvoiceTotal(InvoiceModel invoiceModel) {
        Log.e("TAG", "id of invoice " + invoiceModel.id);
        List<LineItem> lineItemsForInvoice = getViewModel().lineItemDao.getByInvoiceId(invoiceModel.id);
        float temTotalAmont = 0.0f;
        int size = lineItemsForInvoice.size();

        // Subtotal: quantity times price summed over every line item of this invoice, with 0 for
        // an empty list. Example: 2 × 10 and 1 × 5 give 25.
        for (int i=0; i<size; i++) {
            float totalLineItem = lineItemsForInvoice.get(i).quantity * lineItemsForInvoice.get(i).price;
            temTotalAmont += totalLineItem;
        }

        float tempTotal = 0.0f;
        float taxAmount = 0.0f;
        // The three adjustments come from three DAOs keyed by the invoice id: invoiceDiscountDao
        // gives the percentage that is added, extraChargeDao the extra charge, and discountDao the
        // discount that is subtracted.
        DiscountModel discountForInvoiceById = getViewModel().invoiceDiscountDao.getByInvoiceId(invoiceModel.id);
        ExtraChargeModel extraChargeOnLineItems = getViewModel().extraChargeDao.getById(invoiceModel.id);
        // A missing extra charge is replaced by new ExtraChargeModel(0), so the amount read
        // further down works on a non-null object.
        if (extraChargeOnLineItems == null) {
            extraChargeOnLineItems = new ExtraChargeModel(0);
        }

        Discount discountOnLineItems = getViewModel().discountDao.getById(invoiceModel.id);
        // Example: type 0 with value 20 on a subtotal of 25 subtracts 5, while any other type with
        // value 4 subtracts 4.
        try {
            // When there is no discount, the exception is caught and tempTotal stays 0.
            Intrinsics.checkNotNull(discountOnLineItems);
            // Type 0 is a percentage of the subtotal, otherwise a fixed amount
            tempTotal = discountOnLineItems.type == 0 ? discountOnLineItems.value * temTotalAmont / 100 : discountOnLineItems.value;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Intrinsics.checkNotNull(discountForInvoiceById);
            // The percentage is divided by 100 and multiplied by the subtotal. A missing
            // DiscountModel is skipped silently and leaves this part at 0.
            taxAmount = discountForInvoiceById.percentage / 100 * temTotalAmont;
        } catch (Exception e2) {
        }

        float totalDiscountAmont = 0.0f;
        try {
            totalDiscountAmont = extraChargeOnLineItems.amount;
        } catch (Exception e1) {
        }

        // Example: subtotal 25, percentage part 2.5, extra charge 3 and discount 5 give 25 + 2.5 +
        // 3 − 5 = 25.5.
        return temTotalAmont + taxAmount + totalDiscountAmont - tempTotal;
    }

    /**
     * Builds the view binding by looking up each required child by id, then sets up the adapter,
     * the layout manager, the LiveData observer, the search box and the buttons, and returns the
     * root. If any required view is missing, the nested checks fall through to the end, which
     * throws a NullPointerException naming that view's resource.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater fails at once, and the error names the parameter inflater.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        final View inflate = layoutInflater.inflate(com.selmebex.makerpro.R.layout.fragment_invoice, container, false);
        // Tracks the view being looked up so a missing one can be reported
        int i = com.selmebex.makerpro.R.id.addFab;
        final MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.addFab);
        if (materialCardView != null) {
            i = com.selmebex.makerpro.R.id.addFabempty;
            final MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.addFabempty);
            if (materialCardView2 != null) {
                i = com.selmebex.makerpro.R.id.allRadioButton;
                // Some views, such as this radio button, are only checked for presence and are not
                // kept, but they must still exist or the method throws.
                if (((RadioButton) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.allRadioButton)) != null) {
                    i = com.selmebex.makerpro.R.id.animationView;
                    final LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.animationView);
                    if (lottieAnimationView != null) {
                        i = com.selmebex.makerpro.R.id.dropDown;
                        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.dropDown);
                        if (imageView != null) {
                            i = com.selmebex.makerpro.R.id.dropDownText;
                            final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.dropDownText);
                            if (textView != null) {
                                i = com.selmebex.makerpro.R.id.emptyInvoiceImage;
                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.emptyInvoiceImage)) != null) {
                                    i = com.selmebex.makerpro.R.id.emptyLayout;
                                    final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.emptyLayout);
                                    if (linearLayout != null) {
                                        i = com.selmebex.makerpro.R.id.fbImage;
                                        if (((ImageView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.fbImage)) != null) {
                                            i = com.selmebex.makerpro.R.id.fbImageemty;
                                            if (((ImageView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.fbImageemty)) != null) {
                                                i = com.selmebex.makerpro.R.id.filterBtn;
                                                final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.filterBtn);
                                                if (imageView2 != null) {
                                                    i = com.selmebex.makerpro.R.id.filterScrollView;
                                                    if (((HorizontalScrollView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.filterScrollView)) != null) {
                                                        i = com.selmebex.makerpro.R.id.itemLayout1;
                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.itemLayout1)) != null) {
                                                            i = com.selmebex.makerpro.R.id.overDueCard;
                                                            if (((MaterialCardView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.overDueCard)) != null) {
                                                                i = com.selmebex.makerpro.R.id.overDueRadioButton;
                                                                if (((RadioButton) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.overDueRadioButton)) != null) {
                                                                    i = com.selmebex.makerpro.R.id.paidRadioButton;
                                                                    if (((RadioButton) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.paidRadioButton)) != null) {
                                                                        i = com.selmebex.makerpro.R.id.partiallyPaidRadioButton;
                                                                        if (((RadioButton) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.partiallyPaidRadioButton)) != null) {
                                                                            i = com.selmebex.makerpro.R.id.progressIndicator;
                                                                            final CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.progressIndicator);
                                                                            if (circularProgressIndicator != null) {
                                                                                i = com.selmebex.makerpro.R.id.radioGroup;
                                                                                if (((RadioGroup) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.radioGroup)) != null) {
                                                                                    i = com.selmebex.makerpro.R.id.recyclerView;
                                                                                    final RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.recyclerView);
                                                                                    if (recyclerView2 != null) {
                                                                                        i = com.selmebex.makerpro.R.id.searchView;
                                                                                        final SearchView searchView2 = (SearchView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.searchView);
                                                                                        if (searchView2 != null) {
                                                                                            i = com.selmebex.makerpro.R.id.searchViewLayout;
                                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.searchViewLayout)) != null) {
                                                                                                i = com.selmebex.makerpro.R.id.sortBtn;
                                                                                                final ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.sortBtn);
                                                                                                if (imageView3 != null) {
                                                                                                    i = com.selmebex.makerpro.R.id.tootiplay;
                                                                                                    final View tooltipView = ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.tootiplay);
                                                                                                    if (tooltipView != null) {
                                                                                                        // The tooltip view is bound here and the result is
                                                                                                        // not stored, so what this step requires is that the
                                                                                                        // view exists.
                                                                                                        TooltipBinding.bind(tooltipView);
                                                                                                        i = com.selmebex.makerpro.R.id.topLayout;
                                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.topLayout)) != null) {
                                                                                                            i = com.selmebex.makerpro.R.id.totalOverView;
                                                                                                            final TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.totalOverView);
                                                                                                            if (textView2 != null) {
                                                                                                                i = com.selmebex.makerpro.R.id.totalPaid;
                                                                                                                final TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.totalPaid);
                                                                                                                if (textView3 != null) {
                                                                                                                    i = com.selmebex.makerpro.R.id.totelamontText;
                                                                                                                    final TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.totelamontText);
                                                                                                                    if (textView4 != null) {
                                                                                                                        i = com.selmebex.makerpro.R.id.unPaidRadioButton;
                                                                                                                        if (((RadioButton) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.unPaidRadioButton)) != null) {
                                                                                                                            i = com.selmebex.makerpro.R.id.upPaidCard;
                                                                                                                            if (((MaterialCardView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.upPaidCard)) != null) {
                                                                                                                                // Reached only when every lookup above succeeded.
                                                                                                                                // The binding keeps the root, cast to
                                                                                                                                // ConstraintLayout, and fourteen child views that
                                                                                                                                // the rest of the class uses.
                                                                                                                                this.binding = new FragmentInvoiceBinding((ConstraintLayout) inflate, materialCardView, materialCardView2, lottieAnimationView, imageView, textView, linearLayout, imageView2, circularProgressIndicator, recyclerView2, searchView2, imageView3, textView2, textView3, textView4);
                                                                                                                                final Context context = this.requireContext();
                                                                                                                                // TotalsUpdater gives the adapter a way to write the
                                                                                                                                // two header totals and the caption into this
                                                                                                                                // fragment's views.
                                                                                                                                final TotalsUpdater totalsUpdater = new TotalsUpdater();
                                                                                                                                this.invoiceAdapter = new InvoiceAdapter(context, this, totalsUpdater);
                                                                                                                                // Set on the RecyclerView before any data arrives;
                                                                                                                                // rows appear when the observer below runs
                                                                                                                                // filterInvoices.
                                                                                                                                this.getBinding().recyclerView.setAdapter(this.invoiceAdapter);
                                                                                                                                final FragmentInvoiceBinding binding = this.getBinding();
                                                                                                                                this.requireContext();
                                                                                                                                // Orientation 1 is vertical. With reverse layout and
                                                                                                                                // stack-from-end both on, rows show in reverse list
                                                                                                                                // order, with the last InvoiceItem at the top.
                                                                                                                                final LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
                                                                                                                                layoutManager.setReverseLayout(true);
                                                                                                                                layoutManager.setStackFromEnd(true);
                                                                                                                                binding.recyclerView.setLayoutManager(layoutManager);
                                                                                                                                // Queries invoices of DocumentType.INVOICE, and
                                                                                                                                // filterInvoices then drops the unnumbered and
                                                                                                                                // deleted ones.
                                                                                                                                final LiveData invoicesLiveData = this.getViewModel().invoiceDao.getByType(DocumentType.INVOICE);
                                                                                                                                final LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
                                                                                                                                final ListObserver listObserver = new ListObserver();
                                                                                                                                // The observer is tied to the view lifecycle
                                                                                                                                // owner, so it stops along with the view. Every
                                                                                                                                // emission runs filterInvoices with no status
                                                                                                                                // filter.
                                                                                                                                invoicesLiveData.observe(lifecycleOwner, new InvoiceLiveDataObserver(listObserver));
                                                                                                                                final Context prefsContext = this.requireContext();
                                                                                                                                final Boolean defaultValue = Boolean.FALSE;
                                                                                                                                // Reads a boolean stored under the key
                                                                                                                                // InvoiceFragment, false by default, and makes the
                                                                                                                                // animation view visible while it is false. This
                                                                                                                                // method never writes that key.
                                                                                                                                if (!(boolean) PreferenceHelper.get(prefsContext, "InvoiceFragment", defaultValue)) {
                                                                                                                                    this.getBinding().animationView.setVisibility(0);
                                                                                                                                } else {
                                                                                                                                    Log.d("CheckBol", "onCreateView: 1 true");
                                                                                                                                }
                                                                                                                                // Each control gets its own listener object that
                                                                                                                                // holds this fragment.
                                                                                                                                this.getBinding().dropDown.setOnClickListener(new DropDownClickListener(6, this));
                                                                                                                                this.getBinding().searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                                                                                                                    // Runs on every text change, including when the box
                                                                                                                                    // is cleared. Returning true marks the change as
                                                                                                                                    // handled.
                                                                                                                                    @Override
                                                                                                                                    public final boolean onQueryTextChange(final String s) {
                                                                                                                                        final InvoiceFragment fragment = InvoiceFragment.this;
                                                                                                                                        // Each text change observes a fresh query, and the
                                                                                                                                        // previous text's observer is removed first.
                                                                                                                                        final LiveData invoicesLiveData = fragment.getViewModel().invoiceDao.getByType(DocumentType.INVOICE);
                                                                                                                                        final LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                                                                                                                                        // Null on the first change, so there is nothing to
                                                                                                                                        // remove then.
                                                                                                                                        if (fragment.searchLiveData != null) {
                                                                                                                                            fragment.searchLiveData.removeObservers(lifecycleOwner);
                                                                                                                                        }
                                                                                                                                        fragment.searchLiveData = invoicesLiveData;
                                                                                                                                        // InvoiceListUpdater receives the fragment and the
                                                                                                                                        // current text, and it is wrapped in the same kind
                                                                                                                                        // of LiveData observer as ListObserver.
                                                                                                                                        final InvoiceListUpdater invoiceListUpdater = new InvoiceListUpdater(fragment, s);
                                                                                                                                        invoicesLiveData.observe(lifecycleOwner, new InvoiceLiveDataObserver(invoiceListUpdater));
                                                                                                                                        return true;
                                                                                                                                    }

                                                                                                                                    @Override
                                                                                                                                    public final boolean onQueryTextSubmit(final String s) {
                                                                                                                                        // false lets SearchView carry out its default submit
                                                                                                                                        // action, while the list already follows the text
                                                                                                                                        // through onQueryTextChange.
                                                                                                                                        return false;
                                                                                                                                    }
                                                                                                                                });
                                                                                                                                this.getBinding().addFab.setOnClickListener(new AddInvoiceClickListener(10, this));
                                                                                                                                this.getBinding().addFabempty.setOnClickListener(new EmptyAddInvoiceClickListener(this, 13));
                                                                                                                                this.getBinding().filterBtn.setOnClickListener(new FilterClickListener(this, 13));
                                                                                                                                this.getBinding().sortBtn.setOnClickListener(new SortClickListener(10, this));
                                                                                                                                // Returned as the fragment's view, and
                                                                                                                                // checkNotNullExpressionValue throws if it is null.
                                                                                                                                final ConstraintLayout root = this.getBinding().rootView;
                                                                                                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                                                return root;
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. i still holds that view's id, which
        // getResourceName turns into the full resource name used in the message.
        final Resources resources = inflate.getResources();
        final String resourceName = resources.getResourceName(i);
        final StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(resourceName);
        throw new NullPointerException(sb.toString());
    }

    /**
     * The amount a paid invoice adds to totalAmount: worked out as getInvoiceTotal does, from the
     * line items, the invoice percentage, the extra charge and the discount.
     */
    public final float getTotalOverDueAmount(float total, InvoiceModel invoiceModel) {
        List<LineItem> lineItems = getViewModel().lineItemDao.getByInvoiceId(invoiceModel.id);
        float tempTotalAmont = 0.0f;
        int size = lineItems.size();
        // Example: line items 3 × 20 and 1 × 40 give a subtotal of 100.
        for (int i=0; i<size; i++) {
            float totalLineItem = lineItems.get(i).quantity * lineItems.get(i).price;
            tempTotalAmont += totalLineItem;
        }

        float tempTotal = 0.0f;
        float taxAmount = 0.0f;
        DiscountModel discountForInvoiceById = getViewModel().invoiceDiscountDao.getByInvoiceId(invoiceModel.id);
        ExtraChargeModel extraChargeOnLineItems = getViewModel().extraChargeDao.getById(invoiceModel.id);
        if (extraChargeOnLineItems == null) {
            extraChargeOnLineItems = new ExtraChargeModel(0);
        }

        Discount discountOnLineItems = getViewModel().discountDao.getById(invoiceModel.id);
        // Example: type 0 with value 10 on a subtotal of 100 subtracts 10, while another type with
        // value 15 subtracts 15. A missing discount is caught here and logged as a stack trace.
        try {
            Intrinsics.checkNotNull(discountOnLineItems);
            // Type 0 is a percentage of the subtotal, otherwise a fixed amount
            tempTotal = discountOnLineItems.type == 0 ? discountOnLineItems.value * tempTotalAmont / 100 : discountOnLineItems.value;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Intrinsics.checkNotNull(discountForInvoiceById);
            // A missing DiscountModel is skipped silently and leaves this part at 0.
            taxAmount = discountForInvoiceById.percentage / 100 * tempTotalAmont;
        } catch (Exception e2) {
        }

        float totalDiscountAmont = 0.0f;
        try {
            totalDiscountAmont = extraChargeOnLineItems.amount;
        } catch (Exception e5) {
        }

        // Example: a subtotal of 100, a percentage part of 5, an extra charge of 2 and a discount
        // of 10 give 97, which the caller adds to totalAmount.
        float returnTotal = tempTotalAmont + taxAmount + totalDiscountAmont - tempTotal;
        Log.d("checkGrandTotal", "getTotalOverDueAmount: total: " + returnTotal);
        return returnTotal;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Kotlin one-argument function that onCreateView wraps in InvoiceLiveDataObserver. Each
     * emission of the invoice LiveData arrives here as the argument.
     */
    final class ListObserver extends Lambda implements Function1 {
        public ListObserver() {
            super(1);
        }

        @Override
        public final Object invoke(final Object o) {
            // The cast requires the emitted value to be a List. A null emission, or one that
            // arrives while the fragment is not added, is ignored, and the progress indicator
            // keeps its state.
            final List list = (List) o;
            if (list != null) {
                InvoiceFragment invoiceFragment = InvoiceFragment.this;
                if (invoiceFragment.isAdded()) {
                    // CollectionsKt.toMutableList turns the emitted collection into the ArrayList that
                    // filterInvoices expects. -1 shows every status.
                    filterInvoices(
                            invoiceFragment,
                            (ArrayList) CollectionsKt.toMutableList((Collection) list),
                            -1
                    );
                    // Hidden after each filtered list, so it stays visible only until the first
                    // emission has been processed.
                    invoiceFragment.getBinding().progressIndicator.setVisibility(8);
                    Log.d("CheckLsitsizeee", "onCreateView121: " + list.size());

                }

            }
            // Kotlin function types return Unit, and Unit.INSTANCE is its single value.
            return Unit.INSTANCE;
        }
    }

    /**
     * Kotlin three-argument function handed to InvoiceAdapter. The first number is written to
     * totalPaid, the second to totalOverView and the third argument, a String, to totelamontText.
     */
    final class TotalsUpdater extends Lambda implements Function3 {
        public TotalsUpdater() {
            super(3);
        }

        @Override
        public final Object invoke(final Object o, final Object o2, final Object o3) {
            // The casts need Number values for the first two arguments and a String for the third;
            // any other type throws ClassCastException.
            final float floatValue = ((Number) o).floatValue();
            final float floatValue2 = ((Number) o2).floatValue();
            final String s = (String) o3;
            // The caption must not be null, and Intrinsics.checkNotNullParameter fails on null, naming the "textAmont"
            // parameter.
            Intrinsics.checkNotNullParameter(s, "textAmont");
            final InvoiceFragment invoiceFragment = InvoiceFragment.this;
            TextView totalPaid = invoiceFragment.getBinding().totalPaid;
            final String currencySymbol = DateFormatUtils.currencySymbol;
            final Context context = invoiceFragment.requireContext();
            // Each amount goes through formatAmount, then normalizeNumber, and is then parsed back
            // to a float. A string that does not parse gives null, and the view then shows 0.0 in
            // currency format.
            final Float paidAmount = StringsKt.toFloatOrNull(DateFormatUtils.normalizeNumber(invoiceFragment.formatAmount(floatValue)));
            totalPaid.setText(DateFormatUtils.formatCurrency(context, paidAmount != null ? paidAmount.floatValue() : 0.0f));
            TextView totalOverView = invoiceFragment.getBinding().totalOverView;
            final Context context2 = invoiceFragment.requireContext();
            final Float overViewAmount = StringsKt.toFloatOrNull(DateFormatUtils.normalizeNumber(invoiceFragment.formatAmount(floatValue2)));
            totalOverView.setText(DateFormatUtils.formatCurrency(context2, overViewAmount != null ? overViewAmount.floatValue() : 0.0f));
            // The caption is used as the caller passes it, unlike the empty-list path in the list
            // methods, which picks it from string resources.
            invoiceFragment.getBinding().totelamontText.setText(s);
            return Unit.INSTANCE;
        }
    }
}

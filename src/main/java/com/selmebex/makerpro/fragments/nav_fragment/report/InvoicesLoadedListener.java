/*
 * Rebuilds the transaction history whenever the observed invoice list changes. For each invoice it
 * looks up the due date, client, line items, discounts and extra charge through the fragment's
 * view model DAOs, computes an adjusted total and wraps these in an InvoiceItem. It also marks
 * unpaid invoices overdue once the due date plus a grace period from preferences has passed, and
 * saves them through invoiceDao. The finished list replaces the adapter's items, and the summed
 * totals go to totalAmountTextView. All state lives on the fragment, and the work runs only while
 * the fragment is added.
 */
package com.selmebex.makerpro.fragments.nav_fragment.report;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;

import models.ClientModel;
import models.Discount;
import models.DiscountModel;
import models.DueDateInfo;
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
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import adapter.TransactionHistoryAdapter;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

/**
 * Bound to one fragment instance; onCreateView creates a fresh listener each time the view is
 * built.
 */
public final class InvoicesLoadedListener extends Lambda implements Function1 {
    public final TransactionHistoryFragment fragment;

    public InvoicesLoadedListener(TransactionHistoryFragment transactionHistoryFragment) {
        super(1);
        this.fragment = transactionHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj is the list the observed LiveData delivers; a null list makes the call do nothing
        // but return Unit.
        List list = (List) obj;
        if (list != null) {
            TransactionHistoryFragment transactionHistoryFragment = this.fragment;
            // isAdded() is checked again before the rebuild; when it is false, the list is cleared and
            // nothing else is redrawn.
            if (transactionHistoryFragment.isAdded()) {
                // This is a new list holding the same InvoiceModel objects, so the status and
                // overdueDays changes below alter the models that came in.
                List<InvoiceModel> invoices = CollectionsKt.toMutableList((Collection) list);
                transactionHistoryFragment.invoiceItems.clear();
                if (transactionHistoryFragment.isAdded()) {
                    // Only invoices with a payment decide whether the list is shown; the totals
                    // loop below still walks every invoice, paid or not.
                    ArrayList arrayList = new ArrayList();
                    for (Object element : invoices) {
                        if (((InvoiceModel) element).payment != null) {
                            arrayList.add(element);
                        }
                    }
                    // With no invoice that has a payment, the list is hidden and a zero total is
                    // shown, though the final setText below replaces that text with the currency
                    // total.
                    if (arrayList.isEmpty()) {
                        transactionHistoryFragment.getBinding().recyclerView.setVisibility(View.GONE);
                        String string;
                        if ((-1 == InvoiceSettings.statusUnpaid || -1 == InvoiceSettings.statusPaid) || -1 == InvoiceSettings.statusOverdue || -1 != InvoiceSettings.statusPartiallyPaid) {
                            string = transactionHistoryFragment.getString(R.string.total_paid);
                        } else {
                            string = transactionHistoryFragment.getString(R.string.total_partialy_paid);
                        }
                        transactionHistoryFragment.getBinding().totalAmountTextView.setText("Total Amount: " + 0);
                    } else {
                        transactionHistoryFragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
                    }

                    // A fresh list for this run; the previous one, which the adapter may still
                    // hold, was emptied above.
                    transactionHistoryFragment.invoiceItems = new ArrayList();
                    float totalAmount = 0f;

                    for (InvoiceModel invoice : invoices) {
                        DueDateInfo dueDate = transactionHistoryFragment.getViewModel().dueDateDao.getByInvoiceId(invoice.id);

                        ClientModel client = transactionHistoryFragment.getViewModel().clientDao.getByInvoiceId(invoice.id);

                        Log.e("TAG", "id of invoice " + invoice.id);

                        List<LineItem> lineItems = transactionHistoryFragment.getViewModel().lineItemDao.getByInvoiceId(invoice.id);

                        // The subtotal is the sum of price times quantity: items at 10 × 2 and 5 ×
                        // 1 give 25.
                        float total = 0.0f;
                        int s = lineItems.size();
                        for (int j = 0; j < s; j++) {
                            total += (lineItems.get(j).price * lineItems.get(j).quantity);
                        }

                        DiscountModel discountModel = transactionHistoryFragment.getViewModel().discountDao.getByInvoiceId(invoice.id);

                        // A missing extra charge counts as 0.
                        ExtraChargeModel extraChargeModel = transactionHistoryFragment.getViewModel().extraChargeDao.getById(invoice.id);
                        if (extraChargeModel == null) {
                            extraChargeModel = new ExtraChargeModel(0);
                        }

                        // This is the Discount row for this id: type 0 is a percentage of the
                        // subtotal and any other type is a flat value, so value 10 on a 25
                        // subtotal gives 2.5 as type 0 and 10 otherwise.
                        Discount taxModel = transactionHistoryFragment.getViewModel().discountDao.getById(invoice.id);
                        float tax = 0;
                        if (taxModel != null) {

                            try {

                                tax = taxModel.type == 0 ? ((taxModel.value * total) / 100) : taxModel.value;

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        float discount = 0f;
                        if (discountModel != null) {
                            try {
                                // Scales the DiscountModel percent against the line-item subtotal,
                                // before any other adjustment is applied.
                                discount = (discountModel.percent / 100) * total;

                            } catch (Exception exception) {
                            }
                        }
                        float extraCharge = 0f;
                        try {
                            extraCharge = extraChargeModel.amount;

                        } catch (Exception exception) {
                        }
                        // discount holds the document's own percentage (its tax) and tax its
                        // Discount: as in the Invoices tab, the percentage and extra charge are
                        // added and the discount is subtracted; 25 + 2.5 + 0 - 2.5 gives 25.
                        total = total + discount + extraCharge - tax;
                        // Each InvoiceItem carries the adjusted total rather than the raw
                        // subtotal, and that same value feeds the grand total.
                        transactionHistoryFragment.invoiceItems.add(new InvoiceItem(invoice, dueDate, client, total));
                        totalAmount += total;
                        // Days past the invoice date beyond the configured number of days
                        try {
                            // Grace days come from preferences, with 7.0 as the default; a stored
                            // value that is not a Number fails the cast and is logged by the
                            // catch.
                            float days = ((Number) PreferenceHelper.get(transactionHistoryFragment.requireContext(), InvoiceSettings.dueDaysKey, 7.0f)).floatValue();
                            if (dueDate == null) {
                                // A missing due date jumps to the catch, so this invoice keeps its
                                // status and only an error is logged.
                                throw new NullPointerException();
                            }
                            Calendar calendars = Calendar.getInstance();
                            calendars.setTimeInMillis(dueDate.timestamp);
                            Calendar now = Calendar.getInstance();
                            now.setTimeInMillis(System.currentTimeMillis());
                            long f = now.getTimeInMillis() - calendars.getTimeInMillis();
                            // toDays truncates, then the grace days are subtracted and negatives
                            // are clamped to 0: 10.6 days past the due timestamp with 7 grace days
                            // gives 3, and 5 days gives 0.
                            int d = (int) TimeUnit.MILLISECONDS.toDays(f) - (int) days;
                            if (d <= 0) {
                                d = 0;
                            }
                            // Invoices that are neither paid nor already overdue are switched to
                            // overdue and saved through invoiceDao; invoices already overdue only
                            // get overdueDays refreshed in memory, without a save.
                            if (d > 0 && invoice.status != InvoiceSettings.statusPaid && invoice.status != InvoiceSettings.statusOverdue) {
                                invoice.status = InvoiceSettings.statusOverdue;
                                invoice.overdueDays = d;
                                transactionHistoryFragment.getViewModel().invoiceDao.update(invoice);
                            } else if (d > 0 && invoice.status == InvoiceSettings.statusOverdue) {
                                invoice.overdueDays = d;
                            }

                        } catch (Exception e) {
                            Log.e("getAllInvoices", "Error calculating days difference: " + e.getMessage());
                        }
                        if (invoice.status == InvoiceSettings.statusPartiallyPaid) {

                        } else if (invoice.status == InvoiceSettings.statusPaid) {

                            List<LineItem> list1 = transactionHistoryFragment.getViewModel().lineItemDao.getByInvoiceId(invoice.id);
                            for (int i = 0; i < list1.size(); i++) {
                                total += list1.get(i).price * list1.get(i).quantity;
                            }

                            DiscountModel discount2 = transactionHistoryFragment.getViewModel().discountDao.getByInvoiceId(invoice.id);

                            ExtraChargeModel extraChargeModel1 = transactionHistoryFragment.getViewModel().extraChargeDao.getById(invoice.id);
                            if (extraChargeModel1 == null) extraChargeModel1 = new ExtraChargeModel(0);

                            Discount tax1 = transactionHistoryFragment.getViewModel().discountDao.getById(invoice.id);
                            float tax2 = 0;
                            try {
                                // When no Discount row exists, tax1 is null, the dereference
                                // throws and the catch leaves tax2 at 0.
                                tax2 = tax1.type == 0 ? ((tax1.value * total) / 100) : tax1.value;

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            float discout21 = 0f;
                            if (discount2 != null) {
                                try {
                                    discout21 = (discount2.percent / 100) * total;
                                } catch (Exception exception) {

                                }

                            }
                            float extraCharge1 = 0f;
                            try {

                                extraCharge1 = extraChargeModel1.amount;
                            } catch (Exception exception) {
                            }

                            float total2 = total + discout21 + extraCharge1 - tax2;
                            Log.d("checkGrandTotal", "getTotalOverDueAmount: total: " + total2);

                        } else if (invoice.status == InvoiceSettings.statusOverdue) {

                        }
                    }

                    // Skipped if no adapter exists yet, in which case the items stay only on the
                    // fragment.
                    TransactionHistoryAdapter transactionHistoryAdapter = transactionHistoryFragment.adapter;
                    if (transactionHistoryAdapter != null) {
                        ArrayList<InvoiceItem> items = transactionHistoryFragment.invoiceItems;
                        // After this assignment the adapter and the fragment hold one list object,
                        // so the clear at the start of the next run empties the adapter's items
                        // too.
                        transactionHistoryAdapter.items.clear();
                        transactionHistoryAdapter.items = items;
                        transactionHistoryAdapter.notifyDataSetChanged();
                    }
                    // Shows the currency symbol, a space and the float sum, such as 25.0 for one
                    // invoice totalling 25.
                    transactionHistoryFragment.getBinding().totalAmountTextView.setText(DateFormatUtils.currencySymbol + " " + totalAmount);
                }

                // Logs the size of the delivered list, which also counts invoices without a
                // payment.
                Log.d("CheckLsitsizeee", "opopup view : " + list.size());
            }
        }
        return Unit.INSTANCE;
    }
}

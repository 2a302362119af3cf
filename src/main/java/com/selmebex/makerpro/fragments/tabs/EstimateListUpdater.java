package com.selmebex.makerpro.fragments.tabs;

import adapter.InvoiceAdapter;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import models.ClientModel;
import models.DueDateInfo;
import models.InvoiceItem;
import models.InvoiceModel;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

/**
 * Filters the observed invoices by client name and hands the matching entries to the fragment's adapter.
 */
public final class EstimateListUpdater extends Lambda implements Function1 {
    public final EstimateFragment fragment;
    public final String query;

    public EstimateListUpdater(EstimateFragment estimateFragment, String str) {
        super(1);
        this.fragment = estimateFragment;
        this.query = str;
    }

    @Override
    public final Object invoke(Object obj) {
        EstimateFragment estimateFragment;
        InvoiceModel invoiceModel;
        List list = (List) obj;
        // Nothing is done when no list arrives or the fragment's isAdded() check fails; the unit value
        // is returned either way.
        if (list == null || !this.fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        EstimateFragment estimateFragment2 = this.fragment;
        String str = this.query;
        // A null query skips filtering entirely and leaves the adapter's current items untouched.
        if (str == null) {
            return Unit.INSTANCE;
        }
        // Work on a copy, the fragment's list is cleared below
        List<InvoiceModel> list2 = CollectionsKt.toMutableList((Collection) list);
        // Clearing happens before the second isAdded() check, so the fragment's list is emptied even
        // when no new items are produced.
        estimateFragment2.filteredInvoices.clear();
        if (estimateFragment2.isAdded()) {
            ArrayList arrayList = new ArrayList();
            for (InvoiceModel invoiceModel2 : list2) {
                ClientModel client = estimateFragment2.getViewModel().clientsDaoDb.getByInvoiceId(invoiceModel2.invoiceId);
                // A missing client or client name is treated as an empty name, so such invoices
                // match only if StringsKt.contains accepts the query against an empty string.
                String str2 = "";
                if (client != null) {
                    String str3 = client.name;
                    if (str3 != null) {
                        str2 = str3;
                    }
                }
                // The third argument true is passed for every comparison; matching rules beyond
                // that live in StringsKt.contains.
                if (StringsKt.contains(str2, str, true)) {
                    arrayList.add(invoiceModel2);
                }
            }
            ArrayList<InvoiceModel> arrayList2 = arrayList;
            ArrayList arrayList3 = new ArrayList();
            for (InvoiceModel invoiceModel3 : arrayList2) {
                DueDateInfo dueDateInfo = estimateFragment2.getViewModel().dueDateDaoDb.getByInvoiceId(invoiceModel3.invoiceId);
                // The client is looked up a second time per invoice; if it has become null since
                // the filter pass, the invoice is logged and dropped rather than shown.
                ClientModel client = estimateFragment2.getViewModel().clientsDaoDb.getByInvoiceId(invoiceModel3.invoiceId);
                if (client != null) {
                    estimateFragment = estimateFragment2;
                    invoiceModel = invoiceModel3;
                    arrayList3.add(new InvoiceItem(invoiceModel3, dueDateInfo, client, estimateFragment2.getInvoiceTotal(invoiceModel3)));
                } else {
                    estimateFragment = estimateFragment2;
                    invoiceModel = invoiceModel3;
                    Log.e("InvoiceFragment", "ClientModel for invoice ID " + invoiceModel.invoiceId + " is null");
                }
                estimateFragment2 = estimateFragment;
            }
            // With no adapter attached, the built list is discarded.
            InvoiceAdapter invoiceAdapter = estimateFragment2.adapter;
            if (invoiceAdapter != null) {
                invoiceAdapter.setItems(arrayList3);
            }
        }
        return Unit.INSTANCE;
    }
}

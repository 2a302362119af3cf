/*
 * Filters the popup's invoices by a search query and shows the matches. Each instance binds one
 * fragment and one query. It is invoked as a LiveData observer through FunctionObserver and keeps
 * invoices whose client name contains the query. Each match becomes an InvoiceItem with its
 * due-date info and the total from computeInvoiceTotal, and the list goes to the fragment's
 * adapter. Nothing happens when the list or query is null or the fragment is detached.
 */
package com.selmebex.makerpro.fragments.popup_fragment;

import adapter.InvoiceAdapter;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import models.ClientModel;
import models.DueDateInfo;
import models.InvoiceItem;
import models.InvoiceModel;

public final class ClientQueryFilter extends Lambda implements Function1 {
    public final PopupClientFragment clientFragment;
    public final String searchQuery;

    public ClientQueryFilter(PopupClientFragment clientFragment, String searchQuery) {
        super(1);
        this.clientFragment = clientFragment;
        this.searchQuery = searchQuery;
    }

    @Override
    public final Object invoke(Object obj) {
        List<InvoiceModel> invoices = (List<InvoiceModel>) obj;
        // A detached fragment gets no update, since every lookup below goes through it.
        if (invoices != null && clientFragment.isAdded()) {
            String str = searchQuery;
            if (str != null) {
                List<InvoiceModel> allInvoices = CollectionsKt.toMutableList((Collection<InvoiceModel>) invoices);

                // The fragment's invoiceRows is emptied but not refilled here; the matches go into
                // a new list handed straight to the adapter.
                clientFragment.invoiceRows.clear();

                if (clientFragment.isAdded()) {
                    List<InvoiceModel> filteredInvoices = new ArrayList<>();
                    for (Object obj2 : allInvoices) {
                        InvoiceModel invoiceModel = (InvoiceModel) obj2;
                        ClientModel clientModel = clientFragment.getViewModel().clientRepository.getByInvoiceId(invoiceModel.id);
                        // A missing client or name becomes empty text, which contains only the
                        // empty query: typing "bo" keeps a client named "Bob", and clearing the
                        // box keeps every invoice.
                        String clientName = (clientModel != null && clientModel.name != null) ? clientModel.name : "";

                        // Keep invoices whose client name contains the search query, ignoring case
                        if (StringsKt.contains(clientName, str, true)) {
                            filteredInvoices.add((InvoiceModel) obj2);
                        }
                    }

                    ArrayList<InvoiceItem> filteredInvoiceRows = new ArrayList<>();
                    for (InvoiceModel invoice : filteredInvoices) {
                        DueDateInfo dueDateInfo = clientFragment.getViewModel().dueDateRepository.getByInvoiceId(invoice.id);
                        ClientModel client = clientFragment.getViewModel().clientRepository.getByInvoiceId(invoice.id);

                        // A null client here needs an empty query, since a null client gave an
                        // empty name above; such invoices are logged and left out.
                        if (client != null) {
                            float total = clientFragment.computeInvoiceTotal(invoice);  // Compute total
                            filteredInvoiceRows.add(new InvoiceItem(invoice, dueDateInfo, client, total));
                        } else {
                            Log.e("InvoiceFragment", "ClientModel for invoice ID " + invoice.id + " is null");
                        }
                    }

                    // Update the adapter with the filtered invoice rows
                    InvoiceAdapter adapter = clientFragment.adapter;
                    // adapter stays null until onCreateView sets it.
                    if (adapter != null) {
                        adapter.updateList(filteredInvoiceRows);
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}

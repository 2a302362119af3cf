/*
 * Lists transaction history rows with the same row layout, holder and binding as InvoiceAdapter,
 * so a change to row_invoice or InvoiceAdapter.bind changes these rows too. Unlike InvoiceAdapter,
 * it sets no click listener and reports no totals.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.nav_fragment.report.TransactionHistoryFragment;

import java.util.ArrayList;

import models.InvoiceItem;

/** The rows of the transaction history, shown as InvoiceAdapter shows a document's row (row_invoice.xml). */
public final class TransactionHistoryAdapter extends RecyclerView.Adapter<InvoiceAdapter.RowHolder> {
    public final Context context;
    /**
     * getItemCount and onBindViewHolder read items directly, and nothing here notifies on change,
     * so whoever fills or replaces it must call a notify method.
     */
    public ArrayList<InvoiceItem> items = new ArrayList<>();

    public TransactionHistoryAdapter(Context context, TransactionHistoryFragment fragment) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public InvoiceAdapter.RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InvoiceAdapter.RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_invoice, parent, false));
    }

    @Override
    public void onBindViewHolder(InvoiceAdapter.RowHolder holder, int position) {
        InvoiceAdapter.bind(context, holder, items.get(position));
    }
}

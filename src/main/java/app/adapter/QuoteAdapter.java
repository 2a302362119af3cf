/*
 * Lists quotes as (quote, total) pairs with the same row fields as the invoice list but without a
 * status. It reads the number and due date through invoiceInfoDao using the quote's quoteInfo id,
 * and the client name through clientDao. setData swaps the whole list, and this adapter has no
 * filter and keeps no copy. Row taps go to QuoteEditClickListener. The context must implement
 * listeners.InvoiceStatusListener, because the constructor casts it.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.model.Quote;
import util.AppConfig;
import util.AppFormatUtils;
import app.dao.AppViewModel;

public class QuoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shown quotes, where second holds each quote's total. The list given to setData is kept by
     * reference.
     */
    public ArrayList<Pair<Quote,Float>> items;
    public Context context;
    public listeners.InvoiceStatusListener listener;
    public AppViewModel repository;

     public QuoteAdapter(Context context, AppViewModel repository) {
        this.context = context;
        this.items = new ArrayList<>();
        this.repository=repository;
        this.listener = (listeners.InvoiceStatusListener) context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quote_layout, parent, false);
        return new QuoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuoteViewHolder viewHolder = (QuoteViewHolder) holder;
        viewHolder.itemLayout.setOnClickListener(new QuoteEditClickListener(this, position));

        // Each lookup is wrapped on its own, so a missing quote info or client leaves only that
        // field unset while the rest still bind.
        try {
            viewHolder.invoiceNoView.setText(repository.invoiceInfoDao.getById(items.get(position).first.quoteInfo).InvoiceNo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    try {
      viewHolder.clientNameView.setText(repository.clientDao.getClientById(items.get(position).first.clientId).name);
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      viewHolder.dueDateView.setText(AppFormatUtils.getDateFormat(context).format(repository.invoiceInfoDao.getById(items.get(position).first.quoteInfo).Due_Date));
    } catch (Exception e) {
      e.printStackTrace();
    }
        Log.e("id of ivoice ", "onBindViewHolder: "+items.get(position).second);
      // Uses the same "#.##" pattern as the invoice list: 7.0 shows as "7" and 7.125 as "7.12".
      DecimalFormat decimalFormat = new DecimalFormat("#.##");
      viewHolder.totalAmountView.setText(AppConfig.currencySymbol + " " + decimalFormat.format(items.get(position).second));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Shows these quotes with their totals. */
    public void setData(ArrayList<Pair<Quote, Float>> quotesWithTotals) {
        items = quotesWithTotals;
        notifyDataSetChanged();
    }

    public class QuoteViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public TextView invoiceNoView;
        public TextView dueDateView;
        public TextView clientNameView;
        public TextView totalAmountView;

        public QuoteViewHolder(View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.item_layout);
            TextView statusView = itemView.findViewById(R.id.spinner);
            invoiceNoView = itemView.findViewById(R.id.invoice_no);
            dueDateView = itemView.findViewById(R.id.due_date_text);
            clientNameView = itemView.findViewById(R.id.client_name);
            totalAmountView = itemView.findViewById(R.id.totalAmount);
        }
    }
}

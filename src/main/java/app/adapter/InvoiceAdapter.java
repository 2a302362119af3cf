/*
 * Lists invoices as (record, total) pairs and looks up each row's invoice number, due date and
 * client name through the DAOs on the shared AppViewModel while binding. setData replaces the
 * shown list and keeps a copy in allItems. The Filter searches that copy by invoice number and
 * swaps the result into items, so filtering never shrinks the source set. Row clicks open the
 * invoice editor and status clicks open a dialog; both go through listener classes that read items
 * by position, so they see the filtered list. The context must implement
 * listeners.InvoiceStatusListener, which the status dialog calls back.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

import util.AppConfig;
import util.AppFormatUtils;
import app.dao.AppViewModel;

public class InvoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Pairs currently shown, where second is the invoice total. Both setData and each filter
     * result replace this list.
     */
    public ArrayList<Pair<app.model2.InvoiceRecord,Float>>  items;
    public Context context;
    public listeners.InvoiceStatusListener listener;
    /**
     * Status names indexed by InvoiceRecord.isPaid: 0 is Unpaid, 1 is Paid, 2 is Overdue. The
     * status dialog uses the same array as its choices.
     */
    public String[] statusLabels;
    public AppViewModel repository;
  /**
   * The full set from the last setData call, which each filter pass reads. It stays null until
   * setData runs.
   */
  public ArrayList<Pair<app.model2.InvoiceRecord,Float>>  allItems;

  public InvoiceAdapter(Context context, AppViewModel repository) {
        this.context = context;
        this.items = new ArrayList<>();
        this.repository=repository;
        this.listener = (listeners.InvoiceStatusListener) context;
        statusLabels = new String[]{"Unpaid", "Paid", "Overdue"};
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.invoice_layout, parent, false);
        return new InvoiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InvoiceViewHolder viewHolder = (InvoiceViewHolder) holder;
        viewHolder.itemLayout.setOnClickListener(new InvoiceEditClickListener(this, position));

        // Each lookup sits in its own try, so a missing invoice info or client leaves only that
        // text view unset while the other fields still bind.
        try {
            viewHolder.invoiceNoView.setText(repository.invoiceInfoDao.getById(items.get(position).first.invoiceInfo).InvoiceNo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    try {
      viewHolder.clientNameView.setText(repository.clientDao.getClientById(items.get(position).first.clientId).name);
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      viewHolder.dueDateView.setText(AppFormatUtils.getDateFormat(context).format(repository.invoiceInfoDao.getById(items.get(position).first.invoiceInfo).Due_Date));
    } catch (Exception e) {
      e.printStackTrace();
    }
        // An isPaid value outside 0..2 throws ArrayIndexOutOfBoundsException here.
        viewHolder.statusView.setText(statusLabels[items.get(position).first.isPaid]);
        viewHolder.statusView.setOnClickListener(new InvoiceStatusClickListener(this, position));
        Log.e("id of ivoice ", "onBindViewHolder: "+items.get(position).second);
      // The pattern "#.##" rounds to two places and drops trailing zeros: 12.5 shows as "12.5",
      // 12.0 as "12" and 3.456 as "3.46".
      DecimalFormat decimalFormat = new DecimalFormat("#.##");
      viewHolder.totalAmountView.setText(AppConfig.currencySymbol + " " + decimalFormat.format(items.get(position).second));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class InvoiceViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public TextView statusView;
        public TextView invoiceNoView;
        public TextView dueDateView;
        public TextView clientNameView;
        public TextView totalAmountView;



  public InvoiceViewHolder(View itemView) {
    super(itemView);

    itemLayout = itemView.findViewById(R.id.item_layout);
    statusView = itemView.findViewById(R.id.spinner);
    invoiceNoView = itemView.findViewById(R.id.invoice_no);
    dueDateView = itemView.findViewById(R.id.due_date_text);
    clientNameView = itemView.findViewById(R.id.client_name);
    totalAmountView = itemView.findViewById(R.id.totalAmount);

  }
}

  /**
   * Resets both the shown list and the filter source. allItems is a copy, so later filtering
   * reassigns items without touching it. The list passed in becomes items itself.
   */
  public void setData(ArrayList<Pair<app.model2.InvoiceRecord, Float>> listOfInvoiceTotalPair) {
    items= new ArrayList<>();
    this.items = listOfInvoiceTotalPair;
    allItems=new ArrayList<>(items);
    Log.e("TAG", "setData: full "+allItems.size());
    notifyDataSetChanged();
  }
  /** The list screen hands its lists as List. */
  public void setData(java.util.List<Pair<app.model2.InvoiceRecord, Float>> listOfInvoiceTotalPair) {
    setData(new ArrayList<>(listOfInvoiceTotalPair));
  }
  /**
   * Android's Filter runs performFiltering on a worker thread and publishResults on the main
   * thread, so the DAO lookups in the loop happen off the UI thread.
   */
  public Filter filter=new Filter() {
    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
      ArrayList<Pair<app.model2.InvoiceRecord,Float>> filteredList=new ArrayList<>();
      // A null or empty query restores every item from allItems.
      if(charSequence==null || charSequence.length()==0)
        filteredList.addAll(allItems);
      else {
        // The query and the stored number are both upper-cased, so the match ignores case.
        String pattern = charSequence.toString().toUpperCase().trim();

        Log.e("TAG", "performFiltering: " + pattern);

        // Example: the query " inv-0 " becomes "INV-0", which matches the stored numbers "inv-01"
        // and "INV-005" but not "IN-0".
        for (Pair<app.model2.InvoiceRecord,Float> item : allItems) {
          if(repository.invoiceInfoDao.getById(item.first.invoiceInfo).InvoiceNo.toUpperCase().contains(pattern))
          {
            Log.e("TAG", "performFiltering: 123 "+item.second);
            filteredList.add(item);
          }

        }
      }
      FilterResults filterResults=new FilterResults();
      filterResults.values=filteredList;
      Log.e("TAG", "performFiltering:  size is here"+filteredList.size());


      return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
      // The cast holds because performFiltering always stores an ArrayList of pairs in values.
      items = (ArrayList<Pair<app.model2.InvoiceRecord,Float>>) filterResults.values;
      notifyDataSetChanged();
    }
  };

    @Override
    public Filter getFilter() {
        return filter;
    }
}

package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.nav_fragment.report.TransactionHistoryFragment;

import java.util.ArrayList;
import java.util.Date;

import adapters.TableAdapter;
import models.InvoiceItem;
import utils.DateFormatUtils;

/** The rows of the transaction history (row_invoice.xml): each invoice's client, number, due date, total and status. */
public final class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.RowHolder> {
    public final Context context;
    public ArrayList<InvoiceItem> items = new ArrayList<>();

    public TransactionHistoryAdapter(Context context, TransactionHistoryFragment fragment) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_invoice, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        InvoiceItem item = items.get(position);
        holder.clientName.setText(item.clientModel != null && item.clientModel.name != null ? item.clientModel.name : "");
        holder.invoiceNumber.setText(item.invoiceModel.invoiceNumber);
        holder.dueDate.setText(item.dueDateInfo == null ? ""
                : context.getString(R.string.tab_due_on, DateFormatUtils.getDateFormat(context).format(new Date(item.dueDateInfo.dueDate))));
        holder.total.setText(DateFormatUtils.formatCurrency(context, item.total));
        holder.status.setText(TableAdapter.statusLabel(item.invoiceModel.status));
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView clientName;
        final TextView invoiceNumber;
        final TextView dueDate;
        final TextView total;
        final TextView status;

        RowHolder(View row) {
            super(row);
            clientName = row.findViewById(R.id.clientNameText);
            invoiceNumber = row.findViewById(R.id.invoiceNumberText);
            dueDate = row.findViewById(R.id.dueDateText);
            total = row.findViewById(R.id.totalText);
            status = row.findViewById(R.id.statusText);
        }
    }
}

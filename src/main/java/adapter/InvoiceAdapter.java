package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.PreviewPDFFragment;

import java.util.ArrayList;
import java.util.Date;

import adapters.TableAdapter;
import kotlin.jvm.functions.Function3;
import models.InvoiceItem;
import models.InvoiceModel;
import preferences.PreferenceHelper;
import utils.DateFormatUtils;
import utils.InvoiceSettings;

/**
 * The rows of an invoice or estimate list (row_invoice.xml): client, number, due date, total and
 * status. After each new list it reports the totals to the screen through totalsCallback as (paid,
 * overview, caption): paid sums the totals of paid documents and the paid part of partially paid
 * ones, overview sums every total, and the caption is "Total partially paid" when every row is
 * partially paid, else "Total paid". An empty list reports nothing (the screen shows its own zeros).
 * A row opens its document.
 */
public final class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.RowHolder> {
    public final Context context;
    public final BaseFragment fragment;
    /**
     * Called as (paid, overview, caption).
     */
    public final Function3<Float, Float, String, ?> totalsCallback;
    public ArrayList<InvoiceItem> items = new ArrayList<>();

    public InvoiceAdapter(Context context, BaseFragment fragment, Function3 totalsCallback) {
        this.context = context;
        this.fragment = fragment;
        this.totalsCallback = totalsCallback;
    }

    /**
     * Same as setItems.
     */
    public void updateList(ArrayList<InvoiceItem> list) {
        setItems(list);
    }

    public void setItems(ArrayList<InvoiceItem> list) {
        // The list is held, not copied, so later changes to it show only after the next notify.
        items = list;
        notifyDataSetChanged();
        if (list.isEmpty()) {
            return;
        }
        // Example: paid 100, partially paid 50 with 20 paid, unpaid 30 gives paid 120 and overview
        // 180, captioned "Total paid".
        float paid = 0f;
        float overview = 0f;
        boolean allPartiallyPaid = true;
        for (InvoiceItem item : list) {
            int status = item.invoiceModel.status;
            overview += item.total;
            if (status == InvoiceSettings.STATUS_PAID) {
                paid += item.total;
            } else if (status == InvoiceSettings.STATUS_PARTIALLY_PAID) {
                paid += item.invoiceModel.paidAmount;
            }
            // One row with any other status makes the caption "Total paid".
            allPartiallyPaid &= status == InvoiceSettings.STATUS_PARTIALLY_PAID;
        }
        String caption = context.getString(allPartiallyPaid ? R.string.total_partialy_paid : R.string.total_paid);
        totalsCallback.invoke(paid, overview, caption);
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
        bind(context, holder, item);
        holder.itemView.setOnClickListener(view -> open((InvoiceModel) item.invoiceModel));
    }

    /** Shows a document's client, number, due date, total and status in a row_invoice row. */
    static void bind(Context context, RowHolder holder, InvoiceItem item) {
        // A missing client or name shows an empty name.
        holder.clientName.setText(item.clientModel != null && item.clientModel.name != null ? item.clientModel.name : "");
        holder.invoiceNumber.setText(item.invoiceModel.invoiceNumber);
        // No DueDateInfo shows an empty due date.
        holder.dueDate.setText(item.dueDateInfo == null ? ""
                : context.getString(R.string.tab_due_on, DateFormatUtils.getDateFormat(context).format(new Date(item.dueDateInfo.dueDate))));
        holder.total.setText(DateFormatUtils.formatCurrency(context, item.total));
        holder.status.setText(TableAdapter.statusLabel(item.invoiceModel.status));
    }

    /** Opens a stored document: its PDF in the preview, from which Edit loads it into the editor. */
    private void open(InvoiceModel document) {
        // The view model is loaded before the preview opens so the preview reads this document.
        // The source key tells the preview which list opened it.
        fragment.getViewModel().invoiceModel = document;
        fragment.getViewModel().assignValues();
        PreferenceHelper.put(context, InvoiceSettings.fragmentSourceKey, "InvoiceFrg");
        fragment.replaceFragment(new PreviewPDFFragment(fragment, true), true);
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

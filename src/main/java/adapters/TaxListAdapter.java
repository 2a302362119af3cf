package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.list_fragments.TaxListFragment;

import java.util.ArrayList;
import java.util.List;

import models.LineItem;
import models.TaxEntry;
import models.TaxModel;
import utils.InvoiceSettings;
import viewmodel.InvoiceInfoState;

/**
 * The rows of the tax screen (row_tax.xml): name and rate. Tapping a tax applies it to the document
 * being edited and goes back; its edit icon opens the tax dialog.
 */
public final class TaxListAdapter extends RecyclerView.Adapter<TaxListAdapter.RowHolder> {
    public final Context context;
    public final TaxListFragment fragment;
    /**
     * Callers replace or change this list and must notify the adapter themselves.
     */
    public ArrayList<TaxModel> items = new ArrayList<>();

    public TaxListAdapter(Context context, TaxListFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tax, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        TaxModel tax = items.get(position);
        holder.name.setText(tax.name);
        holder.rate.setText(context.getString(R.string.list_tax_rate, tax.rate));
        // Tapping the row applies the tax; the edit icon has its own listener and opens the dialog
        // instead.
        holder.itemView.setOnClickListener(v -> apply(tax));
        holder.editTax.setOnClickListener(v -> fragment.showTaxDialog(tax));
    }

    /**
     * Adds the tax to the document's applied taxes, its amount being the rate of the line items'
     * subtotal; InvoiceSettings.taxRate becomes the sum of the applied rates.
     */
    private void apply(TaxModel tax) {
        InvoiceInfoState vm = fragment.getViewModel();
        if (vm.invoiceModel == null) {
            // Opened from Invoice settings with no document in the editor: there is nothing to apply it to.
            return;
        }
        // The subtotal is the sum of the line totals in currentItems; with no lines it stays 0.
        float subtotal = 0f;
        for (LineItem item : vm.currentItems) {
            subtotal += item.total;
        }
        TaxEntry entry = new TaxEntry();
        entry.invoiceId = vm.invoiceModel.invoiceId;
        entry.name = tax.name;
        entry.rate = tax.rate;
        // The amount is the rate as a percentage of the subtotal, stored as text that TaxAdapter
        // parses back.
        entry.amount = String.valueOf(tax.rate / 100 * subtotal);
        // With no applied taxes yet, the entry starts a fresh list. Each tap adds an entry, even
        // for a tax already applied.
        List<TaxEntry> entries = vm.taxEntries.getValue() != null ? vm.taxEntries.getValue() : new ArrayList<>();
        entries.add(entry);
        // The sum covers every applied entry, the new one included: rates of 5 and 10 give 15.
        float rates = 0f;
        for (TaxEntry applied : entries) {
            rates += applied.rate;
        }
        // This is set before the entries are posted, so observers of taxEntries already read the
        // new sum.
        InvoiceSettings.taxRate = rates;
        vm.taxEntries.setValue(entries);
        vm.selectedTax.setValue(tax);
        // The editor is shown again once the tax is applied.
        fragment.navigateBack();
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView rate;
        final View editTax;

        RowHolder(View row) {
            super(row);
            name = row.findViewById(R.id.taxNameText);
            rate = row.findViewById(R.id.taxRateText);
            editTax = row.findViewById(R.id.editTax);
        }
    }
}

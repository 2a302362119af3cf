/*
 * Groups the observed invoice rows by client name into SaleReportItem totals, with quantity
 * counting invoices and invoiceAmount summing them. The groups are then sorted by that sum,
 * largest first. The same sorted list feeds both the pie chart slices and a ProductAdapter whose
 * column headers are set for clients and invoice counts.
 */
package xe;

import androidx.lifecycle.Observer;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.nav_fragment.report.SaleByClientFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import model.SaleReportItem;
import oe.ProductAdapter;
import qe.FragmentSaleByClientBinding;

/** Sales by client: sums the invoice rows per client (count and total), largest first, into the pie and the list. */
public final class SaleByClientObserver implements Observer<ArrayList<SaleReportItem>> {
    private final SaleByClientFragment fragment;

    public SaleByClientObserver(SaleByClientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ArrayList<SaleReportItem> rows) {
        LinkedHashMap<String, SaleReportItem> groups = new LinkedHashMap<>();
        for (SaleReportItem row : rows) {
            // Each row adds one to the quantity and its invoiceAmount to the item that group
            // returns for the row's name in the map.
            SaleReportItem client = SaleReportItem.group(groups, row.name);
            client.quantity++;
            client.invoiceAmount += row.invoiceAmount;
        }
        ArrayList<SaleReportItem> clients = new ArrayList<>(groups.values());
        // Sorted by invoiceAmount, largest first. ArrayList.sort is stable, so clients with equal
        // sums keep their first-seen order.
        clients.sort((a, b) -> Float.compare(b.invoiceAmount, a.invoiceAmount));
        ArrayList<PieEntry> slices = new ArrayList<>();
        for (SaleReportItem client : clients) {
            // The slice is labelled with the client name, and a group whose sum is zero still gets
            // a slice.
            slices.add(new PieEntry(client.invoiceAmount, client.name));
        }
        FragmentSaleByClientBinding binding = fragment.getBinding();
        binding.pieChart.setData(new PieData(new PieDataSet(slices, fragment.getString(R.string.report_sales_by_client))));
        binding.pieChart.invalidate();
        ProductAdapter adapter = new ProductAdapter();
        // The headers and items are assigned before the adapter is attached to the recycler.
        adapter.nameHeader = R.string.report_client;
        adapter.quantityHeader = R.string.report_invoices;
        adapter.items = clients;
        binding.recyclerView.setAdapter(adapter);
    }
}

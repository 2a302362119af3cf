/*
 * Turns each emitted list of product report rows into pie chart data and a fresh list adapter on
 * the fragment's binding. Every onChanged replaces both wholesale, so nothing carries over from an
 * earlier emission.
 */
package handlers;

import androidx.lifecycle.Observer;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.nav_fragment.report.SaleByProductFragment;

import java.util.ArrayList;

import databinding.SaleByProductBinding;
import model.SaleReportItem;
import oe.ProductAdapter;

/** Sales by product: the product rows as pie slices and as a list with each one's share. */
public final class SaleByProductObserver implements Observer<ArrayList<SaleReportItem>> {
    private final SaleByProductFragment fragment;

    public SaleByProductObserver(SaleByProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ArrayList<SaleReportItem> products) {
        ArrayList<PieEntry> slices = new ArrayList<>();
        for (SaleReportItem product : products) {
            // Each slice's size is its invoiceAmount and its label the product name; the chart
            // sizes slices from these values.
            slices.add(new PieEntry(product.invoiceAmount, product.name));
        }
        SaleByProductBinding binding = fragment.getBinding();
        binding.pieChart.setData(new PieData(new PieDataSet(slices, fragment.getString(R.string.report_sales_by_product))));
        // setData alone doesn't repaint; invalidate redraws the chart with the new data.
        binding.pieChart.invalidate();
        ProductAdapter adapter = new ProductAdapter();
        // The flag is set before the adapter is attached, and the adapter gets the emitted list
        // itself rather than a copy.
        adapter.share = true;
        adapter.items = products;
        binding.recyclerView.setAdapter(adapter);
    }
}

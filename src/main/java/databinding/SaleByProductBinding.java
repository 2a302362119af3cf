/*
 * Holds the sales-by-product report's views: back button, an export text, a pie chart and the
 * list. The public constructor stores what it is passed and does no lookup or null check, so every
 * view comes from the caller.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;

/** View binding of fragment_sale_by_product.xml (the sales by product report); its fragment binds the views. */
public final class SaleByProductBinding implements ViewBinding {
    /**
     * Public, so callers may read it directly as well as through getRoot().
     */
    public final ConstraintLayout rootView;
    public final MaterialCardView backBtn;
    public final TextView expoertData;
    /**
     * The report's chart, a PieChart from the MPAndroidChart library; this class sets no data on
     * it.
     */
    public final PieChart pieChart;
    public final RecyclerView recyclerView;

    public SaleByProductBinding(ConstraintLayout rootView, MaterialCardView backBtn, TextView expoertData, PieChart pieChart,
            RecyclerView recyclerView, FrameLayout topBg) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.expoertData = expoertData;
        this.pieChart = pieChart;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Stores five of the eleven views its public constructor receives (the root, back button, export
 * text, pie chart and list), each in a public final field. getRoot returns the same object as the
 * public rootView field.
 */
package qe;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;

/** View binding of fragment_sale_by_client.xml (the sales by client report); its fragment binds the views. */
public final class FragmentSaleByClientBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialCardView backBtn;
    /** The export button (id expoertData). */
    public final TextView exportData;
    public final PieChart pieChart;
    public final RecyclerView recyclerView;

    /**
     * Views are taken by position with no null check; exportData sits seventh, between childTitle
     * and pieChart, so callers must keep that order.
     */
    public FragmentSaleByClientBinding(ConstraintLayout rootView, TextView appTitle, MaterialCardView backBtn, TextView childAmount,
            TextView childQuantity, TextView childTitle, TextView exportData, PieChart pieChart, RecyclerView recyclerView,
            FrameLayout topBg, ConstraintLayout topLayTitle) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.exportData = exportData;
        this.pieChart = pieChart;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

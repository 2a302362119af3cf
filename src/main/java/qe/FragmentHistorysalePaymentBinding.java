/*
 * Keeps the payment history screen's back button, two charts, client spinner and option button in
 * public final fields set by the public constructor. Its root is a public field too, and getRoot
 * returns that same object.
 */
package qe;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;

/** View binding of fragment_historysale_payment.xml (the payment history report); its fragment binds the views. */
public final class FragmentHistorysalePaymentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialCardView backBtn;
    public final BarChart barChart;
    public final Spinner clientSpinner;
    public final ImageView historyOptionBtn;
    public final LineChart lineChart;

    /**
     * Each stored view is kept as passed, with no lookup or null check, so a null argument stays
     * null in its field.
     */
    public FragmentHistorysalePaymentBinding(ConstraintLayout rootView, MaterialCardView backBtn, BarChart barChart, Spinner clientSpinner,
            ImageView historyOptionBtn, LineChart lineChart, FrameLayout topBg) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.barChart = barChart;
        this.clientSpinner = clientSpinner;
        this.historyOptionBtn = historyOptionBtn;
        this.lineChart = lineChart;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

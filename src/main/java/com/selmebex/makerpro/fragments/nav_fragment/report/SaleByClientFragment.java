/*
 * Builds the sale-by-client report screen by binding its layout by hand, checking ten required
 * child views in a fixed order and keeping all of them in the binding. It then subscribes
 * SaleByClientObserver to the view model's salesData, publishes the repository list after
 * prepareReportList, and wires the export text and back button. The data path matches
 * DetailedSalesFragment, which uses the same salesData field.
 */
package com.selmebex.makerpro.fragments.nav_fragment.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.InvoiceInfoState;

import qe.FragmentSaleByClientBinding;

import se.ReportClickListener;
import se.ReportExportClickListener;

import xe.SaleByClientObserver;

public final class SaleByClientFragment extends BaseFragment {

    public static final int initialPosition;
    /**
     * Null until onCreateView finds all ten views; getBinding guards reads.
     */
    public FragmentSaleByClientBinding binding;
    public File exportFile;

    static {
        initialPosition = 0;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before binding is assigned; the throw
     * null after it is never reached.
     */
    public final FragmentSaleByClientBinding getBinding() {
        FragmentSaleByClientBinding current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to container here; the fragment framework attaches the returned root.
        final View view = inflater.inflate(R.layout.fragment_sale_by_client, container, false);
        // Holds the id of the view being looked up, so a missing one can be reported
        int viewId = R.id.appTitle;
        // Unlike the other report screens, every view found here, appTitle included, is kept and
        // passed to the binding, so each lookup result is held in a local.
        TextView appTitle = (TextView) ViewBindings.findChildViewById(view, R.id.appTitle);
        if (appTitle != null) {
            viewId = R.id.backBtn;
            MaterialCardView backButton = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.backBtn);
            if (backButton != null) {
                viewId = R.id.childAmount;
                TextView childAmount = (TextView) ViewBindings.findChildViewById(view, R.id.childAmount);
                if (childAmount != null) {
                    viewId = R.id.childQuantity;
                    TextView childQuantity = (TextView) ViewBindings.findChildViewById(view, R.id.childQuantity);
                    if (childQuantity != null) {
                        viewId = R.id.childTitle;
                        TextView childTitle = (TextView) ViewBindings.findChildViewById(view, R.id.childTitle);
                        if (childTitle != null) {
                            // The id is spelled expoertData in the layout while the binding field
                            // is exportData; renaming the id in the layout without changing this
                            // lookup makes every inflation throw.
                            viewId = R.id.expoertData;
                            TextView exportData = (TextView) ViewBindings.findChildViewById(view, R.id.expoertData);
                            if (exportData != null) {
                                viewId = R.id.pieChart;
                                PieChart pieChart = (PieChart) ViewBindings.findChildViewById(view, R.id.pieChart);
                                if (pieChart != null) {
                                    viewId = R.id.recyclerView;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                                    if (recyclerView != null) {
                                        viewId = R.id.topBg;
                                        FrameLayout topBg = (FrameLayout) ViewBindings.findChildViewById(view, R.id.topBg);
                                        if (topBg != null) {
                                            viewId = R.id.topLayTitle;
                                            // topLayTitle must be a ConstraintLayout; a view of
                                            // another class under this id throws
                                            // ClassCastException instead of the missing-view
                                            // message.
                                            ConstraintLayout topLayTitle = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.topLayTitle);
                                            if (topLayTitle != null) {
                                                // Arguments are positional: root first, then the ten
                                                // child views in the order they were checked.
                                                binding = new FragmentSaleByClientBinding(
                                                        (ConstraintLayout) view,
                                                        appTitle,
                                                        backButton,
                                                        childAmount,
                                                        childQuantity,
                                                        childTitle,
                                                        exportData,
                                                        pieChart,
                                                        recyclerView,
                                                        topBg,
                                                        topLayTitle
                                                );
                                                // Bound to the view lifecycle; the value set below
                                                // reaches SaleByClientObserver once the view is
                                                // started, because LiveData keeps its latest value.
                                                getViewModel().salesData.observe(getViewLifecycleOwner(), new SaleByClientObserver(this));
                                                InvoiceInfoState viewModel = getViewModel();
                                                ArrayList list = viewModel.repository.getAll();
                                                // The same list object passed to prepareReportList
                                                // is then published, so observers see it after that
                                                // helper has run.
                                                InvoiceInfoState.prepareReportList(list);
                                                viewModel.salesData.setValue(list);
                                                ((TextView) getBinding().exportData).setOnClickListener(new ReportExportClickListener(this, 11));

                                                getBinding().backBtn.setOnClickListener(new ReportClickListener(9, this));
                                                return (ConstraintLayout) getBinding().rootView;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; if pieChart is missing, viewId is still
        // R.id.pieChart and the message ends with that id's full resource name.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        // Depends on onCreateView having set binding; the root is the same ConstraintLayout that
        // onCreateView returned.
        ConstraintLayout root = (ConstraintLayout) getBinding().rootView;
        BaseFragment.setupInsets(root);
    }
}

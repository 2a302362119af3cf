/*
 * Builds the payment history report screen by binding its layout by hand, checking each required
 * child view in a fixed order and throwing if one is absent. Once bound, it attaches a spinner
 * listener that toasts the chosen entry, subscribes PaymentObserver to the view model's
 * paymentData, publishes the prepared repository list, and wires the back and history option
 * buttons. onViewCreated passes the root to setupInsets.
 */
package com.selmebex.makerpro.fragments.nav_fragment.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;

import fb.BackButtonListener;

import java.util.ArrayList;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.InvoiceInfoState;

import qe.FragmentHistorysalePaymentBinding;

import se.HelpBackOrGraphsClickListener;

import xe.PaymentObserver;

public final class HistorysalePaymentFragment extends BaseFragment {

    public static final int initialPosition;
    public FragmentHistorysalePaymentBinding binding;

    static {
        initialPosition = 0;
    }

    /**
     * Throws UninitializedPropertyAccessException if read before onCreateView assigns binding,
     * which also happens when onCreateView threw on a missing view.
     */
    public final FragmentHistorysalePaymentBinding getBinding() {
        FragmentHistorysalePaymentBinding current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container; the fragment framework attaches the returned
        // root itself.
        View view = inflater.inflate(R.layout.fragment_historysale_payment, container, false);
        // Holds the id of the view being looked up, so a missing one can be reported
        int viewId = R.id.appTitle;
        // Each nested check first moves viewId to the id it is about to look up, so whichever
        // lookup fails first leaves its own id for the error message; for example a missing
        // barChart skips every later check and reports barChart.
        if (ViewBindings.findChildViewById(view, R.id.appTitle) != null) {
            viewId = R.id.backBtn;
            MaterialCardView backButton = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.backBtn);
            if (backButton != null) {
                viewId = R.id.barChart;
                BarChart barChart = (BarChart) ViewBindings.findChildViewById(view, R.id.barChart);
                if (barChart != null) {
                    viewId = R.id.clientSpinner;
                    Spinner clientSpinner = (Spinner) ViewBindings.findChildViewById(view, R.id.clientSpinner);
                    if (clientSpinner != null) {
                        viewId = R.id.historyOptionBtn;
                        ImageView historyOptionBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.historyOptionBtn);
                        if (historyOptionBtn != null) {
                            viewId = R.id.lineChart;
                            LineChart lineChart = (LineChart) ViewBindings.findChildViewById(view, R.id.lineChart);
                            if (lineChart != null) {
                                viewId = R.id.monthlygraph;
                                // Like appTitle and weeklygraph, monthlygraph is only required to
                                // exist and is not kept in the binding.
                                if (ViewBindings.findChildViewById(view, R.id.monthlygraph) != null) {
                                    viewId = R.id.topBg;
                                    FrameLayout topBg = (FrameLayout) ViewBindings.findChildViewById(view, R.id.topBg);
                                    if (topBg != null) {
                                        viewId = R.id.weeklygraph;
                                        if (ViewBindings.findChildViewById(view, R.id.weeklygraph) != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's top element must be one; the binding keeps
                                            // the six child views found above.
                                            binding = new FragmentHistorysalePaymentBinding(
                                                    (ConstraintLayout) view,
                                                    backButton,
                                                    barChart,
                                                    clientSpinner,
                                                    historyOptionBtn,
                                                    lineChart,
                                                    topBg
                                            );

                                            AdapterView.OnItemSelectedListener spinnerListener = new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                    Intrinsics.checkNotNullParameter(parent, "parent");
                                                    // The parameter view here shadows the inflated view
                                                    // of the enclosing method; the item's toString
                                                    // becomes the toast text, so an item "North" shows
                                                    // "Selected: North".
                                                    String selectedItem = parent.getItemAtPosition(position).toString();
                                                    Toast.makeText(
                                                            requireContext(),
                                                            "Selected: ".concat(selectedItem),
                                                            Toast.LENGTH_SHORT
                                                    ).show();
                                                }

                                                @Override
                                                public final void onNothingSelected(AdapterView<?> parent) {
                                                    // Only checks parent for null; losing the selection
                                                    // has no other effect.
                                                    Intrinsics.checkNotNullParameter(parent, "parent");
                                                }
                                            };
                                            getBinding().clientSpinner.setOnItemSelectedListener(spinnerListener);
                                            // Registered against the view lifecycle, so
                                            // PaymentObserver stops receiving updates after the
                                            // view is destroyed and gets the value set below once
                                            // the view is started.
                                            getViewModel().paymentData.observe(getViewLifecycleOwner(), new PaymentObserver(this));
                                            getBinding().backBtn.setOnClickListener(new BackButtonListener(8, this));
                                            InvoiceInfoState viewModel = getViewModel();
                                            ArrayList list = viewModel.repository.getAll();
                                            // The list handed to prepareReportList is the same
                                            // object then set on paymentData, so PaymentObserver
                                            // sees the list after that helper has run.
                                            InvoiceInfoState.prepareReportList(list);
                                            viewModel.paymentData.setValue(list);
                                            getBinding().historyOptionBtn.setOnClickListener(new HelpBackOrGraphsClickListener(8, this));

                                            return getBinding().rootView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full
        // package:type/name form, so a missing topBg is reported with the name of its own id.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        // Relies on onCreateView having assigned binding; setupInsets is the inherited static
        // helper called without qualification.
        ConstraintLayout root = getBinding().rootView;
        setupInsets(root);
    }
}

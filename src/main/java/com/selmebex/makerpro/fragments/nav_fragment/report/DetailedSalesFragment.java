/*
 * Builds the detailed sales report screen from repository data published through the view model's
 * salesData LiveData, which DetailedSalesObserver receives. onCreateView inflates the binding,
 * registers the observer, loads and prepares the repository list, then wires the back and export
 * texts. onResume forces landscape, and a back-press callback is registered for the view's
 * lifetime.
 */
package com.selmebex.makerpro.fragments.nav_fragment.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selmebex.makerpro.BaseFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.InvoiceInfoState;

import qe.FragmentDetailedReportBinding;

import se.ReportBackClickListener;
import se.SharedClickListener;
import se.ReportExportClickListener;
import se.ReportClickListener;
import se.ExportClickListener;

import xe.DetailedSalesObserver;
import xe.DetailedSalesBackCallback;

public final class DetailedSalesFragment extends BaseFragment {

    public static final int initialPosition;
    public FragmentDetailedReportBinding binding;
    public ArrayList items;

    static {
        initialPosition = 0;
    }

    /**
     * Returns the binding or throws UninitializedPropertyAccessException when onCreateView has not
     * yet assigned it; the throw null after that call never runs and only ends the branch for
     * Java.
     */
    public final FragmentDetailedReportBinding getBinding() {
        FragmentDetailedReportBinding current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = FragmentDetailedReportBinding.inflate(
                inflater,
                container
        );
        items = new ArrayList<>();
        // The observer is bound to the view lifecycle, so it stops receiving values once the view
        // is destroyed; because LiveData keeps its latest value, the setValue below still reaches
        // it when the view starts.
        getViewModel().salesData.observe(getViewLifecycleOwner(), new DetailedSalesObserver(this));
        InvoiceInfoState viewModel = getViewModel();
        ArrayList list = viewModel.repository.getAll();
        // The list object passed to prepareReportList is the same one published next, so observers
        // see it only after that helper has run.
        InvoiceInfoState.prepareReportList(list);
        viewModel.salesData.setValue(list);

        getBinding().backBtn.setOnClickListener(new ReportBackClickListener(7, this));
        getBinding().pdfText.setOnClickListener(new SharedClickListener(this, 11));
        getBinding().htmlText.setOnClickListener(new ReportExportClickListener(this, 10));
        getBinding().excelText.setOnClickListener(new ReportClickListener(8, this));
        getBinding().imageText.setOnClickListener(new ExportClickListener(12, this));

        return getBinding().rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        ConstraintLayout root = getBinding().rootView;
        BaseFragment.setupInsets(root);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Zero is the platform's landscape orientation constant; setting it on every resume puts
        // the activity back in landscape whenever this screen returns to the front.
        requireActivity().setRequestedOrientation(0);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        ConstraintLayout root = getBinding().rootView;
        BaseFragment.setupInsets(root);
        // Subscribes to an activity-level event source, scoped to the view lifecycle.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new DetailedSalesBackCallback(this));
    }
}

/*
 * Shows a detailed report screen whose list holds three ReportItem objects built in code rather
 * than loaded data. onCreateView inflates the binding and attaches a ReportItemAdapter over that
 * list. onViewCreated then passes the root to BaseFragment.setupInsets.
 */
package com.selmebex.makerpro.fragments.nav_fragment.report;

import kotlin.collections.CollectionsKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selmebex.makerpro.BaseFragment;

import ef.ReportItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import oe.ReportItemAdapter;

import qe.FragmentDetailedReportBinding;

public final class DetailedPurchaseFragment extends BaseFragment {

    /**
     * Set only in onCreateView and read here without a null check, so onViewCreated depends on
     * onCreateView having run first.
     */
    public FragmentDetailedReportBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = FragmentDetailedReportBinding.inflate(
                inflater,
                container
        );

        // Three items built with no constructor arguments, so the list always shows three rows no
        // matter what data exists elsewhere.
        final List<ReportItem> itemList = CollectionsKt.listOf(new ReportItem[]{
                new ReportItem(),
                new ReportItem(),
                new ReportItem()
        });

        final ReportItemAdapter adapter;
        binding.recyclerView.setAdapter(
                adapter = new ReportItemAdapter(itemList)
        );

        return binding.rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");

        ConstraintLayout root = binding.rootView;

        BaseFragment.setupInsets(root);
    }
}

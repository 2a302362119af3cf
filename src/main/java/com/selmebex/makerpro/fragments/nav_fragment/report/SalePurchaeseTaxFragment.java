/*
 * Builds the sales and purchase tax report screen. onCreateView inflates the layout, checks each
 * required child view, keeps the ones it uses in a SalePurchaeseTaxBinding and attaches a
 * TaxReportAdapter. That adapter's list follows the view model's taxReportData through
 * TaxObserverWrapper and TaxListUpdater. The repository's tax list is then published to that
 * LiveData as is, and the export and back buttons are wired to listeners. getBinding and
 * onViewCreated rely on onCreateView having set the binding.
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

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.InvoiceInfoState;

import media.ImageExportClickListener;

import adapters.TaxReportAdapter;

import databinding.SalePurchaeseTaxBinding;

import listeners.TaxBackClickListener;

import feedback.ExcelExportClickListener;

import handlers.ExportTypeClickListener;

public final class SalePurchaeseTaxFragment extends BaseFragment {
    public static final int DEFAULT_INT = 0;
    public SalePurchaeseTaxBinding binding;

    /**
     * Returns the binding set in onCreateView, or throws Kotlin's
     * UninitializedPropertyAccessException naming binding while it is still null. The throw null
     * only satisfies the compiler and is never reached.
     */
    public final SalePurchaeseTaxBinding getBinding() {
        SalePurchaeseTaxBinding salePurchaeseTaxBinding = this.binding;
        if (salePurchaeseTaxBinding != null) {
            return salePurchaeseTaxBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to viewGroup
        // itself.
        View inflate = inflater.inflate(R.layout.fragment_sale_purchaese_tax, viewGroup, false);
        // i holds the ID about to be checked, so a missing view leaves i at that ID for the throw
        // at the end. A layout without salesText, for example, fails naming R.id.salesText.
        int i = R.id.appTitle;
        // appTitle, buttonLayout, dateText, filterText, purchaseText, salesText and topLayTitle
        // must exist but are not stored in the binding.
        if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
            i = R.id.backBtn;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, i);
            if (materialCardView != null) {
                i = R.id.buttonLayout;
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                    i = R.id.dateText;
                    if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                        i = R.id.excelText;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView != null) {
                            i = R.id.filterText;
                            if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                i = R.id.htmlText;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (textView2 != null) {
                                    i = R.id.imageText;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if (textView3 != null) {
                                        i = R.id.pdfText;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView4 != null) {
                                            i = R.id.purchaseText;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                i = R.id.recyclerView;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                                                if (recyclerView != null) {
                                                    i = R.id.salesText;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                        i = R.id.topBg;
                                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                                                        if (frameLayout != null) {
                                                            i = R.id.topLayTitle;
                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                // The views go in as root, backBtn, excelText,
                                                                // htmlText, imageText, pdfText, recyclerView, topBg.
                                                                // The four TextViews share a type, so swapping them
                                                                // compiles but rewires the button listeners below.
                                                                this.binding = new SalePurchaeseTaxBinding((ConstraintLayout) inflate, materialCardView, textView, textView2, textView3, textView4, recyclerView, frameLayout);
                                                                // The adapter takes the fragment's context from
                                                                // requireContext, which throws if the fragment is
                                                                // not attached to a context.
                                                                TaxReportAdapter taxReportAdapter = new TaxReportAdapter(requireContext());
                                                                getBinding().recyclerView.setAdapter(taxReportAdapter);
                                                                // The adapter is attached before the observer, so
                                                                // the first delivered list and each later one
                                                                // replace the items of the adapter the RecyclerView
                                                                // shows. Observation stops with the view lifecycle.
                                                                getViewModel().taxReportData.observe(getViewLifecycleOwner(), new TaxObserverWrapper(new TaxListUpdater(taxReportAdapter)));
                                                                InvoiceInfoState viewModel = getViewModel();
                                                                // The tax list goes to the LiveData unchanged, with
                                                                // no conversion step between the repository and the
                                                                // adapter.
                                                                ArrayList b = viewModel.repository.getTaxList();
                                                                viewModel.taxReportData.setValue(b);
                                                                // pdfText and htmlText each get a separate
                                                                // ExportTypeClickListener created with no arguments,
                                                                // so nothing from this fragment is passed to them.
                                                                getBinding().pdfText.setOnClickListener(new ExportTypeClickListener());
                                                                getBinding().htmlText.setOnClickListener(new ExportTypeClickListener());
                                                                // The Excel, image and back listeners each receive
                                                                // this fragment along with an integer passed through
                                                                // as given.
                                                                getBinding().excelText.setOnClickListener(new ExcelExportClickListener(7, this));
                                                                getBinding().imageText.setOnClickListener(new ImageExportClickListener(9, this));
                                                                getBinding().backBtn.setOnClickListener(new TaxBackClickListener(5, this));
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. getResourceName turns the ID left in i
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        // By now onCreateView has set the binding, so getBinding does not throw; the root is given
        // BaseFragment's insets setup.
        ConstraintLayout root = getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        BaseFragment.setupInsets(root);
    }
}

/*
 * Builds the sale-by-product report screen. onCreateView inflates the layout, finds its required
 * child views by hand and hooks a SaleByProductObserver to the view model's saleByProductData. It
 * then loads the repository's invoices, passes them through InvoiceInfoState.prepareSaleByProduct
 * and publishes them to that LiveData. The binding is set only in onCreateView, so getBinding and
 * onViewCreated depend on that call having succeeded.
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

import actions.BackClickListener;

import databinding.SaleByProductBinding;

import listeners.ExportClickListener;

import handlers.SaleByProductObserver;

public final class SaleByProductFragment extends BaseFragment {
    public static final int DEFAULT_INT = 0;
    public SaleByProductBinding binding;
    public File exportFile;

    /**
     * Returns the binding set in onCreateView; before that it throws Kotlin's
     * UninitializedPropertyAccessException naming binding. The trailing throw null is never
     * reached, because the helper is declared void and the compiler still needs the method to end.
     */
    public final SaleByProductBinding getBinding() {
        SaleByProductBinding saleByProductBinding = this.binding;
        if (saleByProductBinding != null) {
            return saleByProductBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_sale_by_product, viewGroup, false);
        // i is set to each ID just before its lookup, so when a view is missing the chain falls
        // through with i naming it. For example, a layout without pieChart ends with i equal to
        // R.id.pieChart in the exception below.
        int i = R.id.appTitle;
        // appTitle, childQuantity, childTitle, percentTextview, topLayTitle and totalamount must
        // exist but are only checked, not kept in the binding.
        if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
            i = R.id.backBtn;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, i);
            if (materialCardView != null) {
                i = R.id.childQuantity;
                if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                    i = R.id.childTitle;
                    if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                        i = R.id.expoertData;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView != null) {
                            i = R.id.percentTextview;
                            if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                i = R.id.pieChart;
                                PieChart pieChart = (PieChart) ViewBindings.findChildViewById(inflate, i);
                                if (pieChart != null) {
                                    i = R.id.recyclerView;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                                    if (recyclerView != null) {
                                        i = R.id.topBg;
                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                                        if (frameLayout != null) {
                                            i = R.id.topLayTitle;
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                i = R.id.totalamount;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                    this.binding = new SaleByProductBinding((ConstraintLayout) inflate, materialCardView, textView, pieChart, recyclerView, frameLayout);
                                                    // The observer is registered before the value is
                                                    // set; LiveData hands it the current value once the
                                                    // view lifecycle is active and drops it when that
                                                    // lifecycle ends.
                                                    getViewModel().saleByProductData.observe(getViewLifecycleOwner(), new SaleByProductObserver(this));
                                                    InvoiceInfoState viewModel = getViewModel();
                                                    ArrayList list = viewModel.repository.getInvoices();
                                                    // The invoice list goes through prepareSaleByProduct
                                                    // first, and then that same list object is set on
                                                    // saleByProductData.
                                                    InvoiceInfoState.prepareSaleByProduct(list);
                                                    viewModel.saleByProductData.setValue(list);
                                                    getBinding().expoertData.setOnClickListener(new ExportClickListener(this, 8));
                                                    getBinding().backBtn.setOnClickListener(new BackClickListener(10, this));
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
        // Reached only when one of the lookups above returned null. getResourceName turns the
        // numeric ID left in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        // This needs onCreateView to have returned, since getBinding throws otherwise; the root
        // ConstraintLayout is then handed to BaseFragment's insets setup.
        ConstraintLayout root = getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        BaseFragment.setupInsets(root);
    }
}

/*
 * Builds the sale payment report screen. onCreateView inflates the layout, checks every required
 * child view and keeps the ones it uses in a SalePaymentReportBinding. It attaches a
 * PaymentReportAdapter and subscribes it to the view model's paymentReportData through
 * ReportObserverWrapper and ReportListUpdater. It then turns the repository's invoices into a
 * payment report, publishes it, wires the back, PDF, HTML, Excel and image buttons to listeners
 * that receive this fragment, and writes three sums over the view model's saleReportItems into the
 * gross, invoice and total text views. getBinding and onViewCreated work only after onCreateView
 * has set the binding.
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
import listeners.ScreenActionClickListener;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;

import model.SaleReportItem;

import exports.PdfClickListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.InvoiceInfoState;

import adapters.PaymentReportAdapter;

import databinding.SalePaymentReportBinding;

import listeners.ExcelClickListener;
import listeners.SharedClickListener;
import listeners.TemplateListClickListener;

public final class SalePaymentReportFragment extends BaseFragment {
    public static final int DEFAULT_INT = 0;
    public SalePaymentReportBinding binding;

    /**
     * Returns the binding set in onCreateView, or throws Kotlin's
     * UninitializedPropertyAccessException naming binding while it is still null. The throw null
     * after it only satisfies the compiler and is never reached.
     */
    public final SalePaymentReportBinding getBinding() {
        SalePaymentReportBinding salePaymentReportBinding = this.binding;
        if (salePaymentReportBinding != null) {
            return salePaymentReportBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // inflater must be non-null; Kotlin's parameter check throws otherwise, naming inflater.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to viewGroup
        // itself.
        View inflate = inflater.inflate(R.layout.fragment_sale_payment_report, viewGroup, false);
        // i2 is set to each ID just before its lookup, so a missing view ends the chain with i2
        // naming it. With no pdfText view, for example, the exception message names R.id.pdfText's
        // resource.
        int i2 = R.id.appTitle;
        // appTitle, buttonLayout, childAmount, childTitle, filterText, grossText, invoiceText,
        // topLayTitle and totalViewText must exist but are not stored in the binding.
        if (((TextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
            i2 = R.id.backBtn;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, i2);
            if (materialCardView != null) {
                i2 = R.id.buttonLayout;
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, i2)) != null) {
                    i2 = R.id.childAmount;
                    if (((TextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                        i2 = R.id.childTitle;
                        if (((TextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                            i2 = R.id.excelText;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
                            if (textView != null) {
                                i2 = R.id.filterText;
                                if (((TextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                    i2 = R.id.grossText;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                        i2 = R.id.grossViewText;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                        if (textView2 != null) {
                                            i2 = R.id.htmlText;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                            if (textView3 != null) {
                                                i2 = R.id.imageText;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                if (textView4 != null) {
                                                    i2 = R.id.invoiceText;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                        i2 = R.id.invoiceViewText;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                        if (textView5 != null) {
                                                            i2 = R.id.pdfText;
                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                            if (textView6 != null) {
                                                                i2 = R.id.recyclerView;
                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i2);
                                                                if (recyclerView != null) {
                                                                    i2 = R.id.topBg;
                                                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, i2);
                                                                    if (frameLayout != null) {
                                                                        i2 = R.id.topLayTitle;
                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                            i2 = R.id.totalText;
                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                                            if (textView7 != null) {
                                                                                i2 = R.id.totalViewText;
                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                                    // The constructor receives the found views in this
                                                                                    // order: root, backBtn, excelText, grossViewText,
                                                                                    // htmlText, imageText, invoiceViewText, pdfText,
                                                                                    // recyclerView, topBg, totalText. Swapping two of
                                                                                    // the TextViews would still compile but would send
                                                                                    // clicks or sums to the wrong view.
                                                                                    this.binding = new SalePaymentReportBinding((ConstraintLayout) inflate, materialCardView, textView, textView2, textView3, textView4, textView5, textView6, recyclerView, frameLayout, textView7);
                                                                                    // The adapter is attached before the observer is
                                                                                    // registered, so the first list delivered lands in
                                                                                    // the adapter the RecyclerView shows.
                                                                                    PaymentReportAdapter paymentReportAdapter = new PaymentReportAdapter();
                                                                                    getBinding().recyclerView.setAdapter(paymentReportAdapter);
                                                                                    // The wrapper forwards each list set on
                                                                                    // paymentReportData to the updater, which replaces
                                                                                    // the adapter's items. Observation ends with the
                                                                                    // view lifecycle, so a recreated view registers a
                                                                                    // fresh wrapper and updater pair here.
                                                                                    getViewModel().paymentReportData.observe(getViewLifecycleOwner(), new ReportObserverWrapper(new ReportListUpdater(paymentReportAdapter)));
                                                                                    getBinding().backBtn.setOnClickListener(new ScreenActionClickListener(8, this));
                                                                                    InvoiceInfoState viewModel2 = getViewModel();
                                                                                    // toPaymentReport converts the repository's
                                                                                    // invoices, and the result becomes the LiveData
                                                                                    // value that the observer above receives once the
                                                                                    // view lifecycle is active.
                                                                                    ArrayList g2 = InvoiceInfoState.toPaymentReport(viewModel2.repository.getInvoices());
                                                                                    // setValue must run on the main thread, where
                                                                                    // onCreateView is called.
                                                                                    viewModel2.paymentReportData.setValue(g2);
                                                                                    // Each export button gets its own listener holding
                                                                                    // this fragment; the integer arguments are passed
                                                                                    // through as given.
                                                                                    getBinding().pdfText.setOnClickListener(new PdfClickListener(9, this));
                                                                                    getBinding().htmlText.setOnClickListener(new TemplateListClickListener(9, this));
                                                                                    getBinding().excelText.setOnClickListener(new ExcelClickListener(6, this));
                                                                                    getBinding().imageText.setOnClickListener(new SharedClickListener(this, 6));
                                                                                    SalePaymentReportBinding binding = getBinding();
                                                                                    // Each amount is added with its fraction, and the sum
                                                                                    // is shown in the number format set: 10.9 + 5.9 gives
                                                                                    // 16.8.
                                                                                    float i3 = 0;
                                                                                    // The three sums read
                                                                                    // getViewModel().saleReportItems, not the payment
                                                                                    // report list set just above, and are computed once
                                                                                    // while the view is created. saleReportItems must be
                                                                                    // non-null here or the loop throws
                                                                                    // NullPointerException; an empty list leaves the sum
                                                                                    // at 0.
                                                                                    for (SaleReportItem item : (ArrayList<SaleReportItem>) getViewModel().saleReportItems) {
                                                                                        i3 += item.grossAmount;
                                                                                    }
                                                                                    binding.grossViewText.setText(formatAmount(i3));
                                                                                    SalePaymentReportBinding binding2 = getBinding();
                                                                                    // Invoice amounts are summed the same way, so 3.5 +
                                                                                    // 3.5 shows 7.
                                                                                    float i4 = 0;
                                                                                    for (SaleReportItem item : (ArrayList<SaleReportItem>) getViewModel().saleReportItems) {
                                                                                        i4 += item.invoiceAmount;
                                                                                    }
                                                                                    binding2.invoiceViewText.setText(formatAmount(i4));
                                                                                    SalePaymentReportBinding binding3 = getBinding();
                                                                                    // The total amounts are summed the same way.
                                                                                    float i5 = 0;
                                                                                    // For example, items with totals 2, 3 and 5 leave i5
                                                                                    // at 10 before formatting.
                                                                                    for (SaleReportItem item : (ArrayList<SaleReportItem>) getViewModel().saleReportItems) {
                                                                                        i5 += item.totalAmount;
                                                                                    }
                                                                                    // totalText is the TextView found under
                                                                                    // R.id.totalText; R.id.totalViewText is only checked
                                                                                    // for presence above.
                                                                                    binding3.totalText.setText(formatAmount(i5));
                                                                                    // The view returned here becomes the fragment's view
                                                                                    // and is the one later passed to onViewCreated.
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. getResourceName turns the ID left in i2
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        // By now onCreateView has returned this root, so getBinding no longer throws; the root is
        // given BaseFragment's insets setup.
        ConstraintLayout root = getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setupInsets(root);
    }
}

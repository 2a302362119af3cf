/*
 * Builds the product report screen: the layout is bound by hand by checking seventeen required
 * child views in a fixed order, then a ProductAdapter list is filled from the view model's
 * productData. Values travel from productData through ProductListObserver into ProductListUpdater,
 * which swaps the adapter's items and redraws. onCreateView publishes repository data converted by
 * toProductList and wires four export texts and the back button; onViewCreated passes the root to
 * setupInsets.
 */
package com.selmebex.makerpro.fragments.nav_fragment.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.InvoiceInfoState;

import nb.DismissOrExportClickListener;

import oe.ProductAdapter;

import qe.FragmentProductReportBinding;

import s6.PdfExportClickListener;

import se.ProductImageExportClickListener;
import se.ReportBackClickListener;

import t6.HtmlExportClickListener;

import androidx.lifecycle.LifecycleOwner;

public final class ProductReportFragment extends BaseFragment {
    public static final int initialPosition;
    /**
     * Assigned only after every required child view is found; stays null if onCreateView throws.
     */
    public FragmentProductReportBinding binding;

    static {
        initialPosition = 0;
    }

    /**
     * Throws UninitializedPropertyAccessException before binding is set; the throw null that
     * follows never runs and only closes the branch for Java.
     */
    public final FragmentProductReportBinding getBinding() {
        FragmentProductReportBinding current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the view is returned unattached and the fragment framework
        // adds it to container.
        View view = inflater.inflate(R.layout.fragment_product_report, container, false);
        // Holds the id of the view being looked up, so a missing one can be reported
        int viewId = R.id.appTitle;
        // Seventeen ids are checked in a fixed order and the first missing one wins; if both
        // imageText and recyclerView were absent, the chain stops at imageText with viewId set to
        // it, and recyclerView is never looked up.
        if (ViewBindings.findChildViewById(view, R.id.appTitle) != null) {
            viewId = R.id.backBtn;
            MaterialCardView backButton = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.backBtn);
            if (backButton != null) {
                viewId = R.id.buttonLayout;
                // buttonLayout, like appTitle, childAmount, childQuantity, childTitle, filterText,
                // imagBack, topLayTitle, totalAmount and totalText, is only required to exist;
                // those ten views are not kept in the binding.
                if (ViewBindings.findChildViewById(view, R.id.buttonLayout) != null) {
                    viewId = R.id.childAmount;
                    if (ViewBindings.findChildViewById(view, R.id.childAmount) != null) {
                        viewId = R.id.childQuantity;
                        if (ViewBindings.findChildViewById(view, R.id.childQuantity) != null) {
                            viewId = R.id.childTitle;
                            if (ViewBindings.findChildViewById(view, R.id.childTitle) != null) {
                                viewId = R.id.excelText;
                                // Views the binding keeps are cast to their expected types here,
                                // so a view with the right id but a different class throws
                                // ClassCastException rather than reaching the missing-view message
                                // below.
                                TextView excelText = (TextView) ViewBindings.findChildViewById(view, R.id.excelText);
                                if (excelText != null) {
                                    viewId = R.id.filterText;
                                    if (ViewBindings.findChildViewById(view, R.id.filterText) != null) {
                                        viewId = R.id.htmlText;
                                        TextView htmlText = (TextView) ViewBindings.findChildViewById(view, R.id.htmlText);
                                        if (htmlText != null) {
                                            viewId = R.id.imagBack;
                                            if (ViewBindings.findChildViewById(view, R.id.imagBack) != null) {
                                                viewId = R.id.imageText;
                                                TextView imageText = (TextView) ViewBindings.findChildViewById(view, R.id.imageText);
                                                if (imageText != null) {
                                                    viewId = R.id.pdfText;
                                                    TextView pdfText = (TextView) ViewBindings.findChildViewById(view, R.id.pdfText);
                                                    if (pdfText != null) {
                                                        viewId = R.id.recyclerView;
                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                                                        if (recyclerView != null) {
                                                            viewId = R.id.topBg;
                                                            FrameLayout topBg = (FrameLayout) ViewBindings.findChildViewById(view, R.id.topBg);
                                                            if (topBg != null) {
                                                                viewId = R.id.topLayTitle;
                                                                if (ViewBindings.findChildViewById(view, R.id.topLayTitle) != null) {
                                                                    viewId = R.id.totalAmount;
                                                                    if (ViewBindings.findChildViewById(view, R.id.totalAmount) != null) {
                                                                        viewId = R.id.totalText;
                                                                        if (ViewBindings.findChildViewById(view, R.id.totalText) != null) {
                                                                            // The root view itself is cast to ConstraintLayout
                                                                            // and stored with the seven kept child views, which
                                                                            // the adapter and click setup below reach through
                                                                            // getBinding.
                                                                            binding = new FragmentProductReportBinding(
                                                                                    (ConstraintLayout) view,
                                                                                    backButton,
                                                                                    excelText,
                                                                                    htmlText,
                                                                                    imageText,
                                                                                    pdfText,
                                                                                    recyclerView,
                                                                                    topBg
                                                                            );
                                                                            // Created without a list; its items are replaced
                                                                            // when productData delivers one through
                                                                            // ProductListUpdater.
                                                                            ProductAdapter productAdapter = new ProductAdapter();
                                                                            getBinding().recyclerView.setAdapter(productAdapter);
                                                                            MutableLiveData liveData = getViewModel().productData;
                                                                            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                                                                            ProductListUpdater updater = new ProductListUpdater(productAdapter);
                                                                            // Bound to the view lifecycle, so updates stop when
                                                                            // the view is destroyed; the value set below is
                                                                            // delivered once the view is started, since LiveData
                                                                            // holds its latest value.
                                                                            liveData.observe(lifecycleOwner, new ProductListObserver(updater));
                                                                            InvoiceInfoState viewModel = getViewModel();
                                                                            // Unlike the sales screens, the repository list is
                                                                            // converted by toProductList into an ArrayList and
                                                                            // that result, not the raw repository list, is what
                                                                            // gets published.
                                                                            ArrayList list = InvoiceInfoState.toProductList(viewModel.repository.getAll());
                                                                            viewModel.productData.setValue(list);
                                                                            // The four export texts and the back button each get
                                                                            // their own listener object holding this fragment,
                                                                            // so each listener can reach the fragment when
                                                                            // clicked.
                                                                            getBinding().pdfText.setOnClickListener(new PdfExportClickListener(this, 11));
                                                                            getBinding().htmlText.setOnClickListener(new HtmlExportClickListener(6, this));
                                                                            getBinding().excelText.setOnClickListener(new DismissOrExportClickListener(8, this));
                                                                            getBinding().imageText.setOnClickListener(new ProductImageExportClickListener(4, this));
                                                                            getBinding().backBtn.setOnClickListener(new ReportBackClickListener(8, this));
                                                                            // Returns the inflated root, the same view later
                                                                            // passed to onViewCreated.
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
        // Reached only through a failed lookup; viewId then names that view, so a missing
        // totalText yields "Missing required view with ID: " followed by the full resource name of
        // totalText.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");

        // Requires onCreateView to have completed, since getBinding throws otherwise.
        ConstraintLayout root = getBinding().rootView;

        BaseFragment.setupInsets(root);
    }
}

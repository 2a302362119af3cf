/*
 * Shows invoice-type documents as a transaction list with a summed amount. onCreateView inflates
 * the layout, looks up every required child view and builds the binding. It then observes the view
 * model's INVOICE documents with the view lifecycle owner through an ObserverWrapper around an
 * InvoicesLoadedListener, and attaches the adapter and the back button. The listener reads and
 * writes binding, adapter and invoiceItems on this fragment, so binding must be set before
 * anything calls getBinding.
 */
package com.selmebex.makerpro.fragments.nav_fragment.report;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.FragmentTransactionHistoryBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;

import models.DocumentType;
import models.InvoiceItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import adapter.TransactionHistoryAdapter;

import data.BackClickListener;

public final class TransactionHistoryFragment extends BaseFragment {
    public static final int DEFAULT_STATE = 0;

    public FragmentTransactionHistoryBinding binding;
    public TransactionHistoryAdapter adapter;
    /**
     * Refilled by InvoicesLoadedListener on each emission; after a rebuild the adapter holds this
     * same list.
     */
    public ArrayList<InvoiceItem> invoiceItems = new ArrayList<>();

    /**
     * Before onCreateView assigns binding, this throws Kotlin's
     * UninitializedPropertyAccessException, so the null return after it is never reached.
     */
    public final FragmentTransactionHistoryBinding getBinding() {
        FragmentTransactionHistoryBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container; the view returned from onCreateView is attached
        // by the fragment machinery.
        View view = inflater.inflate(R.layout.fragment_transaction_history, container, false);
        // id always holds the last ID looked up, so when any lookup fails the exception below
        // names that view's resource.
        int id = R.id.appTitle;
        TextView appTitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (appTitle != null) {
            id = R.id.backBtn;
            MaterialCardView backBtn = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (backBtn != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.topBg;
                    FrameLayout topBg = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (topBg != null) {
                        id = R.id.totalAmountTextView;
                        TextView totalAmountTextView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (totalAmountTextView != null) {
                            id = R.id.totalAmountTitle;
                            TextView totalAmountTitle = (TextView) ViewBindings.findChildViewById(view, id);
                            if (totalAmountTitle != null) {
                                id = R.id.viewBalance;
                                View viewBalance = ViewBindings.findChildViewById(view, id);
                                if (viewBalance != null) {
                                    binding = new FragmentTransactionHistoryBinding((ConstraintLayout) view, appTitle, backBtn, recyclerView, topBg, totalAmountTextView, totalAmountTitle, viewBalance);
                                    // Observing with getViewLifecycleOwner ties delivery to this
                                    // view: it stops when the view is destroyed, and a new
                                    // listener is registered with each new view.
                                    getViewModel().invoiceDao.getByType(DocumentType.INVOICE)
                                            .observe(getViewLifecycleOwner(), new ObserverWrapper(new InvoicesLoadedListener(TransactionHistoryFragment.this)));
                                    // Adapter for the loaded invoice items
                                    adapter = new TransactionHistoryAdapter(requireContext(), this);
                                    getBinding().recyclerView.setAdapter(adapter);
                                    getBinding().backBtn.setOnClickListener(new BackClickListener(9, this));

                                    return getBinding().getRoot();
                                }
                            }
                        }
                    }
                }

            }
        }
        // Reached only when a lookup returned null; the message gives the resource name of that
        // id, such as the totalAmountTextView entry.
        Resources resources = view.getResources();
        String resourceName = resources.getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Insets go on the binding root, which is the view onCreateView returned, so binding is
        // already set by the time this runs.
        BaseFragment.setupInsets(root);
    }
}

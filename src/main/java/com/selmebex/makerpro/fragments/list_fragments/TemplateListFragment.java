/*
 * Shows a filterable template list. onCreateView inflates the layout, checks that every required
 * child view is present and builds the binding. It then loads a native ad, wires the back button,
 * shows a first-run tooltip and restores the chosen filter from preferences. The integer
 * preference "KEY" is read both when the radio group is restored in onCreateView and when the
 * adapter is built in onResume, so both start from the same filter index. onResume depends on
 * onCreateView having already set binding and savedState, and it builds a new adapter on every
 * resume instead of reusing the old one.
 */
package com.selmebex.makerpro.fragments.list_fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pellalio.admanagekit.admob.NativeBannerMedium;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;

import preferences.PreferenceHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import handlers.ItemClickListener;

import adapters.TemplateListAdapter;

import databinding.FragmentTemplateListBinding;
import databinding.TooltipBinding;

import listeners.FilterCheckedChangeListener;
import listeners.SharedClickListener;
import listeners.TemplateListClickListener;

public final class TemplateListFragment extends BaseFragment {
    /**
     * Equals the 0 default passed when "KEY" is read below, which is the value that checks
     * allRadioButton.
     */
    public static final int DEFAULT_FILTER = 0;

    /**
     * Stays null until the first onCreateView runs, so an onResume reached before that fails on
     * the checkNotNull there.
     */
    public Bundle savedState;

    public FragmentTemplateListBinding binding;
    /**
     * Reassigned in each onResume and attached to recyclerView, so a view recreated after the last
     * resume still sees the old instance until the next onResume.
     */
    public TemplateListAdapter adapter;
    public Integer selectedFilter;

    /**
     * Fails through Intrinsics.throwUninitializedPropertyAccessException when called before onCreateView has assigned the binding, so
     * every getBinding() call here depends on onCreateView having run first.
     */
    public final FragmentTemplateListBinding getBinding() {
        FragmentTemplateListBinding fragmentTemplateListBinding = this.binding;
        if (fragmentTemplateListBinding != null) {
            return fragmentTemplateListBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override 
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself, and inflating into it here would attach it twice.
        View view = inflater.inflate(R.layout.fragment_template_list, container, false);
        // Looks up the layout's views; the first missing one is reported by its ID
        int id = R.id.allRadioButton;
        if ((RadioButton) ViewBindings.findChildViewById(view, R.id.allRadioButton) != null) {
            id = R.id.appTitle;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.appTitle) != null) {
                id = R.id.backBtn;
                // Only views kept in local variables go into the binding; the others, such as the
                // individual radio buttons, are only checked for presence, and a missing one
                // aborts view creation the same way.
                MaterialCardView backBtn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.backBtn);
                if (backBtn != null) {
                    id = R.id.filterScrollView;
                    if ((HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.filterScrollView) != null) {
                        id = R.id.modrenRadioButton;
                        if ((RadioButton) ViewBindings.findChildViewById(view, R.id.modrenRadioButton) != null) {
                            id = R.id.nativeAdLayout;
                            NativeBannerMedium nativeAdLayout = (NativeBannerMedium) ViewBindings.findChildViewById(view, R.id.nativeAdLayout);
                            if (nativeAdLayout != null) {
                                id = R.id.professionalRadioButton;
                                if ((RadioButton) ViewBindings.findChildViewById(view, R.id.professionalRadioButton) != null) {
                                    id = R.id.progressBar;
                                    if ((CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.progressBar) != null) {
                                        id = R.id.radioGroup;
                                        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.radioGroup);
                                        if (radioGroup != null) {
                                            id = R.id.recyclerView;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                                            if (recyclerView != null) {
                                                id = R.id.saveCard;
                                                if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.saveCard) != null) {
                                                    id = R.id.simpleRadioButton;
                                                    if ((RadioButton) ViewBindings.findChildViewById(view, R.id.simpleRadioButton) != null) {
                                                        id = R.id.tootiplay;
                                                        View tooltipView = ViewBindings.findChildViewById(view, R.id.tootiplay);
                                                        if (tooltipView != null) {
                                                            // bind() maps the included tooltip layout to its own
                                                            // binding, which exposes the tooltipContainer,
                                                            // overlay, confirmButton and dismissButton used
                                                            // below.
                                                            TooltipBinding tooltipBinding = TooltipBinding.bind(tooltipView);
                                                            id = R.id.topBg;
                                                            FrameLayout topBg = (FrameLayout) ViewBindings.findChildViewById(view, R.id.topBg);
                                                            if (topBg != null) {
                                                                // The root is cast to ConstraintLayout, so a layout
                                                                // whose top-level view is of any other type throws
                                                                // ClassCastException here.
                                                                this.binding = new FragmentTemplateListBinding((ConstraintLayout) view,
                                                                        backBtn, nativeAdLayout, radioGroup, recyclerView,
                                                                        tooltipBinding, topBg);
                                                                // A fresh empty Bundle on every view creation; it is
                                                                // handed to the adapter in onResume, which is why onResume
                                                                // asserts it is non-null.
                                                                this.savedState = new Bundle();
                                                                FragmentTemplateListBinding binding = getBinding();
                                                                // requireActivity() throws IllegalStateException
                                                                // when the fragment is not attached to an activity,
                                                                // which is not the case during onCreateView.
                                                                binding.nativeAdLayout.loadAd(requireActivity());
                                                                getBinding().backBtn.setOnClickListener(new TemplateListClickListener(7, this));

                                                                // The "TemplateListFragment" flag defaults to false,
                                                                // so the tooltip and its overlay are shown whenever
                                                                // the flag was never stored or is false; only a
                                                                // stored true skips them, and then only a log line
                                                                // is written.
                                                                if (!((Boolean) PreferenceHelper.get(requireContext(), "TemplateListFragment", Boolean.FALSE)).booleanValue()) {
                                                                    getBinding().tootiplay.tooltipContainer.setVisibility(View.VISIBLE); 
                                                                    getBinding().tootiplay.overlay.setVisibility(View.VISIBLE); 
                                                                    getBinding().tootiplay.confirmButton.setOnClickListener(new SharedClickListener(this, 5));
                                                                    getBinding().tootiplay.dismissButton.setOnClickListener(new ItemClickListener(8, this));
                                                                } else {
                                                                    Log.d("CheckBol", "onCreateView: 1 true");
                                                                }
                                                                // Reads the shared view model's current bitmapList
                                                                // value only to log it; nothing on screen depends on
                                                                // this line.
                                                                Log.d("checkBitmaplist", "onCreateView: 1 true" + getViewModel().bitmapList.getValue());

                                                                // The listener is installed before the restoring
                                                                // switch, so radioGroup.check() below reports to
                                                                // FilterCheckedChangeListener whenever it changes
                                                                // the checked button, as a tap would.
                                                                getBinding().radioGroup.setOnCheckedChangeListener(new FilterCheckedChangeListener(this, 1));
                                                                // Restores the stored template filter
                                                                switch (((Number) PreferenceHelper.get(requireContext(), "KEY", 0)).intValue()) {
                                                                    // Example: a stored 2 checks
                                                                    // professionalRadioButton, and 0, also the default
                                                                    // when nothing is stored, checks allRadioButton. Any
                                                                    // value outside 0 to 3 matches no case and leaves
                                                                    // the group as the layout set it.
                                                                    case 1: 
                                                                        getBinding().radioGroup.check(R.id.simpleRadioButton);
                                                                        break;
                                                                    case 0: 
                                                                        getBinding().radioGroup.check(R.id.allRadioButton);
                                                                        break;
                                                                    case 2: 
                                                                        getBinding().radioGroup.check(R.id.professionalRadioButton);
                                                                        break;
                                                                    case 3: 
                                                                        getBinding().radioGroup.check(R.id.modrenRadioButton);
                                                                        break;
                                                                }

                                                                ConstraintLayout root = getBinding().rootView;
                                                                // checkNotNullExpressionValue throws
                                                                // NullPointerException if the binding's root is
                                                                // null; the "getRoot(...)" text only labels that
                                                                // message.
                                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                return root;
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
        // id still holds the last lookup attempted. If radioGroup were absent, for example, the
        // message would name R.id.radioGroup, and getResourceName gives it in package:type/name
        // form.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override 
    public final void onResume() {
        super.onResume();
        // The adapter is built from an empty list, the Bundle created in onCreateView and the
        // current "KEY" value, so a filter stored while the fragment was paused is picked up here.
        Context context = requireContext();
        ArrayList emptyList = new ArrayList();
        Bundle bundle = this.savedState;
        Intrinsics.checkNotNull(bundle);
        int selectedKey = ((Number) PreferenceHelper.get(requireContext(), "KEY", 0)).intValue();
        this.adapter = new TemplateListAdapter(context, emptyList, this, bundle, selectedKey);
        getBinding().recyclerView.setAdapter(this.adapter);
        getBinding().recyclerView.setVisibility(View.VISIBLE);
        // setHasFixedSize(true) tells RecyclerView that changes to the adapter's content do not
        // change the list's own size, so item changes need not trigger a full relayout.
        getBinding().recyclerView.setHasFixedSize(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        // onViewCreated runs after onCreateView has returned the view, so binding is already
        // assigned when getBinding() is called here.
        ConstraintLayout root = getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        BaseFragment.setupInsets(root);
    }
}

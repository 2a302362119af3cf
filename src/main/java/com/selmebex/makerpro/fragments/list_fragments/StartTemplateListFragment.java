/*
 * Shows templates in a swiping ViewPager2 in one of two modes chosen by the TempList argument.
 * With TempList true it acts as a picker: select_template title, SelectedBtn and skipText shown,
 * page counter and next card hidden. Otherwise it is a preview: a fixed page counter, back and
 * next shown, a delayed scroll to the stored template position and a first-run tooltip gated by a
 * preference flag. Both modes then build a TemplatePagerAdapter, style the pager so neighbouring
 * pages peek in with margin and scale transforms, and register the page callback and click
 * listeners, each of which receives this fragment.
 */
package com.selmebex.makerpro.fragments.list_fragments;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;

import utils.InvoiceSettings;
import preferences.PreferenceHelper;

import kotlin.jvm.internal.Intrinsics;

import clicks.ItemClickListener;

import adapters.TemplatePagerAdapter;

import databinding.StartTemplateListBinding;
import databinding.TooltipBinding;

import feedback.MultiActionClickListener;

import listeners.SharedClickListener;
import listeners.TemplateListClickListener;
import listeners.TemplateSelectClickListener;

import actions.ActionClickListener;

import callbacks.PageChangeCallback;
import callbacks.ScalePageTransformer;
import callbacks.ScrollToPageRunnable;

public final class StartTemplateListFragment extends BaseFragment {
    /**
     * Set in onCreateView once every required view resolves; read through getBinding so an early
     * read throws instead of returning null.
     */
    public StartTemplateListBinding binding;
    /**
     * Alias for binding.viewPagerImageSlider, assigned in onCreateView before any pager setup;
     * each use below is null-checked.
     */
    public ViewPager2 pager;
    /**
     * Copy of InvoiceSettings.TEMPLATE_POSITION taken at construction; being an int, it does not
     * follow later changes to that static field.
     */
    public int templatePosition;

    public StartTemplateListFragment() {
        this.templatePosition = InvoiceSettings.TEMPLATE_POSITION;
        new Handler(Looper.getMainLooper());
    }

    /**
     * Returns the binding or throws UninitializedPropertyAccessException naming binding; the throw
     * null line only ends the method for Java's flow rules, since the call before it always
     * throws.
     */
    public final StartTemplateListBinding getBinding() {
        StartTemplateListBinding startTemplateListBinding = this.binding;
        if (startTemplateListBinding != null) {
            return startTemplateListBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false; the returned root becomes the fragment's view and is added to the
        // container outside this method.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_start_temp_list, viewGroup, false);
        // i3 holds the id of the lookup in progress so the final exception names the first missing
        // view; a layout without pageNo would stop the chain with i3 equal to R.id.pageNo.
        int i3 = R.id.SelectedBtn;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewInflate, i3);
        if (materialButton != null) {
            i3 = R.id.animationView;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(viewInflate, i3);
            if (lottieAnimationView != null) {
                i3 = R.id.appTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, i3);
                if (textView != null) {
                    i3 = R.id.backBtn;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(viewInflate, i3);
                    if (materialCardView != null) {
                        i3 = R.id.nextCardView;
                        MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(viewInflate, i3);
                        if (materialCardView2 != null) {
                            i3 = R.id.pageNo;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, i3);
                            if (textView2 != null) {
                                i3 = R.id.progressBar;
                                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(viewInflate, i3);
                                if (circularProgressIndicator != null) {
                                    i3 = R.id.saveCard;
                                    MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(viewInflate, i3);
                                    if (materialCardView3 != null) {
                                        i3 = R.id.skipText;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, i3);
                                        if (textView3 != null) {
                                            i3 = R.id.tootiplay;
                                            // The tooltip is an included layout found as a plain
                                            // View and then bound through TooltipBinding, which
                                            // exposes the overlay, tooltip and buttons used in
                                            // preview mode.
                                            View tooltipView = ViewBindings.findChildViewById(viewInflate, i3);
                                            if (tooltipView != null) {
                                                TooltipBinding tooltipBinding = TooltipBinding.bind(tooltipView);
                                                i3 = R.id.topBg;
                                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, i3);
                                                if (frameLayout != null) {
                                                    i3 = R.id.viewPagerImageSlider;
                                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(viewInflate, i3);
                                                    if (viewPager2 != null) {
                                                        // The root is cast to ConstraintLayout, so the
                                                        // layout's top element must be one; every later
                                                        // getBinding call relies on this assignment.
                                                        this.binding = new StartTemplateListBinding((ConstraintLayout) viewInflate, materialButton, lottieAnimationView, textView, materialCardView, materialCardView2, textView2, textView3, tooltipBinding, frameLayout, viewPager2);
                                                        // No arguments and a missing TempList key both give
                                                        // false, and false selects preview mode.
                                                        BaseBundle arguments = getArguments();
                                                        boolean isTempList;
                                                        if (arguments != null) {
                                                            isTempList = arguments.getBoolean("TempList");
                                                        } else {
                                                            isTempList = false;
                                                        }
                                                        BaseBundle arguments2 = getArguments();
                                                        if (arguments2 != null) {
                                                            arguments2.getString("TempListName");
                                                        }
                                                        BaseBundle arguments3 = getArguments();
                                                        if (arguments3 != null) {
                                                            arguments3.getInt("TempListPos");
                                                        }
                                                        // Taken from the binding before either mode branch,
                                                        // because preview mode already posts work on the
                                                        // pager.
                                                        this.pager = getBinding().viewPagerImageSlider;
                                                        Log.d("CheckListVal", "false: " + isTempList);
                                                        // Captured now and handed to ScrollToPageRunnable,
                                                        // so the runnable gets the value this static field
                                                        // held during onCreateView.
                                                        int position = InvoiceSettings.TEMPLATE_POSITION;
                                                        if (isTempList) {
                                                            // Picker mode: 0 is VISIBLE and 8 is GONE, so the
                                                            // selection controls appear and the paging controls
                                                            // drop out of the layout.
                                                            getBinding().appTitle.setText(getString(R.string.select_template));
                                                            getBinding().SelectedBtn.setVisibility(0);
                                                            getBinding().skipText.setVisibility(0);
                                                            getBinding().pageNo.setVisibility(8);
                                                            getBinding().nextCardView.setVisibility(8);
                                                        } else {
                                                            // Preview mode: the counter text is the page string,
                                                            // " 1 ", the of string and " 1", fixed whatever
                                                            // number of pages the adapter later holds.
                                                            getBinding().pageNo.setText(getString(R.string.page) + " 1 " + getString(R.string.of) + " 1");
                                                            getBinding().appTitle.setText(getString(R.string.preview));
                                                            getBinding().SelectedBtn.setVisibility(8);
                                                            // 4 is INVISIBLE, so skipText keeps its space in the
                                                            // layout, unlike the GONE views in the picker
                                                            // branch.
                                                            getBinding().skipText.setVisibility(4);
                                                            getBinding().pageNo.setVisibility(0);
                                                            getBinding().nextCardView.setVisibility(0);
                                                            getBinding().backBtn.setVisibility(0);
                                                            View pagerView = this.pager;
                                                            Intrinsics.checkNotNull(pagerView);
                                                            // Posted on the main thread with a 100 ms delay, so
                                                            // it runs only after this method has finished, when
                                                            // the adapter and transformers below are already in
                                                            // place.
                                                            pagerView.postDelayed(new ScrollToPageRunnable(this, position), 100L);
                                                            // The tooltip is shown until the stored flag is set
                                                            if (!(Boolean) PreferenceHelper.get(requireContext(), "StartTemplateListFragment", Boolean.FALSE)) {
                                                                // A missing preference reads as Boolean.FALSE, so on
                                                                // a first run the overlay, tooltip and animation are
                                                                // shown and both tooltip buttons get listeners.
                                                                getBinding().tootiplay.overlay.setVisibility(0);
                                                                getBinding().tootiplay.tooltip.setVisibility(0);
                                                                getBinding().animationView.setVisibility(0);
                                                                getBinding().tootiplay.confirmBtn.setOnClickListener(new ItemClickListener(7, this));
                                                                getBinding().tootiplay.dismissBtn.setOnClickListener(new MultiActionClickListener(this, 9));
                                                            } else {
                                                                Log.d("CheckBol", "onCreateView: 1 true");
                                                            }
                                                        }
                                                        Log.d("CheckBol", "onCreateView: 1 true" + InvoiceSettings.templateFlag);
                                                        Log.d("CheckBol", "onCreateView: 1 TEMPLATE_POSITION" + InvoiceSettings.TEMPLATE_POSITION);
                                                        Context context = requireContext();
                                                        ViewPager2 viewPager = this.pager;
                                                        Intrinsics.checkNotNull(viewPager);
                                                        // Integer stored under KEY, 0 when absent, passed to
                                                        // the adapter along with the pager it fills.
                                                        int intValue = ((Number) PreferenceHelper.get(requireContext(), "KEY", 0)).intValue();
                                                        TemplatePagerAdapter templatePagerAdapter = new TemplatePagerAdapter(context, this, viewPager, intValue);
                                                        ViewPager2 viewPager3 = this.pager;
                                                        Intrinsics.checkNotNull(viewPager3);
                                                        viewPager3.setAdapter(templatePagerAdapter);
                                                        ViewPager2 viewPager4 = this.pager;
                                                        Intrinsics.checkNotNull(viewPager4);
                                                        // Jumps to the static TEMPLATE_POSITION with smooth
                                                        // scrolling right after the adapter is set; in
                                                        // preview mode the delayed runnable follows later
                                                        // with the position captured earlier.
                                                        viewPager4.setCurrentItem(InvoiceSettings.TEMPLATE_POSITION, true);
                                                        ViewGroup pagerGroup = this.pager;
                                                        Intrinsics.checkNotNull(pagerGroup);
                                                        // Clipping is off for both padding and children so
                                                        // the pages beside the current one can draw into the
                                                        // pager's padding and show at its edges.
                                                        pagerGroup.setClipToPadding(false);
                                                        ViewGroup pagerGroup2 = this.pager;
                                                        Intrinsics.checkNotNull(pagerGroup2);
                                                        pagerGroup2.setClipChildren(false);
                                                        ViewPager2 viewPager5 = this.pager;
                                                        Intrinsics.checkNotNull(viewPager5);
                                                        // Keeps three pages on each side of the current one
                                                        // laid out, so the peeking neighbours are already
                                                        // built when swiped into view.
                                                        viewPager5.setOffscreenPageLimit(3);
                                                        ViewPager2 viewPager6 = this.pager;
                                                        Intrinsics.checkNotNull(viewPager6);
                                                        // Swiping stays on in both modes.
                                                        viewPager6.setUserInputEnabled(true);
                                                        ViewGroup pagerGroup3 = this.pager;
                                                        Intrinsics.checkNotNull(pagerGroup3);
                                                        // Child 0 of a ViewPager2 is its inner RecyclerView;
                                                        // mode 2 is OVER_SCROLL_NEVER, which removes the
                                                        // edge glow at the first and last page.
                                                        pagerGroup3.getChildAt(0).setOverScrollMode(2);
                                                        // The composite applies its transformers in the
                                                        // order added: first a 40-pixel gap between pages,
                                                        // then ScalePageTransformer.
                                                        CompositePageTransformer compositeTransformer = new CompositePageTransformer();
                                                        MarginPageTransformer marginTransformer = new MarginPageTransformer(40);
                                                        compositeTransformer.addTransformer(marginTransformer);
                                                        compositeTransformer.addTransformer(new ScalePageTransformer());
                                                        ViewPager2 viewPager7 = this.pager;
                                                        Intrinsics.checkNotNull(viewPager7);
                                                        viewPager7.setPageTransformer(compositeTransformer);
                                                        ViewPager2 viewPager8 = this.pager;
                                                        Intrinsics.checkNotNull(viewPager8);
                                                        // Registered on each onCreateView call, with this
                                                        // fragment handed to the callback.
                                                        viewPager8.registerOnPageChangeCallback(new PageChangeCallback(this));
                                                        // Listeners are attached in both modes; those on
                                                        // views hidden in the current mode never fire, as
                                                        // GONE and INVISIBLE views take no touches.
                                                        getBinding().backBtn.setOnClickListener(new ActionClickListener(7, this));
                                                        getBinding().SelectedBtn.setOnClickListener(new TemplateSelectClickListener(6, this));
                                                        getBinding().skipText.setOnClickListener(new TemplateListClickListener(5, this));
                                                        getBinding().nextCardView.setOnClickListener(new SharedClickListener(this, 4));
                                                        ConstraintLayout constraintLayout = getBinding().getRoot();
                                                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                                        return constraintLayout;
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
        // Reached only when a lookup above returned null; the message carries the resource name
        // for i3.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i3)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView returned its root, so binding is set; insets go onto that same
        // root.
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        ConstraintLayout constraintLayout = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        BaseFragment.setupInsets(constraintLayout);
    }
}

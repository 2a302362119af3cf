/*
 * Builds the feedback screen. onCreateView inflates the layout, confirms that each required child
 * view exists and stores the nine kept views in a binding. onViewCreated then applies insets and
 * attaches the back, submit and global-layout listeners. That order is required because
 * onViewCreated reads every view through getBinding(), which throws until onCreateView has
 * assigned binding. A missing view stops view creation with a NullPointerException that names the
 * first absent ID.
 */
package com.selmebex.makerpro.fragments.nav_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;

import kotlin.jvm.internal.Intrinsics;

import databinding.FragmentFeedBackBinding;

import actions.FeedBackBackClickListener;

import callbacks.FeedBackSendClickListener;

import observers.FeedBackLayoutListener;

public final class FeedBackFragment extends BaseFragment {
    public static final int DEFAULT_KEY = 0;
    /**
     * Assigned only at the end of a successful onCreateView, and it stays null if any lookup
     * fails.
     */
    public FragmentFeedBackBinding binding;

    /**
     * Throws through Intrinsics.throwUninitializedPropertyAccessException if it is used before onCreateView or after the binding is gone,
     * so call it only while the view exists.
     */
    public final FragmentFeedBackBinding getBinding() {
        FragmentFeedBackBinding fragmentFeedBackBinding = this.binding;
        if (fragmentFeedBackBinding != null) {
            return fragmentFeedBackBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.fragment_feed_back, container, false);
        // Looks up the layout's views; the first missing one is reported by its ID
        int id = R.id.appTitle;
        // The TextViews, the back arrow and the email input layout are only checked for presence.
        // The binding keeps backBtn, both text fields, ratingBar, scrollView, submitBtn, topBg and
        // the separator.
        if ((TextView) ViewBindings.findChildViewById(view, R.id.appTitle) != null) {
            id = R.id.backArrow;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.backArrow) != null) {
                id = R.id.backBtn;
                MaterialCardView backBtn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.backBtn);
                if (backBtn != null) {
                    id = R.id.emailEditText;
                    TextInputEditText emailEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.emailEditText);
                    if (emailEditText != null) {
                        id = R.id.emailInputLayout;
                        if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.emailInputLayout) != null) {
                            id = R.id.feedbackEditText;
                            EditText feedbackEditText = (EditText) ViewBindings.findChildViewById(view, R.id.feedbackEditText);
                            if (feedbackEditText != null) {
                                id = R.id.ratingBar;
                                RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.ratingBar);
                                if (ratingBar != null) {
                                    id = R.id.scrollview;
                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scrollview);
                                    if (scrollView != null) {
                                        id = R.id.submitBtn;
                                        MaterialButton submitBtn = (MaterialButton) ViewBindings.findChildViewById(view, R.id.submitBtn);
                                        if (submitBtn != null) {
                                            id = R.id.suggestion_label;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.suggestion_label) != null) {
                                                id = R.id.tellAbout;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tellAbout) != null) {
                                                    id = R.id.tellAboutDetail;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tellAboutDetail) != null) {
                                                        id = R.id.topBg;
                                                        FrameLayout topBg = (FrameLayout) ViewBindings.findChildViewById(view, R.id.topBg);
                                                        if (topBg != null) {
                                                            id = R.id.view_separator;
                                                            View viewSeparator = ViewBindings.findChildViewById(view, R.id.view_separator);
                                                            if (viewSeparator != null) {
                                                                // Casts the inflated root to ConstraintLayout, so
                                                                // the layout's top-level view must be one or this
                                                                // line throws ClassCastException.
                                                                this.binding = new FragmentFeedBackBinding((ConstraintLayout) view,
                                                                        backBtn, emailEditText, feedbackEditText, ratingBar,
                                                                        scrollView, submitBtn, topBg, viewSeparator);
                                                                // getBinding() cannot throw here because binding was
                                                                // assigned on the line above.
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
        // id names the lookup that failed; a missing submitBtn, for example, puts R.id.submitBtn
        // in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        // binding was set in onCreateView, which runs before this method, so getBinding() returns
        // it here.
        ConstraintLayout root = getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        BaseFragment.setupInsets(root);
        getBinding().backBtn.setOnClickListener(new FeedBackBackClickListener(this, 10));
        getBinding().submitBtn.setOnClickListener(new FeedBackSendClickListener(5, this));
        // The listener is added to the root view's ViewTreeObserver, so it is called after each
        // global layout pass of that tree, such as when the window resizes, and it is given both
        // the view and this fragment.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new FeedBackLayoutListener(view, this));
    }
}

/*
 * Builds the main settings screen, with cards for currency, currency format, number format and
 * date format plus a submit button. onCreateView inflates the layout, checks that each required
 * child view exists, stores the found views in a FragmentMainSettingBinding and attaches a click
 * listener to each of the four cards and to the submit button. onResume rereads the currency
 * symbol and currency prefix through PreferenceHelper and rewrites the two currency labels each
 * time the screen returns to the foreground. onViewCreated passes the root to setupInsets. Both
 * later methods read views through getBinding, so they depend on onCreateView having set binding
 * first.
 */
package com.selmebex.makerpro.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.selmebex.makerpro.BaseFragment;

import preferences.PreferenceHelper;

import kotlin.jvm.internal.Intrinsics;

import bindings.FragmentMainSettingBinding;

import clicks.NumberFormatOrCurrencyClickListener;
import clicks.MenuClickListener;
import clicks.OptionClickListener;
import clicks.DateOrNumberFormatClickListener;
import clicks.SetupDoneClickListener;

public final class MainSettingFragment extends BaseFragment {
    /**
     * Assigned only after all twenty-one required lookups in onCreateView succeed; until then
     * getBinding throws rather than returning null.
     */
    public FragmentMainSettingBinding binding;
    /**
     * Six masks of fifteen '#' digits grouped by three, separated by comma, dot, space,
     * apostrophe, hyphen or underscore; the methods below do not read them.
     */
    public final String[] numberFormats = {"###,###,###,###,###", "###.###.###.###.###", "### ### ### ### ###",
            "###'###'###'###'###", "###-###-###-###-###", "###_###_###_###_###"};
    /**
     * Five renderings of the amount 9.99 with a symbol before, a symbol after, a code before, a
     * code after, or nothing.
     */
    public final String[] currencyFormats = {"$9.99", "9.99$", "USD 9.99", "9.99 USD", "9.99"};

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException naming "binding" when it
     * is accessed before onCreateView has assigned it.
     */
    public final FragmentMainSettingBinding getBinding() {
        FragmentMainSettingBinding b = this.binding;
        if (b != null) return b;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Unreachable, because the call above always throws; it only ends this path for the Java
        // compiler.
        throw null;
    }

    /**
     * Inflates without attaching to the container, then checks twenty-one ids in a fixed order.
     * Fourteen of the found views are kept in the binding along with the root, and seven are only
     * checked for presence. Before each lookup, i is set to the id being checked, so a missing
     * view sends control to the final throw with i naming that view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(com.selmebex.makerpro.R.layout.fragment_main_setting, container, false);
        // i always holds the id of the lookup in progress; the throw at the end reads it.
        int i = com.selmebex.makerpro.R.id.currencyCardView;
        MaterialCardView currencyCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.currencyCardView);
        if (currencyCardView != null) {
            i = com.selmebex.makerpro.R.id.currencyFormatCardView;
            MaterialCardView currencyFormatCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.currencyFormatCardView);
            if (currencyFormatCardView != null) {
                i = com.selmebex.makerpro.R.id.currencyFormatTextView;
                TextView currencyFormatTextView = (TextView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.currencyFormatTextView);
                if (currencyFormatTextView != null) {
                    i = com.selmebex.makerpro.R.id.currencyTextView;
                    TextView currencyTextView = (TextView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.currencyTextView);
                    if (currencyTextView != null) {
                        i = com.selmebex.makerpro.R.id.currencyformateImage;
                        // This image and the other views tested with a bare null check and no
                        // local variable are required by the layout but not stored in the binding.
                        if (((ImageView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.currencyformateImage)) != null) {
                            i = com.selmebex.makerpro.R.id.dateFormatCardView;
                            MaterialCardView dateFormatCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.dateFormatCardView);
                            if (dateFormatCardView != null) {
                                i = com.selmebex.makerpro.R.id.dateFormatTextView;
                                TextView dateFormatTextView = (TextView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.dateFormatTextView);
                                if (dateFormatTextView != null) {
                                    i = com.selmebex.makerpro.R.id.dateformateImage;
                                    if (((ImageView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.dateformateImage)) != null) {
                                        i = com.selmebex.makerpro.R.id.dollerformateImage;
                                        if (((ImageView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.dollerformateImage)) != null) {
                                            i = com.selmebex.makerpro.R.id.mainsettingText;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.mainsettingText)) != null) {
                                                i = com.selmebex.makerpro.R.id.mainsettingTextDetail;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.mainsettingTextDetail)) != null) {
                                                    i = com.selmebex.makerpro.R.id.noFormatCardView;
                                                    MaterialCardView noFormatCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.noFormatCardView);
                                                    if (noFormatCardView != null) {
                                                        i = com.selmebex.makerpro.R.id.noFormatTextView;
                                                        TextView noFormatTextView = (TextView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.noFormatTextView);
                                                        if (noFormatTextView != null) {
                                                            i = com.selmebex.makerpro.R.id.noformateImage;
                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.noformateImage)) != null) {
                                                                i = com.selmebex.makerpro.R.id.submitBtn;
                                                                MaterialButton submitBtn = (MaterialButton) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.submitBtn);
                                                                if (submitBtn != null) {
                                                                    i = com.selmebex.makerpro.R.id.topImage;
                                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.topImage)) != null) {
                                                                        i = com.selmebex.makerpro.R.id.view;
                                                                        // Plain View lookups need no cast, so any view type
                                                                        // under these five ids passes the check.
                                                                        View view = ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.view);
                                                                        if (view != null) {
                                                                            i = com.selmebex.makerpro.R.id.viewOne;
                                                                            View viewOne = ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.viewOne);
                                                                            if (viewOne != null) {
                                                                                i = com.selmebex.makerpro.R.id.viewThree;
                                                                                View viewThree = ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.viewThree);
                                                                                if (viewThree != null) {
                                                                                    i = com.selmebex.makerpro.R.id.viewTwo;
                                                                                    View viewTwo = ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.viewTwo);
                                                                                    if (viewTwo != null) {
                                                                                        i = com.selmebex.makerpro.R.id.viewfour;
                                                                                        View viewfour = ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.viewfour);
                                                                                        if (viewfour != null) {
                                                                                            // Built only after every lookup has succeeded; the
                                                                                            // root is cast to ConstraintLayout, so a layout with
                                                                                            // another root type throws ClassCastException here.
                                                                                            this.binding = new FragmentMainSettingBinding((ConstraintLayout) inflate, currencyCardView, currencyFormatCardView, currencyFormatTextView, currencyTextView, dateFormatCardView, dateFormatTextView, noFormatCardView, noFormatTextView, submitBtn, view, viewOne, viewThree, viewTwo, viewfour);

                                                                                            // Each listener is a fresh instance holding this
                                                                                            // fragment and a constant that this method passes
                                                                                            // through without reading. The pairing follows the
                                                                                            // code, not the names: for example, noFormatCardView
                                                                                            // gets DateOrNumberFormatClickListener and
                                                                                            // dateFormatCardView gets MenuClickListener.
                                                                                            getBinding().currencyCardView.setOnClickListener(new NumberFormatOrCurrencyClickListener(this, 4));
                                                                                            getBinding().noFormatCardView.setOnClickListener(new DateOrNumberFormatClickListener(this, 3));
                                                                                            getBinding().dateFormatCardView.setOnClickListener(new MenuClickListener(3, this));
                                                                                            getBinding().currencyFormatCardView.setOnClickListener(new OptionClickListener(5, this));
                                                                                            // submitBtn is wired here, in onCreateView, not in
                                                                                            // onResume, so its listener is set once per view.
                                                                                            getBinding().submitBtn.setOnClickListener(new SetupDoneClickListener(this, 2));
                                                                                            ConstraintLayout root = getBinding().root;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. Example: if submitBtn is absent, i still
        // holds R.id.submitBtn and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Rewrites both currency labels on every resume, so a symbol or prefix saved while the
     * fragment was paused shows when it returns. This method sets only these two labels; it leaves
     * the number-format and date-format labels unchanged.
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onResume() {
        super.onResume();

        // Defaults to "$"; the result is cast to CharSequence, so a non-text stored value throws
        // ClassCastException, which is not caught here.
        getBinding().currencyTextView.setText((CharSequence) PreferenceHelper.get(requireContext(), "currency_symbol", "$"));

        // The prefix is cast to String and joined to the fixed sample "9.99": a stored "€" shows
        // "€9.99", and the default shows "$9.99". Only placement before the amount is previewed;
        // no text is ever added after it.
        getBinding().currencyFormatTextView.setText((String) PreferenceHelper.get(requireContext(), "currency_pre_fix", "$") + "9.99");
    }

    /**
     * setupInsets receives the binding root, the same view onCreateView returned, which is why
     * binding must already be set when this runs.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");

        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setupInsets(root);
    }
}

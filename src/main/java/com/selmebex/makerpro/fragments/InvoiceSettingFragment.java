/*
 * Builds the invoice settings screen. onCreateView inflates the layout, confirms that each
 * required child view exists and wraps the found views in a FragmentInvoiceSettingsBinding. It
 * then starts the native ad, attaches one click listener per settings card, and fills the
 * number-format preview and the date-format label. onResume rereads the due days, the invoice and
 * estimate default names and the stored sample amount each time the screen returns to the
 * foreground. onViewCreated hands the root view to setupInsets. Every later method reads views
 * through getBinding, so onCreateView must have set binding first, which the fragment lifecycle
 * order provides.
 */
package com.selmebex.makerpro.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.pellalio.admanagekit.admob.NativeBannerMedium;
import com.selmebex.makerpro.BaseFragment;

import utils.InvoiceSettings;
import preferences.PreferenceHelper;

import kotlin.jvm.internal.Intrinsics;

import actions.DismissOrInvoiceNumberClickListener;

import bindings.FragmentInvoiceSettingsBinding;

import feedback.MultiActionClickListener;

import feedbackdialog.TaxListClickListener;

import clicks.NumberFormatOrCurrencyClickListener;
import clicks.DueDaysClickListener;
import clicks.MenuClickListener;
import clicks.OptionClickListener;
import clicks.ScreenClickListener;
import clicks.DateOrNumberFormatClickListener;

import navigation.BundleClickListener;

public final class InvoiceSettingFragment extends BaseFragment {
    /**
     * Set only in onCreateView, and only after all twenty required lookups succeed; if a lookup
     * fails the method throws and this stays null, so getBinding throws instead of handing out
     * null.
     */
    public FragmentInvoiceSettingsBinding binding;
    /**
     * Six masks of fifteen '#' digits in five groups of three, differing only in the group
     * separator: comma, dot, space, apostrophe, hyphen or underscore; the methods below do not
     * read them.
     */
    public final String[] numberFormats = {"###,###,###,###,###", "###.###.###.###.###", "### ### ### ### ###",
            "###'###'###'###'###", "###-###-###-###-###", "###_###_###_###_###"};

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException naming "binding" when it
     * is not set yet, for example if a view is touched before onCreateView has completed.
     */
    public final FragmentInvoiceSettingsBinding getBinding() {
        FragmentInvoiceSettingsBinding b = this.binding;
        if (b != null) return b;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Never reached, because the call above always throws; it only gives Java a terminating
        // statement on this path.
        throw null;
    }

    /**
     * Inflates without attaching to the container, so the container only supplies layout
     * parameters and the returned root is attached by the fragment manager. The nested ifs then
     * look up the required ids in a fixed order and go one level deeper only when a view is found.
     * Before each lookup, i is set to that id, so any null result drops straight to the final
     * throw with i naming the view that is missing.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(com.selmebex.makerpro.R.layout.fragment_invoice_settings, container, false);
        int i = com.selmebex.makerpro.R.id.appTitle;
        // Presence check only: appTitle must exist in the layout but gets no slot in the binding,
        // like saveCard and viewTemplateCard further down.
        if (((TextView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.appTitle)) != null) {
            i = com.selmebex.makerpro.R.id.backBtn;
            MaterialCardView backBtn = (MaterialCardView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.backBtn);
            if (backBtn != null) {
                i = com.selmebex.makerpro.R.id.dateFormatCardView;
                MaterialCardView dateFormatCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.dateFormatCardView);
                if (dateFormatCardView != null) {
                    i = com.selmebex.makerpro.R.id.dateFormatTextView;
                    TextView dateFormatTextView = (TextView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.dateFormatTextView);
                    if (dateFormatTextView != null) {
                        i = com.selmebex.makerpro.R.id.daysTextView;
                        TextView daysTextView = (TextView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.daysTextView);
                        if (daysTextView != null) {
                            i = com.selmebex.makerpro.R.id.dueCardView;
                            MaterialCardView dueCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.dueCardView);
                            if (dueCardView != null) {
                                i = com.selmebex.makerpro.R.id.estimateCardView;
                                MaterialCardView estimateCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.estimateCardView);
                                if (estimateCardView != null) {
                                    i = com.selmebex.makerpro.R.id.estimateTextView;
                                    TextView estimateTextView = (TextView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.estimateTextView);
                                    if (estimateTextView != null) {
                                        i = com.selmebex.makerpro.R.id.invoiceNosCard;
                                        MaterialCardView invoiceNosCard = (MaterialCardView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.invoiceNosCard);
                                        if (invoiceNosCard != null) {
                                            i = com.selmebex.makerpro.R.id.invoiceTextView;
                                            TextView invoiceTextView = (TextView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.invoiceTextView);
                                            if (invoiceTextView != null) {
                                                i = com.selmebex.makerpro.R.id.nativeAdLayout;
                                                NativeBannerMedium nativeBannerMedium = (NativeBannerMedium) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.nativeAdLayout);
                                                if (nativeBannerMedium != null) {
                                                    i = com.selmebex.makerpro.R.id.noFormatCardView;
                                                    MaterialCardView noFormatCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.noFormatCardView);
                                                    if (noFormatCardView != null) {
                                                        i = com.selmebex.makerpro.R.id.noFormatTextView;
                                                        TextView noFormatTextView = (TextView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.noFormatTextView);
                                                        if (noFormatTextView != null) {
                                                            i = com.selmebex.makerpro.R.id.paymentCardView;
                                                            MaterialCardView paymentCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.paymentCardView);
                                                            if (paymentCardView != null) {
                                                                i = com.selmebex.makerpro.R.id.saveCard;
                                                                // saveCard is required here but receives neither a
                                                                // binding slot nor a listener in this method.
                                                                if (((MaterialCardView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.saveCard)) != null) {
                                                                    i = com.selmebex.makerpro.R.id.signatureCardView;
                                                                    MaterialCardView signatureCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.signatureCardView);
                                                                    if (signatureCardView != null) {
                                                                        i = com.selmebex.makerpro.R.id.taxCard;
                                                                        MaterialCardView taxCard = (MaterialCardView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.taxCard);
                                                                        if (taxCard != null) {
                                                                            i = com.selmebex.makerpro.R.id.termsCardView;
                                                                            MaterialCardView termsCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.termsCardView);
                                                                            if (termsCardView != null) {
                                                                                i = com.selmebex.makerpro.R.id.topBg;
                                                                                FrameLayout topBg = (FrameLayout) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.topBg);
                                                                                if (topBg != null) {
                                                                                    i = com.selmebex.makerpro.R.id.viewTemplateCard;
                                                                                    // Last of the twenty checks; only once it passes are
                                                                                    // the seventeen kept views and the root passed to
                                                                                    // the binding, with the root cast to
                                                                                    // ConstraintLayout, so a layout whose root has
                                                                                    // another type fails with ClassCastException.
                                                                                    if (((MaterialCardView) ViewBindings.findChildViewById(inflate, com.selmebex.makerpro.R.id.viewTemplateCard)) != null) {
                                                                                        this.binding = new FragmentInvoiceSettingsBinding((ConstraintLayout) inflate, backBtn, dateFormatCardView, dateFormatTextView, daysTextView, dueCardView, estimateCardView, estimateTextView, invoiceNosCard, invoiceTextView, nativeBannerMedium, noFormatCardView, noFormatTextView, paymentCardView, signatureCardView, taxCard, termsCardView, topBg);

                                                                                        // Starts empty and is handed only to the signature
                                                                                        // card's listener, which keeps the one reference
                                                                                        // created on each view creation.
                                                                                        Bundle bundle = new Bundle();

                                                                                        // The native ad view receives the host activity
                                                                                        // once, when the view is created.
                                                                                        getBinding().nativeAdLayout.loadAd(requireActivity());

                                                                                        // Each card gets a fresh listener holding this
                                                                                        // fragment and a constant; this method passes the
                                                                                        // constant through without reading it. Listeners are
                                                                                        // attached once per onCreateView, so a recreated
                                                                                        // view gets new instances bound to the same
                                                                                        // fragment.
                                                                                        getBinding().backBtn.setOnClickListener(new MultiActionClickListener(this, 3));
                                                                                        getBinding().taxCard.setOnClickListener(new TaxListClickListener(1, this));
                                                                                        getBinding().invoiceNosCard.setOnClickListener(new DismissOrInvoiceNumberClickListener(3, this));
                                                                                        getBinding().estimateCardView.setOnClickListener(new ScreenClickListener(1, this));
                                                                                        getBinding().dueCardView.setOnClickListener(new DueDaysClickListener(1, this));
                                                                                        getBinding().noFormatCardView.setOnClickListener(new NumberFormatOrCurrencyClickListener(this, 3));
                                                                                        getBinding().dateFormatCardView.setOnClickListener(new DateOrNumberFormatClickListener(this, 2));
                                                                                        getBinding().termsCardView.setOnClickListener(new MenuClickListener(2, this));
                                                                                        getBinding().paymentCardView.setOnClickListener(new OptionClickListener(4, this));
                                                                                        getBinding().signatureCardView.setOnClickListener(new BundleClickListener(bundle, 1, this));

                                                                                        // A placeholder preview using 1000000 is shown at
                                                                                        // creation; onResume then replaces it with the stored
                                                                                        // sample amount.
                                                                                        getBinding().noFormatTextView.setText(formatAmount(1000000));

                                                                                        // The stored pattern is shown as-is, with
                                                                                        // "dd/MM/yyyy" passed as the default; the result is
                                                                                        // cast to CharSequence, so a non-text value under
                                                                                        // that key throws ClassCastException. This label is
                                                                                        // set only here, and onResume does not refresh it.
                                                                                        getBinding().dateFormatTextView.setText((CharSequence) PreferenceHelper.get(requireContext(), InvoiceSettings.DATE_FORMAT_KEY, "dd/MM/yyyy"));

                                                                                        ConstraintLayout root = getBinding().root;
                                                                                        // Throws if root is null; otherwise root is the view
                                                                                        // returned to the fragment manager and later passed
                                                                                        // to onViewCreated.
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
        // Reached only when a lookup returned null. Example: if daysTextView is absent, i still
        // holds R.id.daysTextView when control falls out of the nesting, and the message ends with
        // that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Runs on every return to the foreground, so values saved while this fragment was paused
     * appear when it comes back.
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onResume() {
        super.onResume();

        // Reads the due days as a Number with default 7.0F, takes its float value and truncates it
        // to int before appending a space and the localized R.string.days text. Example: a stored
        // 14.0F shows "14 " plus that text, and 7.9F shows 7. A non-numeric stored value throws
        // ClassCastException, which is not caught here.
        getBinding().daysTextView.setText(((int) ((Number) PreferenceHelper.get(requireContext(), InvoiceSettings.DUE_DAYS_KEY, 7.0F)).floatValue()) + " " + requireContext().getString(com.selmebex.makerpro.R.string.days));

        // The invoice and estimate names default to "INV0001" and "EST0001" and, like the date
        // format, are cast to CharSequence.
        getBinding().invoiceTextView.setText((CharSequence) PreferenceHelper.get(requireContext(), "invoice_default_name", "INV0001"));

        getBinding().estimateTextView.setText((CharSequence) PreferenceHelper.get(requireContext(), "estimate_default_name", "EST0001"));

        // Only this step is guarded. Any exception, for example ClassCastException from getFloat
        // when the key holds a non-float value, is swallowed, and the preview keeps its current
        // text, which is the 1000000 placeholder on the first resume after creation.
        try {
            Context context = requireContext();
            // Opens "MySharedPrefs" directly with mode 0 (Context.MODE_PRIVATE) rather than going
            // through PreferenceHelper, and falls back to 1000000.0F when the key is absent.
            float amount = context.getSharedPreferences("MySharedPrefs", 0).getFloat(InvoiceSettings.SAMPLE_AMOUNT_KEY, 1000000.0F);
            getBinding().noFormatTextView.setText(formatAmount(amount));
        } catch (Exception unused) {

        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The non-null check on view runs after super has already received it.
        Intrinsics.checkNotNullParameter(view, "view");

        // Uses the binding root, which is the same view returned from onCreateView, so binding
        // must already be set when setupInsets is called.
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setupInsets(root);
    }
}

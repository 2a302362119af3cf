/*
 * Builds the form for a client's contact, billing and shipping details, optionally filled in from
 * the ClientModel given at construction. onCreateView inflates the layout, confirms that each
 * required view exists and wraps the views in the binding. It then sets the ad, back and save
 * handlers and copies the model's fields into the inputs. Unlike an edit-or-create split, one save
 * card serves both cases. Its listener receives this fragment and through it can reach the public
 * binding and clientInfo. onViewCreated needs the binding that onCreateView stored.
 */
package com.selmebex.makerpro.fragments.get_info_fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.pellalio.admanagekit.admob.BannerAdView;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;

import databinding.FragmentNewClientInfoBinding;

import dialogs.FormClickListener;

import feedback.MultiActionClickListener;

import infolisteners.ClientInfoLayoutListener;

import models.ClientModel;

import kotlin.jvm.internal.Intrinsics;

public final class ClientInfoFragment extends BaseFragment {
    public static final int INIT_VALUE = 0;
    /**
     * Null until onCreateView has found every required view; onViewCreated and the listeners read
     * it only after that.
     */
    public FragmentNewClientInfoBinding binding;
    /**
     * This is fixed at construction and read only in onCreateView. Null means the form opens
     * empty.
     */
    public final ClientModel clientInfo;

    public final FragmentNewClientInfoBinding getBinding() {
        return this.binding;
    }

    @Override
    @SuppressLint({"SuspiciousIndentation"})
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Passing false for attachToRoot means the container only supplies layout parameters, and
        // the fragment manager attaches the returned view.
        View view = layoutInflater.inflate(R.layout.fragment_new_client_info, viewGroup, false);
        // Before each lookup, i holds the ID of the view being looked up, so a failure names that
        // view. For example, if shippingAddress2EditText is absent, the exception reports
        // R.id.shippingAddress2EditText.
        int i = R.id.appTitle;
        // appTitle is looked up only to confirm that it exists; it is not passed to the binding
        // constructor.
        TextView appTitle = (TextView) ViewBindings.findChildViewById(view, R.id.appTitle);
        if (appTitle != null) {
            i = R.id.backBtn;
            MaterialCardView backBtn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.backBtn);
            if (backBtn != null) {
                i = R.id.bannerAdView;
                BannerAdView bannerAdView = (BannerAdView) ViewBindings.findChildViewById(view, R.id.bannerAdView);
                if (bannerAdView != null) {
                    i = R.id.billingAddress1EditText;
                    EditText billingAddress1EditText = (EditText) ViewBindings.findChildViewById(view, R.id.billingAddress1EditText);
                    if (billingAddress1EditText != null) {
                        i = R.id.billingAddress2EditText;
                        EditText billingAddress2EditText = (EditText) ViewBindings.findChildViewById(view, R.id.billingAddress2EditText);
                        if (billingAddress2EditText != null) {
                            i = R.id.clientDetailEditText;
                            EditText clientDetailEditText = (EditText) ViewBindings.findChildViewById(view, R.id.clientDetailEditText);
                            if (clientDetailEditText != null) {
                                i = R.id.clientNameEditText;
                                EditText clientNameEditText = (EditText) ViewBindings.findChildViewById(view, R.id.clientNameEditText);
                                if (clientNameEditText != null) {
                                    i = R.id.emailEditText;
                                    EditText emailEditText = (EditText) ViewBindings.findChildViewById(view, R.id.emailEditText);
                                    if (emailEditText != null) {
                                        i = R.id.phoneEditText;
                                        EditText phoneEditText = (EditText) ViewBindings.findChildViewById(view, R.id.phoneEditText);
                                        if (phoneEditText != null) {
                                            i = R.id.saveCard;
                                            MaterialCardView saveCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.saveCard);
                                            if (saveCard != null) {
                                                i = R.id.shippingAddress1EditText;
                                                EditText shippingAddress1EditText = (EditText) ViewBindings.findChildViewById(view, R.id.shippingAddress1EditText);
                                                if (shippingAddress1EditText != null) {
                                                    i = R.id.shippingAddress2EditText;
                                                    EditText shippingAddress2EditText = (EditText) ViewBindings.findChildViewById(view, R.id.shippingAddress2EditText);
                                                    if (shippingAddress2EditText != null) {
                                                        i = R.id.topBg;
                                                        FrameLayout topBg = (FrameLayout) ViewBindings.findChildViewById(view, R.id.topBg);
                                                        if (topBg != null) {
                                                            // The argument order must match the binding
                                                            // constructor's parameters. The inflated root
                                                            // becomes rootView, which this method returns.
                                                            this.binding = new FragmentNewClientInfoBinding((ConstraintLayout) view, backBtn, bannerAdView, billingAddress1EditText, billingAddress2EditText, clientDetailEditText, clientNameEditText, emailEditText, phoneEditText, saveCard, shippingAddress1EditText, shippingAddress2EditText, topBg);
                                                            // requireActivity throws IllegalStateException if
                                                            // the fragment is not attached when the banner
                                                            // loads.
                                                            getBinding().bannerAdView.loadAd(requireActivity());
                                                            getBinding().backBtn.setOnClickListener(new MultiActionClickListener(this, 7));
                                                            // The result is unused; the phone input type applies to every language
                                                            Intrinsics.areEqual(BaseFragment.getLanguage(requireContext()), "ar");
                                                            getBinding().phoneEditText.setInputType(3);
                                                            ClientModel clientModel = this.clientInfo;
                                                            // With no client, every input stays empty. With a
                                                            // client, exactly these eight fields are copied, and
                                                            // a null field sets empty text.
                                                            if (clientModel != null) {
                                                                getBinding().clientNameEditText.setText(clientModel.name);
                                                                getBinding().emailEditText.setText(clientModel.email);
                                                                Intrinsics.areEqual(BaseFragment.getLanguage(requireContext()), "ar");
                                                                getBinding().phoneEditText.setText(clientModel.phone);
                                                                getBinding().billingAddress1EditText.setText(clientModel.billingAddress1);
                                                                getBinding().billingAddress2EditText.setText(clientModel.billingAddress2);
                                                                getBinding().shippingAddress1EditText.setText(clientModel.shippingAddress1);
                                                                getBinding().shippingAddress2EditText.setText(clientModel.shippingAddress2);
                                                                getBinding().clientDetailEditText.setText(clientModel.detail);
                                                            }
                                                            // The save listener is attached whether or not a
                                                            // client was given, so the same card handles both
                                                            // new and existing clients.
                                                            getBinding().saveCard.setOnClickListener(new FormClickListener(2, this));
                                                            ConstraintLayout constraintLayout = getBinding().rootView;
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
        }
        // This is reached only when a lookup above returned null, and i then identifies the
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The lifecycle runs this after onCreateView, so the binding is set. It applies insets to the
     * root and registers a global layout listener that receives the view and this fragment.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ConstraintLayout constraintLayout = getBinding().rootView;
        BaseFragment.setupInsets(constraintLayout);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ClientInfoLayoutListener(view, this));
    }

    /**
     * A fragment that the system re-creates goes through this no-argument constructor, so such an
     * instance has clientInfo null and shows an empty form.
     */
    public ClientInfoFragment() {
        this((ClientModel) null);
    }

    /**
     * The model must be supplied here because the field is final and onCreateView reads it when
     * the view is built.
     */
    public ClientInfoFragment(ClientModel clientModel) {
        this.clientInfo = clientModel;
    }
}

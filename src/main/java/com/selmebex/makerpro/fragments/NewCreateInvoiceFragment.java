/*
 * Runs the invoice editor screen. A lazily built view binding supplies every view, and each card
 * is wired to a list or editor screen or to its own action. Observers on the shared invoice view
 * model's live data keep the screen in step with it, and the screen shows subtotal, discount, tax
 * and total figures computed from that model. When the view is created, a source marker saved in
 * preferences decides what happens to the view model's document: it is reloaded, kept as it is, or
 * replaced by a new document with a random id and a default number. onResume and refreshTotals
 * rerun calculateTotals, which publishes the rounded total in InvoiceSettings. saveInvoice reads
 * the shown total back, clears the marker so the next editor starts fresh, and opens the PDF
 * preview.
 */
package com.selmebex.makerpro.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.ArraysKt;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pellalio.admanagekit.admob.NativeBannerMedium;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.get_info_fragments.InvoiceInfoFragment;
import com.selmebex.makerpro.fragments.list_fragments.BusinessListFragment;
import com.selmebex.makerpro.fragments.list_fragments.ClientsListFragment;
import com.selmebex.makerpro.fragments.list_fragments.ItemsListFragment;
import com.selmebex.makerpro.fragments.list_fragments.NotesListFragment;
import com.selmebex.makerpro.fragments.list_fragments.PaymentListFragment;
import com.selmebex.makerpro.fragments.list_fragments.TACListFragment;
import com.selmebex.makerpro.fragments.list_fragments.TaxListFragment;
import com.selmebex.makerpro.fragments.list_fragments.TemplateListFragment;

import models.DocumentType;
import models.Discount;
import models.DueDateInfo;
import models.ExtraChargeModel;
import models.InvoiceModel;
import models.LineItem;
import models.TaxEntry;
import models.TermsModel;

import utils.DateFormatUtils;
import utils.InvoiceSettings;
import preferences.PreferenceHelper;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import viewmodel.InvoiceInfoState;

import handlers.ItemClickListener;

import adapters.AttachmentAdapter;
import adapters.LineItemsAdapter;
import adapters.TaxAdapter;
import adapters.ViewClickListener;

import bindings.FragmentCreateInvoiceBinding;
import bindings.TooltipBinding;

import java.util.regex.MatchResult;

import feedback.MultiActionClickListener;

import callbacks.ActionClickListener;
import callbacks.AttachmentsObserver;
import callbacks.BackClickListener;
import callbacks.BackPressedCallback;
import callbacks.BusinessInfoObserver;
import callbacks.ChooseClickListener;
import callbacks.ClientInfoObserver;
import callbacks.DiscountInfoObserver;
import callbacks.DismissClickListener;
import callbacks.DueDateInfoObserver;
import callbacks.InfoClickListener;
import callbacks.LineItemsObserver;
import callbacks.EditorCardClickListener;
import callbacks.NotesInfoObserver;
import callbacks.OptionClickListener;
import callbacks.PaymentInfoObserver;
import callbacks.ShippingInfoObserver;
import callbacks.SignatureInfoObserver;
import callbacks.TourNextClickListener;
import callbacks.SwipeToDeleteCallback;
import callbacks.TaxEntriesObserver;
import callbacks.FormatChangeObserver;
import callbacks.TaxSwipeCallback;
import callbacks.DiscountClickListener;
import callbacks.TemplateInfoObserver;
import callbacks.AttachmentClickListener;
import callbacks.TermsInfoObserver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Holds the editing state for one screen: the shared view model comes from getViewModel in
 * BaseFragment, while the adapters, invoiceModel and taxTotal are filled in by onCreateView and
 * calculateTotals and can be reached by the callback classes built with this instance.
 */
public final class NewCreateInvoiceFragment extends BaseFragment {
    public static final int ZERO_CONSTANT = 0;
    /**
     * Copy of the preference stored under InvoiceSettings.fragmentSourceKey, read in onCreateView,
     * where it picks one of three setup branches; when nothing has been stored it is "InvoiceFrg".
     */
    public String fragmentSource;

    /**
     * Lazy holder for the inflated FragmentCreateInvoiceBinding: the layout is inflated the first
     * time getBinding runs, and the same binding object is returned on every later call for this
     * fragment instance.
     */
    public final Lazy bindingHolder;

    /**
     * Only prepares the lazy binding; nothing is inflated here, because the inflater relies on
     * Fragment.getLayoutInflater, which throws IllegalStateException until the fragment is
     * attached to a FragmentManager.
     */
    public NewCreateInvoiceFragment() {
        // Builds the view binding on first access
        final class BindingInflater extends Lambda implements Function0 {
            /**
             * A zero-argument Kotlin lambda, so it can be passed to LazyKt.lazy as the initializer
             * that builds the binding.
             */
            public BindingInflater() {
                // The value passed up is the lambda's parameter count, which has to be 0 to match
                // Function0.
                super(0);
            }

            /**
             * Inflates the editor layout with no parent and resolves every required child by id,
             * one nested step at a time. Before each lookup, i is set to the id being sought, so a
             * missing view drops out of the nesting with i still naming it, and the final throw
             * reports that resource. A successful pass returns a binding built from all the found
             * views.
             */
            @Override
            public final Object invoke() {
                // Inflate the view
                View view = NewCreateInvoiceFragment.this.getLayoutInflater().inflate(R.layout.fragment_create_invoice, null, false);
                // i is read only by the exception at the bottom, so each assignment has to come
                // before its own lookup for the message to name the right view.
                int i = R.id.addClientCardView;
                // findChildViewById searches the whole inflated tree; a null result skips every
                // nested block below and goes straight to the throw.
                MaterialCardView addClientCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.addClientCardView);
                if (addClientCardView != null) {
                    i = R.id.addNewItemsCardView;
                    MaterialCardView addNewItemsCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.addNewItemsCardView);
                    if (addNewItemsCardView != null) {
                        i = R.id.animationView;
                        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animationView);
                        if (animationView != null) {
                            i = R.id.appTitle;
                            TextView appTitle = (TextView) ViewBindings.findChildViewById(view, R.id.appTitle);
                            if (appTitle != null) {
                                i = R.id.arrowImag;
                                ImageView arrowImag = (ImageView) ViewBindings.findChildViewById(view, R.id.arrowImag);
                                if (arrowImag != null) {
                                    i = R.id.attachmentCardView;
                                    MaterialCardView attachmentCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.attachmentCardView);
                                    if (attachmentCardView != null) {
                                        i = R.id.attachmentRecyclerView;
                                        RecyclerView attachmentRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.attachmentRecyclerView);
                                        if (attachmentRecyclerView != null) {
                                            i = R.id.attachmentTitle;
                                            TextView attachmentTitle = (TextView) ViewBindings.findChildViewById(view, R.id.attachmentTitle);
                                            if (attachmentTitle != null) {
                                                i = R.id.backBtn;
                                                MaterialCardView backBtn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.backBtn);
                                                if (backBtn != null) {
                                                    i = R.id.balanceDueTextView;
                                                    TextView balanceDueTextView = (TextView) ViewBindings.findChildViewById(view, R.id.balanceDueTextView);
                                                    if (balanceDueTextView != null) {
                                                        i = R.id.businessDetailTextView;
                                                        TextView businessDetailTextView = (TextView) ViewBindings.findChildViewById(view, R.id.businessDetailTextView);
                                                        if (businessDetailTextView != null) {
                                                            i = R.id.businessInfoCardView;
                                                            MaterialCardView businessInfoCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.businessInfoCardView);
                                                            if (businessInfoCardView != null) {
                                                                i = R.id.clientDetailTextView;
                                                                TextView clientDetailTextView = (TextView) ViewBindings.findChildViewById(view, R.id.clientDetailTextView);
                                                                if (clientDetailTextView != null) {
                                                                    i = R.id.created_on;
                                                                    TextView createdOn = (TextView) ViewBindings.findChildViewById(view, R.id.created_on);
                                                                    if (createdOn != null) {
                                                                        i = R.id.currencyCardView;
                                                                        MaterialCardView currencyCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.currencyCardView);

                                                                        if (currencyCardView != null) {
                                                                            i = R.id.currencyTextView;
                                                                            TextView currencyTextView = (TextView) ViewBindings.findChildViewById(view, R.id.currencyTextView);
                                                                            if (currencyTextView != null) {
                                                                                i = R.id.defaultLanguageTextView;
                                                                                TextView defaultLanguageTextView = (TextView) ViewBindings.findChildViewById(view, R.id.defaultLanguageTextView);
                                                                                if (defaultLanguageTextView != null) {
                                                                                    i = R.id.discountCardView;
                                                                                    MaterialCardView discountCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.discountCardView);
                                                                                    if (discountCardView != null) {
                                                                                        i = R.id.discountTextView;
                                                                                        TextView discountTextView = (TextView) ViewBindings.findChildViewById(view, R.id.discountTextView);
                                                                                        if (discountTextView != null) {
                                                                                            i = R.id.discountValueTextView;
                                                                                            TextView discountValueTextView = (TextView) ViewBindings.findChildViewById(view, R.id.discountValueTextView);
                                                                                            if (discountValueTextView != null) {
                                                                                                i = R.id.due_date;
                                                                                                TextView due_date = (TextView) ViewBindings.findChildViewById(view, R.id.due_date);
                                                                                                if (due_date != null) {
                                                                                                    i = R.id.invoiceCard;
                                                                                                    MaterialCardView invoiceCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.invoiceCard);
                                                                                                    if (invoiceCard != null) {
                                                                                                        i = R.id.invoice_name_text;
                                                                                                        TextView invoiceNameText = (TextView) ViewBindings.findChildViewById(view, R.id.invoice_name_text);
                                                                                                        if (invoiceNameText != null) {
                                                                                                            i = R.id.itemCount;
                                                                                                            TextView itemCount = (TextView) ViewBindings.findChildViewById(view, R.id.itemCount);
                                                                                                            if (itemCount != null) {
                                                                                                                i = R.id.itemCountTax;
                                                                                                                TextView itemCountTax = (TextView) ViewBindings.findChildViewById(view, R.id.itemCountTax);
                                                                                                                if (itemCountTax != null) {
                                                                                                                    i = R.id.itemsRecyclerView;
                                                                                                                    RecyclerView itemsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.itemsRecyclerView);
                                                                                                                    if (itemsRecyclerView != null) {
                                                                                                                        i = R.id.languageCard;
                                                                                                                        MaterialCardView languageCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.languageCard);
                                                                                                                        if (languageCard != null) {
                                                                                                                            i = R.id.nativeAdLayout;
                                                                                                                            // The ad container is required like every other
                                                                                                                            // child; a layout without it makes the whole binding
                                                                                                                            // fail rather than leaving the ad field null.
                                                                                                                            NativeBannerMedium nativeAdLayout = (NativeBannerMedium) ViewBindings.findChildViewById(view, R.id.nativeAdLayout);
                                                                                                                            if (nativeAdLayout != null) {
                                                                                                                                i = R.id.notesCardView;
                                                                                                                                MaterialCardView notesCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.notesCardView);
                                                                                                                                if (notesCardView != null) {
                                                                                                                                    i = R.id.notesTextView;
                                                                                                                                    TextView notesTextView = (TextView) ViewBindings.findChildViewById(view, R.id.notesTextView);
                                                                                                                                    if (notesTextView != null) {
                                                                                                                                        i = R.id.paid;
                                                                                                                                        MaterialCardView paid = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.paid);
                                                                                                                                        if (paid != null) {
                                                                                                                                            i = R.id.paymentCardView;
                                                                                                                                            MaterialCardView paymentCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.paymentCardView);

                                                                                                                                            if (paymentCardView != null) {
                                                                                                                                                i = R.id.paymentTextView;
                                                                                                                                                TextView paymentTextView = (TextView) ViewBindings.findChildViewById(view, R.id.paymentTextView);
                                                                                                                                                if (paymentTextView != null) {
                                                                                                                                                    i = R.id.progressIndicator;
                                                                                                                                                    CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.progressIndicator);
                                                                                                                                                    if (progressIndicator != null) {
                                                                                                                                                        i = R.id.saveCard;
                                                                                                                                                        MaterialCardView saveCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.saveCard);
                                                                                                                                                        if (saveCard != null) {
                                                                                                                                                            i = R.id.shippingCardView;
                                                                                                                                                            MaterialCardView shippingCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.shippingCardView);

                                                                                                                                                            if (shippingCardView != null) {
                                                                                                                                                                i = R.id.shippingTextView;
                                                                                                                                                                TextView shippingTextView = (TextView) ViewBindings.findChildViewById(view, R.id.shippingTextView);
                                                                                                                                                                if (shippingTextView != null) {
                                                                                                                                                                    i = R.id.signatureCardView;
                                                                                                                                                                    MaterialCardView signatureCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.signatureCardView);
                                                                                                                                                                    if (signatureCardView != null) {
                                                                                                                                                                        i = R.id.signatureImageView;
                                                                                                                                                                        ImageView signatureImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.signatureImageView);
                                                                                                                                                                        if (signatureImageView != null) {
                                                                                                                                                                            i = R.id.signatureTextView;
                                                                                                                                                                            TextView signatureTextView = (TextView) ViewBindings.findChildViewById(view, R.id.signatureTextView);
                                                                                                                                                                            if (signatureTextView != null) {
                                                                                                                                                                                i = R.id.status;
                                                                                                                                                                                TextView status = (TextView) ViewBindings.findChildViewById(view, R.id.status);
                                                                                                                                                                                if (status != null) {
                                                                                                                                                                                    i = R.id.subTotalTextView;
                                                                                                                                                                                    TextView subTotalTextView = (TextView) ViewBindings.findChildViewById(view, R.id.subTotalTextView);
                                                                                                                                                                                    if (subTotalTextView != null) {
                                                                                                                                                                                        i = R.id.taxCardView;
                                                                                                                                                                                        MaterialCardView taxCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.taxCardView);
                                                                                                                                                                                        if (taxCardView != null) {
                                                                                                                                                                                            i = R.id.taxRecyclerView;
                                                                                                                                                                                            RecyclerView taxRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.taxRecyclerView);
                                                                                                                                                                                            if (taxRecyclerView != null) {
                                                                                                                                                                                                i = R.id.taxTextView;
                                                                                                                                                                                                TextView taxTextView = (TextView) ViewBindings.findChildViewById(view, R.id.taxTextView);
                                                                                                                                                                                                if (taxTextView != null) {
                                                                                                                                                                                                    i = R.id.taxValueTextView;
                                                                                                                                                                                                    TextView taxValueTextView = (TextView) ViewBindings.findChildViewById(view, R.id.taxValueTextView);
                                                                                                                                                                                                    if (taxValueTextView != null) {
                                                                                                                                                                                                        i = R.id.templateCardView;
                                                                                                                                                                                                        MaterialCardView templateCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.templateCardView);
                                                                                                                                                                                                        if (templateCardView != null) {
                                                                                                                                                                                                            i = R.id.termsCardView;
                                                                                                                                                                                                            MaterialCardView termsCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.termsCardView);
                                                                                                                                                                                                            if (termsCardView != null) {
                                                                                                                                                                                                                i = R.id.termsTextView;
                                                                                                                                                                                                                TextView termsTextView = (TextView) ViewBindings.findChildViewById(view, R.id.termsTextView);
                                                                                                                                                                                                                if (termsTextView != null) {
                                                                                                                                                                                                                    i = R.id.tootiplay;
                                                                                                                                                                                                                    // The tooltip child is an included layout, so it is
                                                                                                                                                                                                                    // fetched as a plain View and wrapped in its own
                                                                                                                                                                                                                    // TooltipBinding instead of being cast to a widget
                                                                                                                                                                                                                    // type.
                                                                                                                                                                                                                    View tootiplay = ViewBindings.findChildViewById(view, R.id.tootiplay);
                                                                                                                                                                                                                    if (tootiplay != null) {
                                                                                                                                                                                                                        TooltipBinding bind = TooltipBinding.bind(tootiplay);
                                                                                                                                                                                                                        i = R.id.topBg;
                                                                                                                                                                                                                        FrameLayout topBg = (FrameLayout) ViewBindings.findChildViewById(view, R.id.topBg);
                                                                                                                                                                                                                        if (topBg != null) {
                                                                                                                                                                                                                            i = R.id.totalTextView;
                                                                                                                                                                                                                            TextView totalTextView = (TextView) ViewBindings.findChildViewById(view, R.id.totalTextView);
                                                                                                                                                                                                                            if (totalTextView != null) {
                                                                                                                                                                                                                                i = R.id.viewTemplateCard;
                                                                                                                                                                                                                                MaterialCardView viewTemplateCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.viewTemplateCard);
                                                                                                                                                                                                                                if (viewTemplateCard != null) {
                                                                                                                                                                                                                                    // Reached only when all lookups succeeded. The root
                                                                                                                                                                                                                                    // is cast to ConstraintLayout, and the argument
                                                                                                                                                                                                                                    // order has to match the binding constructor
                                                                                                                                                                                                                                    // exactly, because many arguments share the same
                                                                                                                                                                                                                                    // type, so a swapped pair would still compile.
                                                                                                                                                                                                                                    return new FragmentCreateInvoiceBinding((ConstraintLayout) view, addClientCardView, addNewItemsCardView, animationView, arrowImag, attachmentCardView, attachmentRecyclerView, attachmentTitle, backBtn, businessDetailTextView, businessInfoCardView, clientDetailTextView, createdOn, currencyCardView, currencyTextView, defaultLanguageTextView, discountCardView, discountTextView, discountValueTextView, due_date, invoiceCard, invoiceNameText, itemCount, itemCountTax, itemsRecyclerView, languageCard, nativeAdLayout, notesCardView, notesTextView, paid, paymentCardView, paymentTextView, progressIndicator, saveCard, shippingCardView, shippingTextView, signatureCardView, signatureImageView, signatureTextView, status, subTotalTextView, taxCardView, taxRecyclerView, taxTextView, taxValueTextView, templateCardView, termsCardView, termsTextView, bind, topBg, totalTextView, viewTemplateCard);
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
                // Any failed lookup ends here; for example, a layout without totalTextView leaves
                // i equal to R.id.totalTextView, and the message carries that resource's full
                // name.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }
        }
        // lazy without a mode argument uses synchronized initialization, so the inflater runs at
        // most once even if getBinding is reached from two threads.
        bindingHolder = LazyKt.lazy(new BindingInflater());
    }

    /**
     * Every view access in this class goes through this method. The first call triggers inflation,
     * so it must not happen before the fragment is attached.
     */
    public final FragmentCreateInvoiceBinding getBinding() {
        return (FragmentCreateInvoiceBinding) bindingHolder.getValue();
    }

    /**
     * Created in onCreateView and attached to itemsRecyclerView; swipe handling on that list is
     * wired separately through SwipeToDeleteCallback.
     */
    public LineItemsAdapter itemsAdapter;
    public AttachmentAdapter attachmentsItemAdapter;
    /**
     * Created in onCreateView for taxRecyclerView; swipes on that list go to TaxSwipeCallback.
     */
    public TaxAdapter selectedTaxAdapter;
    public Bundle savedState;
    /**
     * Local reference to the document being edited. onCreateView either takes it from the view
     * model or creates a new one, and saveInvoice writes it back to the view model before the
     * preview opens.
     */
    public InvoiceModel invoiceModel;
    /**
     * Holds the sum of the current line items' totals from the last calculateTotals run; both the
     * percentage discount and the tax-rate amount are worked out from this value.
     */
    public float taxTotal = 0.0f;

    /**
     * Runs on each view creation in a fixed order. First the swipe helpers, the ad, the click
     * listeners and the adapters are set up. Then comes the document setup chosen by the stored
     * source, then the live-data observers, and last the tooltip overlay while its preference flag
     * is still false.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fails at once on a null inflater, even though the binding inflates through
        // getLayoutInflater and not through this parameter.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflate the layout for this fragment
        getBinding().getRoot();
        // A new empty Bundle each time the view is created; nothing from savedInstanceState is
        // copied into it.
        savedState = new Bundle();

        // Two helpers are needed because an ItemTouchHelper attaches to one RecyclerView at a
        // time; each swipe callback is constructed with this fragment.
        ItemTouchHelper itemTouchHelper1 = new ItemTouchHelper(new SwipeToDeleteCallback(this));
        ItemTouchHelper itemTouchHelper2 = new ItemTouchHelper(new TaxSwipeCallback(this));
        itemTouchHelper1.attachToRecyclerView(getBinding().itemsRecyclerView);
        itemTouchHelper2.attachToRecyclerView(getBinding().taxRecyclerView);
        // Initialize the Ad view
        NativeBannerMedium nativeBannerMedium = getBinding().nativeAdLayout;
        // loadAd takes the hosting Activity; requireActivity would throw if the fragment were
        // detached, which cannot happen during onCreateView.
        nativeBannerMedium.loadAd(requireActivity());

        // Every step down to the default business and template lookups sits in this try. An
        // exception anywhere silently skips the remaining steps, but the observers registered
        // after the block are still attached.
        try {
            // DateFormatUtils.updates is shared live data; observing it with the view lifecycle
            // owner removes the observer when the view is destroyed, so recreated views do not
            // pile up observers.
            DateFormatUtils.updates.observe(getViewLifecycleOwner(), new ObserverAdapter(new FormatChangeObserver(NewCreateInvoiceFragment.this)));

            setupClickListeners();

            // Starts from the view model's document; the fresh-document branch below replaces both
            // this field and the view model's copy.
            invoiceModel = getViewModel().invoiceModel;
            itemsAdapter = new LineItemsAdapter(requireContext(), this);
            getBinding().itemsRecyclerView.setAdapter(itemsAdapter);

            selectedTaxAdapter = new TaxAdapter(requireContext(), this);
            getBinding().taxRecyclerView.setAdapter(selectedTaxAdapter);

            attachmentsItemAdapter = new AttachmentAdapter(requireContext(), this);
            getBinding().attachmentRecyclerView.setAdapter(attachmentsItemAdapter);

            // Falls back to "InvoiceFrg" when no source is stored. saveInvoice stores an empty
            // string, which sends the next view creation into the fresh-document branch.
            String obj = (String) PreferenceHelper.get(requireContext(), InvoiceSettings.fragmentSourceKey, "InvoiceFrg");
            fragmentSource = obj;

            // areEqual also accepts null, which matches neither name and so takes the
            // fresh-document branch.
            String str = fragmentSource;
            // Reload branch: the view model's assignValues runs only when it already holds a
            // document; with none, an error is logged and invoiceModel stays null.
            if (Intrinsics.areEqual(str, "InvoiceFrg")) {
                if (getViewModel().invoiceModel == null) {
                    Log.e("CheckInvoice", "mInvoiceModel is null before calling assignValues");
                } else {
                    getViewModel().assignValues();
                    Log.d("CheckInvoice", "assignValues new : " + getViewModel().invoiceModel.invoiceId);
                }
            } else if (!Intrinsics.areEqual(str, "InvoiceItemInfo")) {
                // Fresh-document branch, taken for any source other than the two named ones, such
                // as the empty string left by saveInvoice; earlier live data is cleared first so
                // old entries do not show on the new document.
                clearLiveData();
                DueDateInfo dueDateInfo = new DueDateInfo(0);
                // The number for a new document comes from a stored default for its type, falling
                // back to INV0001 for invoices and EST0001 for any other document type.
                dueDateInfo.invoiceNumber = getViewModel().documentType == DocumentType.INVOICE ? PreferenceHelper.get(requireContext(), "invoice_default_name", "INV0001") : PreferenceHelper.get(requireContext(), "estimate_default_name", "EST0001");
                // Set before the observers are registered; LiveData delivers this latest value to
                // DueDateInfoObserver once the view lifecycle reaches started.
                getViewModel().invoiceDetails.setValue(dueDateInfo);
                Log.d("CheckInvoice", "assignValues new2 : " + (String) PreferenceHelper.get(requireContext(), InvoiceSettings.fragmentSourceKey, "InvoiceFrg"));


                // The new model is marked INVOICE here whatever the view model's documentType is;
                // saveInvoice later copies the view model's type onto it.
                invoiceModel = new InvoiceModel(0);
                invoiceModel.documentType = DocumentType.INVOICE;
                // A random UUID string becomes the document id; calculateTotals uses it to pick
                // this document's tax entries, and buildTermsList attaches the default terms to
                // it.
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                invoiceModel.invoiceId = uuid;
                getViewModel().invoiceModel = invoiceModel;
                // The flag defaults to true and is stored as false right after the insert, so the
                // five default terms are written only for the first fresh document created while
                // the flag is still set.
                boolean insert = (boolean) PreferenceHelper.get(requireContext(), InvoiceSettings.insertTermsKey, true);
                if (insert) {
                    // buildTermsList reads invoiceModel, so this call has to stay after
                    // invoiceModel is assigned above.
                    getViewModel().termsRepository.insertAll(buildTermsList());
                    PreferenceHelper.put(requireContext(), InvoiceSettings.insertTermsKey, false);
                    Log.d("CHECKBOLVAL", "Terms and conditions inserted.");
                } else {
                    Log.d("CHECKBOLVAL", "Terms and conditions  not inserted.");

                }


            } else {
                // Coming back from the line-item screen leaves the view model's state untouched;
                // nothing is cleared or reloaded.
                Log.d("CheckInvoice", "assignValues new : " + getViewModel().invoiceModel.invoiceId);
            }

            // Business and template entries with id "1" are the defaults while the document has none.
            if (getViewModel().businessInfo.getValue() == null) getViewModel().businessInfo.setValue(getViewModel().businessRepository.getById("1"));
            // Applied only when no template is set yet, so a template already chosen in the view
            // model is kept when the view is recreated.
            if (getViewModel().templateInfo.getValue() == null) getViewModel().templateInfo.setValue(getViewModel().templateRepository.getById("1"));

        } catch (Exception e) {

        }


        // Observers are registered outside the try, so they attach even when the setup above
        // failed; each one is bound to the view lifecycle and removed when the view is destroyed.
        InvoiceInfoState invoiceInfoState = getViewModel();

        // Each observer is wrapped in ObserverAdapter and is given both this fragment and the view
        // model; any value already set, such as the DueDateInfo published above, reaches it once
        // the view is started.
        invoiceInfoState.invoiceDetails.observe(getViewLifecycleOwner(), new ObserverAdapter(new DueDateInfoObserver(this, invoiceInfoState)));
        invoiceInfoState.clientInfo.observe(getViewLifecycleOwner(), new ObserverAdapter(new ClientInfoObserver(this, invoiceInfoState)));
        invoiceInfoState.discountInfo.observe(getViewLifecycleOwner(), new ObserverAdapter(new DiscountInfoObserver(this, invoiceInfoState)));
        invoiceInfoState.attachments.observe(getViewLifecycleOwner(), new ObserverAdapter(new AttachmentsObserver(this, invoiceInfoState)));
        invoiceInfoState.shippingInfo.observe(getViewLifecycleOwner(), new ObserverAdapter(new ShippingInfoObserver(this, invoiceInfoState)));
        invoiceInfoState.termsInfo.observe(getViewLifecycleOwner(), new ObserverAdapter(new TermsInfoObserver(this, invoiceInfoState)));
        invoiceInfoState.paymentInfo.observe(getViewLifecycleOwner(), new ObserverAdapter(new PaymentInfoObserver(this, invoiceInfoState)));
        invoiceInfoState.notesInfo.observe(getViewLifecycleOwner(), new ObserverAdapter(new NotesInfoObserver(this, invoiceInfoState)));
        invoiceInfoState.businessInfo.observe(getViewLifecycleOwner(), new ObserverAdapter(new BusinessInfoObserver(this, invoiceInfoState)));
        invoiceInfoState.templateInfo.observe(getViewLifecycleOwner(), new ObserverAdapter(new TemplateInfoObserver(this, invoiceInfoState)));
        invoiceInfoState.signatureInfo.observe(getViewLifecycleOwner(), new ObserverAdapter(new SignatureInfoObserver(this, invoiceInfoState)));
        // calculateTotals reads the items from the view model's currentItems list and the tax
        // entries from this same taxEntries live value.
        invoiceInfoState.lineItems.observe(getViewLifecycleOwner(), new ObserverAdapter(new LineItemsObserver(this, invoiceInfoState)));
        invoiceInfoState.taxEntries.observe(getViewLifecycleOwner(), new ObserverAdapter(new TaxEntriesObserver(this, invoiceInfoState)));

        // The key is the class name; a missing value counts as false and shows the tooltip
        // overlay.
        boolean bolVal = (boolean) PreferenceHelper.get(requireContext(), "NewCreateInvoiceFragment", false);


        if (!bolVal) {
            // The overlay, its dimming view and the animation are made visible together, and the
            // four tooltip buttons get their handlers only on this path.
            getBinding().tootiplay.tooltipLayout.setVisibility(View.VISIBLE);
            getBinding().tootiplay.overlayView.setVisibility(View.VISIBLE);
            getBinding().animationView.setVisibility(View.VISIBLE);

            getBinding().tootiplay.dismissButton.setOnClickListener(new DismissClickListener(2, this));
            getBinding().tootiplay.backButton.setOnClickListener(new BackClickListener(this, 5));
            getBinding().tootiplay.nextButton.setOnClickListener(new TourNextClickListener(this, 4));
            getBinding().tootiplay.infoButton.setOnClickListener(new InfoClickListener(4, this));
        } else {

            Log.d("CheckBol", "onCreateView: 1 true");

        }


        // Returns the root of the lazily inflated binding; onViewCreated then receives this same
        // view and applies insets to it.
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Runs at the end of onResume: recalculates the totals while the view exists, otherwise
     * reopens a fresh editor, then refreshes the currency and language labels.
     */
    public final void refreshTotals() {
        // Both checks are needed: isAdded can still be true while the view is gone, for example
        // between onDestroyView and onDestroy.
        if (isAdded() && getView() != null) {
            try {
                // Any Exception from calculateTotals, including a checked parse failure it
                // rethrows, is logged here, and the labels keep their previous text.
                calculateTotals();
            } catch (Exception e) {
                Log.e("NewCreateInvoiceFragment", "Error in calculateTotalFinal: " + e.getMessage());
            }
        } else {
            // With no view to update, the current entry is popped and a new instance of this
            // fragment is shown; that instance builds its own binding.
            navigateBack();
            showFragment(new NewCreateInvoiceFragment(), true);
        }

        // requireContext throws when the fragment is detached, so this block is guarded; on
        // failure the previous labels stay as they are.
        try {
            if (getBinding() != null) {
                getBinding().currencyTextView.setText((CharSequence) PreferenceHelper.get(requireContext(), "currency_pre_fix", " USD "));
                getBinding().defaultLanguageTextView.setText((CharSequence) PreferenceHelper.get(requireContext(), InvoiceSettings.languageKey, "English"));
            }

        } catch (Exception e) {

        }



    }

    /**
     * The labels are set before refreshTotals so they show even if the totals fail; refreshTotals
     * sets them again after computing.
     */
    @Override
    public final void onResume() {
        super.onResume();
        getBinding().currencyTextView.setText((CharSequence) PreferenceHelper.get(requireContext(), "currency_pre_fix", " USD "));
        getBinding().defaultLanguageTextView.setText((CharSequence) PreferenceHelper.get(requireContext(), InvoiceSettings.languageKey, "English"));
        refreshTotals();
    }

    /**
     * Runs after onCreateView has returned the binding root. It applies window insets to that root
     * and registers a back-press callback tied to the view lifecycle, so the dispatcher drops it
     * when the view is destroyed and each new view adds exactly one.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        BaseFragment.setupInsets(root);

        // Handle the custom back navigation within the app (fragments)
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressedCallback(NewCreateInvoiceFragment.this));
    }

    /**
     * Computes the figures from the view model. The subtotal is the sum of currentItems totals,
     * and the total is subtotal minus discount plus this document's tax entry amounts plus the
     * extra charge. Example: items of 120 and 80 give 200; a type-0 discount of 10 takes 20; tax
     * entries of 15 and 5 add 20; an extra charge of 12.5 makes 212.5.
     */
    @SuppressLint("SetTextI18n")
    public final void calculateTotals() {
        try {
            // When the fragment is detached nothing is computed or shown, and
            // InvoiceSettings.totalAmount keeps its previous value.
            if (isAdded()) {

                Discount discount = getViewModel().discount;
                ExtraChargeModel extraCharge = getViewModel().extraCharge;
                // A null list leaves totalTax null and adds nothing to the total; an empty list
                // gives 0, which leads to the same total.
                List<TaxEntry> taxEntries = getViewModel().taxEntries.getValue();
                Float totalTax = null;

                // Calculate total tax
                if (taxEntries != null) {
                    InvoiceModel invoiceModel1 = getViewModel().invoiceModel;
                    // Throws NullPointerException when the view model has no document yet; the
                    // outer handler rethrows it, and refreshTotals logs it.
                    Intrinsics.checkNotNull(invoiceModel1);
                    String invoiceId = invoiceModel1.invoiceId;

                    // Only entries whose invoiceId equals this document's id count, so entries for
                    // other documents in the same list are ignored; areEqual treats two null ids
                    // as equal.
                    List<TaxEntry> filteredTaxEntries = new ArrayList<>();
                    for (Object obj : taxEntries) {
                        if (Intrinsics.areEqual(((TaxEntry) obj).invoiceId, invoiceId)) {
                            filteredTaxEntries.add((TaxEntry) obj);
                        }
                    }

                    // collectionSizeOrDefault only presizes the list to the number of filtered
                    // entries.
                    List<Number> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredTaxEntries, 10));
                    Iterator<TaxEntry> it = filteredTaxEntries.iterator();
                    while (it.hasNext()) {
                        // amount is stored as text; a value parseFloat cannot read throws
                        // NumberFormatException and aborts the whole calculation, so no label is
                        // updated.
                        list.add(Float.valueOf(Float.parseFloat(it.next().amount)));
                    }

                    float sum = 0.0f;
                    for (Number num : list) {
                        sum += num.floatValue();
                    }
                    totalTax = sum;
                }

                // Calculate items total
                ArrayList<LineItem> arrayList = getViewModel().currentItems;
                // A missing item list counts as no items, giving a subtotal of 0.
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                }

                float total = 0.0f;
                Iterator<LineItem> it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    // Each line item's stored total is used as it is; quantities and prices are
                    // not recomputed here.
                    total += it2.next().total;
                }

                // Kept in the field after this call returns; the discount and the tax-rate amount
                // below are both computed from it.
                taxTotal = total;

                // Calculate discount
                float discountAmount = 0.0f;
                // A missing discount behaves like a type-0 discount of 0 and gives 0. Example:
                // type 0 with value 15 on a subtotal of 40 gives 6, while any other type with
                // value 15 takes off exactly 15.
                if ((discount != null ? discount.type : 0) == 0) {
                    discountAmount = ((discount != null ? discount.value : 0.0f) / 100) * taxTotal;
                } else if (discount != null) {
                    discountAmount = discount.value;
                }

                // Calculate tax amount
                float taxAmount = (InvoiceSettings.taxRate / 100) * taxTotal + 0.0f;

                // Calculate final total
                float finalTotal = taxTotal - discountAmount;
                // The tax added to the total is the sum of the tax entries; taxAmount, the
                // InvoiceSettings.taxRate percentage of the subtotal, is only shown in its own
                // label.
                if (totalTax != null) {
                    finalTotal += totalTax;
                }
                try {
                    // The extra charge is added only when a charge object exists; boxing into
                    // Float just turns the null test into a comparison with null.
                    if ((extraCharge != null ? Float.valueOf(extraCharge.amount) : null) != null) {
                        finalTotal += extraCharge.amount;
                    }
                } catch (Exception ignored) {
                }


                // Locale-specific number formatting
                NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());

                // Parsing values
                float totalRounded;
                // Rounds to two decimals by formatting with %.2f and parsing back with the same
                // default locale, so the locale's decimal separator survives the round trip:
                // 12.3456 becomes "12,35" under a German locale and parses back to 12.35.
                try {
                    String formattedFinalTotal = String.format(Locale.getDefault(), "%.2f", finalTotal);
                    Intrinsics.checkNotNullExpressionValue(formattedFinalTotal, "format(...)");
                    // NumberFormat.parse throws the checked ParseException, which the
                    // NumberFormatException handlers here do not catch; it leaves through the
                    // outer Throwable handler.
                    Number parsedFinalTotal = numberFormat.parse(formattedFinalTotal);
                    // parse can return a Long for whole values such as 200, so floatValue is used
                    // instead of a cast.
                    totalRounded = parsedFinalTotal != null ? parsedFinalTotal.floatValue() : 0.0f;
                } catch (NumberFormatException e) {
                    totalRounded = 0.0f;
                }

                float discountAmountRounded;
                try {
                    // The discount is rounded the same way, so the label shows exactly two
                    // decimals of the amount subtracted.
                    String formattedDiscountAmount = String.format(Locale.getDefault(), "%.2f", discountAmount);
                    Intrinsics.checkNotNullExpressionValue(formattedDiscountAmount, "format(...)");
                    Number parsedDiscountAmount = numberFormat.parse(formattedDiscountAmount);
                    discountAmountRounded = parsedDiscountAmount != null ? parsedDiscountAmount.floatValue() : 0.0f;
                } catch (NumberFormatException e2) {
                    discountAmountRounded = 0.0f;
                }

                float taxAmountRounded;
                try {
                    // The tax-rate amount is rounded the same way for its label; it is not part of
                    // totalRounded.
                    String formattedTaxAmount = String.format(Locale.getDefault(), "%.2f", taxAmount);
                    Intrinsics.checkNotNullExpressionValue(formattedTaxAmount, "format(...)");
                    Number parsedTaxAmount = numberFormat.parse(formattedTaxAmount);
                    taxAmountRounded = parsedTaxAmount != null ? parsedTaxAmount.floatValue() : 0.0f;
                } catch (NumberFormatException e3) {
                    taxAmountRounded = 0.0f;
                }

                float extraChargeAmountRounded;
                try {
                    // A missing extra charge is formatted as 0, so the shipping label shows zero
                    // instead of staying blank.
                    String formattedExtraCharge = String.format(Locale.getDefault(), "%.2f", extraCharge != null ? extraCharge.amount : 0.0f);
                    Intrinsics.checkNotNullExpressionValue(formattedExtraCharge, "format(...)");
                    Number parsedExtraCharge = numberFormat.parse(formattedExtraCharge);
                    extraChargeAmountRounded = parsedExtraCharge != null ? parsedExtraCharge.floatValue() : 0.0f;
                } catch (NumberFormatException e4) {
                    extraChargeAmountRounded = 0.0f;
                }

                float taxTotalRounded;
                try {
                    // The subtotal goes through the same round trip for the sub total label.
                    String formattedTaxTotal = String.format(Locale.getDefault(), "%.2f", taxTotal);
                    Intrinsics.checkNotNullExpressionValue(formattedTaxTotal, "format(...)");
                    Number parsedTaxTotal = numberFormat.parse(formattedTaxTotal);
                    taxTotalRounded = parsedTaxTotal != null ? parsedTaxTotal.floatValue() : 0.0f;
                } catch (NumberFormatException e5) {
                    taxTotalRounded = 0.0f;
                }

                // Update UI
                getBinding().totalTextView.setText(DateFormatUtils.formatAmount(requireContext(), totalRounded));
                // formatAmount receives values that are already rounded; whatever text it produces
                // for the total is what saveInvoice later parses back.
                getBinding().discountValueTextView.setText(DateFormatUtils.formatAmount(requireContext(), discountAmountRounded));
                getBinding().taxValueTextView.setText(DateFormatUtils.formatAmount(requireContext(), taxAmountRounded));
                getBinding().shippingTextView.setText(DateFormatUtils.formatAmount(requireContext(), extraChargeAmountRounded));
                // After the labels are set, the rounded total is published in
                // InvoiceSettings.totalAmount for code outside this fragment.
                getBinding().subTotalTextView.setText(DateFormatUtils.formatAmount(requireContext(), taxTotalRounded));

                // Update invoice settings
                InvoiceSettings.totalAmount = totalRounded;
            }
        } catch (Throwable throwable) {
            // Rethrows the original exception unchanged; rethrowUnchecked only lets the compiler
            // accept a checked ParseException without a throws clause on this method.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Attaches one click handler per card. Ten cards open their own list or editor screen through
     * EditorCardClickListener; the other cards get dedicated listener classes, each built with
     * this fragment and an integer that is handed on unchanged.
     */
    public final void setupClickListeners() {
        getBinding().saveCard.setOnClickListener(new ActionClickListener(6, this));
        getBinding().languageCard.setOnClickListener(new ChooseClickListener(this, 3));
        getBinding().signatureCardView.setOnClickListener(new ViewClickListener(3, this));
        getBinding().backBtn.setOnClickListener(new listeners.ScreenActionClickListener(4, this));
        // Each pair links a card to the screen it opens. The target fragments are created once per
        // call here, and each card's listener keeps that same instance for every click.
        Pair<Object, Object>[] pairs = new Pair[10];
        MaterialCardView invoiceCard = getBinding().invoiceCard;
        InvoiceInfoFragment invoiceInfoFragment = new InvoiceInfoFragment();
        pairs[0] = new Pair<>(invoiceCard, invoiceInfoFragment);
        MaterialCardView businessInfoCardView = getBinding().businessInfoCardView;
        BusinessListFragment businessListFragment = new BusinessListFragment();
        pairs[1] = new Pair<>(businessInfoCardView, businessListFragment);
        MaterialCardView addClientCardView = getBinding().addClientCardView;
        ClientsListFragment clientsListFragment = new ClientsListFragment();
        pairs[2] = new Pair<>(addClientCardView, clientsListFragment);
        MaterialCardView addNewItemsCardView = getBinding().addNewItemsCardView;
        ItemsListFragment itemsListFragment = new ItemsListFragment();
        pairs[3] = new Pair<>(addNewItemsCardView, itemsListFragment);
        MaterialCardView taxCardView = getBinding().taxCardView;
        TaxListFragment taxListFragment = new TaxListFragment();
        pairs[4] = new Pair<>(taxCardView, taxListFragment);
        MaterialCardView currencyCardView = getBinding().currencyCardView;
        ChooseCurrencyFragment chooseCurrencyFragment = new ChooseCurrencyFragment();
        pairs[5] = new Pair<>(currencyCardView, chooseCurrencyFragment);
        MaterialCardView termsCardView = getBinding().termsCardView;
        TACListFragment tACListFragment = new TACListFragment();
        pairs[6] = new Pair<>(termsCardView, tACListFragment);
        MaterialCardView paymentCardView = getBinding().paymentCardView;
        PaymentListFragment paymentListFragment = new PaymentListFragment();
        pairs[7] = new Pair<>(paymentCardView, paymentListFragment);
        MaterialCardView notesCardView = getBinding().notesCardView;
        NotesListFragment notesListFragment = new NotesListFragment();
        pairs[8] = new Pair<>(notesCardView, notesListFragment);
        MaterialCardView templateCardView = getBinding().templateCardView;
        TemplateListFragment templateListFragment = new TemplateListFragment();
        pairs[9] = new Pair<>(templateCardView, templateListFragment);

        // toMap keys by card view; the ten cards are distinct objects, so all ten pairs survive,
        // and the map's order does not matter because each card gets its own listener.
        for (Map.Entry entry : MapsKt.toMap(pairs).entrySet()) {
            MaterialCardView materialCardView = (MaterialCardView) entry.getKey();
            BaseFragment baseFragment = (BaseFragment) entry.getValue();
            materialCardView.setOnClickListener(new EditorCardClickListener(this, baseFragment, 0));
        }
        getBinding().attachmentCardView.setOnClickListener(new AttachmentClickListener(2, this));
        getBinding().paid.setOnClickListener(new OptionClickListener(2, this));
        getBinding().discountCardView.setOnClickListener(new DiscountClickListener(this, 3));
        getBinding().shippingCardView.setOnClickListener(new ItemClickListener(4, this));
        getBinding().viewTemplateCard.setOnClickListener(new MultiActionClickListener(this, 5));
    }


    /**
     * Builds the five default terms from string resources, each marked INVOICE and linked to the
     * current invoiceModel's id; onCreateView inserts them into the terms repository while the
     * insert flag is set. invoiceModel must not be null, or the first checkNotNull throws
     * NullPointerException before any term is built.
     */
    public final List<TermsModel> buildTermsList() {
        TermsModel[] termsModels = new TermsModel[5];

        // Terms Model 1
        String terms1 = requireActivity().getResources().getString(R.string.terms_condition1);
        // getString is seen from Kotlin as a platform type; this check turns an unexpected null
        // into an immediate NullPointerException.
        Intrinsics.checkNotNullExpressionValue(terms1, "getString(...)");
        InvoiceModel invoiceModel1 = invoiceModel;
        Intrinsics.checkNotNull(invoiceModel1);
        // Every term uses the same invoiceId and the same first argument, so all five belong to
        // the one document created in onCreateView.
        termsModels[0] = new TermsModel(48, DocumentType.INVOICE, terms1, invoiceModel1.invoiceId);

        // Terms Model 2
        String terms2 = requireActivity().getResources().getString(R.string.terms_condition2);
        Intrinsics.checkNotNullExpressionValue(terms2, "getString(...)");
        InvoiceModel invoiceModel2 = invoiceModel;
        Intrinsics.checkNotNull(invoiceModel2);
        termsModels[1] = new TermsModel(48, DocumentType.INVOICE, terms2, invoiceModel2.invoiceId);

        // Terms Model 3
        String terms3 = requireActivity().getResources().getString(R.string.terms_condition3);
        Intrinsics.checkNotNullExpressionValue(terms3, "getString(...)");
        InvoiceModel invoiceModel3 = invoiceModel;
        Intrinsics.checkNotNull(invoiceModel3);
        termsModels[2] = new TermsModel(48, DocumentType.INVOICE, terms3, invoiceModel3.invoiceId);

        // Terms Model 4
        String terms4 = requireActivity().getResources().getString(R.string.terms_condition4);
        Intrinsics.checkNotNullExpressionValue(terms4, "getString(...)");
        InvoiceModel invoiceModel4 = invoiceModel;
        Intrinsics.checkNotNull(invoiceModel4);
        termsModels[3] = new TermsModel(48, DocumentType.INVOICE, terms4, invoiceModel4.invoiceId);

        // Terms Model 5
        String terms5 = requireActivity().getResources().getString(R.string.terms_condition5);
        Intrinsics.checkNotNullExpressionValue(terms5, "getString(...)");
        InvoiceModel invoiceModel5 = invoiceModel;
        Intrinsics.checkNotNull(invoiceModel5);
        termsModels[4] = new TermsModel(48, DocumentType.INVOICE, terms5, invoiceModel5.invoiceId);



        // asList wraps the array as a fixed-size list; adding or removing elements on the result
        // throws UnsupportedOperationException.
        return ArraysKt.asList(termsModels);
    }

    /**
     * Gets the document ready for preview. It copies the view model's documentType onto
     * invoiceModel and reads the numeric total from the total label into
     * InvoiceSettings.parsedTotal. Then it clears the stored source so the next editor starts a
     * fresh document, and replaces this screen with PreviewPDFFragment. When detached it only
     * logs, because requireContext and the fragment transaction both need a host.
     */
    public final void saveInvoice() {
        if (!isAdded()) {
            Log.e("SaveFile", "Fragment not attached to context, aborting save.");
            return;
        }

        // invoiceModel is written back first, so the view model holds the same object that the
        // preview and later screens read.
        getViewModel().invoiceModel = invoiceModel;

        InvoiceModel invoiceModel1 = invoiceModel;
        if (invoiceModel1 != null) {
            DocumentType docType = getViewModel().documentType;
            // A null documentType fails here with an exception instead of being stored on the
            // model.
            Intrinsics.checkNotNullParameter(docType, "<set-?>");
            invoiceModel1.documentType = docType;
        }

        ArrayList<LineItem> list = getViewModel().lineItems.getValue();
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        // The total comes from the label text instead of from calculateTotals' rounded value, so
        // it reflects whatever formatAmount last printed.
        String totalTax = getBinding().totalTextView.getText().toString();
        // Matches a run of digits with an optional dot fraction, and the first match wins; for a
        // label such as "USD 212.50" it yields "212.50", stored as 212.5.
        Pattern pattern = Pattern.compile("[0-9]+(?:\\.[0-9]+)?");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");

        // Matching the totalTax string with the pattern
        Intrinsics.checkNotNullParameter(totalTax, "input");
        Matcher matcher = pattern.matcher(totalTax);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        // find(0) resets the matcher and searches from the start; toMatchResult takes a snapshot,
        // so the result stays valid on its own.
        MatchResult matcherMatchResult = !matcher.find(0) ? null : matcher.toMatchResult();

        if (matcherMatchResult != null) {
            String group = matcherMatchResult.group();
            Intrinsics.checkNotNullExpressionValue(group, "group(...)");

            try {
                InvoiceSettings.parsedTotal = Float.parseFloat(group);
            } catch (NumberFormatException e) {
                Log.e("SaveFile", "Error parsing totalTax: " + group, e);
                // A parse failure stores 0, so parsedTotal never keeps a value left from an
                // earlier save.
                InvoiceSettings.parsedTotal = 0.0f;
            }
        } else {
            Log.e("SaveFile", "No numeric value found in totalTax: " + totalTax);
            // A label with no digits at all also leaves parsedTotal at 0.
            InvoiceSettings.parsedTotal = 0.0f;
        }
        // The empty source sends the next view creation of this editor into the fresh-document
        // branch.
        PreferenceHelper.put(requireContext(), InvoiceSettings.fragmentSourceKey, "");

        if (isAdded()) {
            // The preview is constructed with this fragment instance, and the screen change goes
            // through BaseFragment.replaceFragment.
            PreviewPDFFragment previewPDFFragment = new PreviewPDFFragment(this, true);
            replaceFragment(previewPDFFragment, true);
        } else {
            Log.e("SaveFile", "Fragment is not attached, skipping hideFragment.");
        }
    }

    // Lets the checked ParseException from NumberFormat.parse pass through undeclared
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generics are erased, so the cast is never checked at runtime and the original throwable
        // is thrown as it is; callers write throw in front of the call so the compiler knows it
        // never returns normally.
        throw (T) thrown;
    }
}

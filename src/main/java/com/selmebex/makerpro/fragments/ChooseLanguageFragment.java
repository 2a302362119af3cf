/*
 * Builds the full-screen language picker and returns its root view. It inflates the layout,
 * confirms that every expected child view exists, and wraps them in a ChooseLanguageBinding kept
 * in the binding field, which getBinding and onViewCreated read later. While building, it starts
 * the native ad and reads the stored language code from preferences, with "en" as the fallback. It
 * checks the radio button for that code and gives two shared holders to listeners: one for the
 * current choice and one for the stored code. onViewCreated applies insets to the same root, so it
 * depends on onCreateView having assigned binding first.
 */
package com.selmebex.makerpro.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.pellalio.admanagekit.admob.NativeBannerMedium;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;

import databinding.ChooseLanguageBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import listeners.LanguageCheckedListener;
import listeners.LanguageSaveListener;

import utils.InvoiceSettings;
import preferences.PreferenceHelper;

import androidx.fragment.app.FragmentActivity;

public final class ChooseLanguageFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until onCreateView assigns it; read it through getBinding, which throws instead of
     * handing back null.
     */
    public ChooseLanguageBinding binding;
    /**
     * Fixed at construction; it is null when the fragment is made through the no-argument
     * constructor.
     */
    public final BaseFragment fragment;

    /**
     * Returns the binding or throws Kotlin's uninitialized-property exception naming "binding", so
     * a call before onCreateView fails at once. Because that helper always throws, the null return
     * after it is never reached.
     */
    public final ChooseLanguageBinding getBinding() {
        ChooseLanguageBinding current = binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    /**
     * Delegates with a null fragment, so the fragment field of such an instance is null.
     */
    public ChooseLanguageFragment() {
        this((BaseFragment) null);
    }

    public ChooseLanguageFragment(BaseFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment manager attaches the returned root
        // itself.
        View view = inflater.inflate(R.layout.dialog_choose_language_full_screen, container, false);
        // id is reassigned before each lookup so that, if any lookup returns null, the code after
        // the nested checks still holds the ID of exactly the view that was missing.
        int id = R.id.appTitle;
        // Each check must pass before the next view is looked up; appTitle, backBtn and scrollView
        // only have to exist and are not handed to the binding.
        TextView appTitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (appTitle != null) {
            id = R.id.arabic;
            RadioButton arabic = (RadioButton) ViewBindings.findChildViewById(view, id);
            if (arabic != null) {
                id = R.id.backBtn;
                MaterialCardView backBtn = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                if (backBtn != null) {
                    id = R.id.bangladesh;
                    RadioButton bangladesh = (RadioButton) ViewBindings.findChildViewById(view, id);
                    if (bangladesh != null) {
                        id = R.id.dutch;
                        RadioButton dutch = (RadioButton) ViewBindings.findChildViewById(view, id);
                        if (dutch != null) {
                            id = R.id.english;
                            RadioButton english = (RadioButton) ViewBindings.findChildViewById(view, id);
                            if (english != null) {
                                id = R.id.french;
                                RadioButton french = (RadioButton) ViewBindings.findChildViewById(view, id);
                                if (french != null) {
                                    id = R.id.hindi;
                                    RadioButton hindi = (RadioButton) ViewBindings.findChildViewById(view, id);
                                    if (hindi != null) {
                                        id = R.id.italian;
                                        RadioButton italian = (RadioButton) ViewBindings.findChildViewById(view, id);
                                        if (italian != null) {
                                            id = R.id.nativeAdLayout;
                                            NativeBannerMedium nativeAdLayout = (NativeBannerMedium) ViewBindings.findChildViewById(view, id);
                                            if (nativeAdLayout != null) {
                                                id = R.id.nederland;
                                                RadioButton nederland = (RadioButton) ViewBindings.findChildViewById(view, id);
                                                if (nederland != null) {
                                                    id = R.id.nigeria;
                                                    RadioButton nigeria = (RadioButton) ViewBindings.findChildViewById(view, id);
                                                    if (nigeria != null) {
                                                        id = R.id.portuguese;
                                                        RadioButton portuguese = (RadioButton) ViewBindings.findChildViewById(view, id);
                                                        if (portuguese != null) {
                                                            id = R.id.radioGroup;
                                                            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, id);
                                                            if (radioGroup != null) {
                                                                id = R.id.saveCard;
                                                                MaterialCardView saveCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                                if (saveCard != null) {
                                                                    id = R.id.scrollView;
                                                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
                                                                    if (scrollView != null) {
                                                                        id = R.id.spanish;
                                                                        RadioButton spanish = (RadioButton) ViewBindings.findChildViewById(view, id);
                                                                        if (spanish != null) {
                                                                            id = R.id.topBg;
                                                                            FrameLayout topBg = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (topBg != null) {
                                                                                id = R.id.venezuelaLang;
                                                                                RadioButton venezuelaLang = (RadioButton) ViewBindings.findChildViewById(view, id);
                                                                                if (venezuelaLang != null) {
                                                                                    id = R.id.zimbabwe;
                                                                                    RadioButton zimbabwe = (RadioButton) ViewBindings.findChildViewById(view, id);
                                                                                    if (zimbabwe != null) {
                                                                                        // Reached only after all twenty lookups succeed; the
                                                                                        // inflated view becomes the ConstraintLayout root
                                                                                        // and seventeen of the found views go into the
                                                                                        // binding.
                                                                                        binding = new ChooseLanguageBinding((ConstraintLayout) view, arabic, bangladesh, dutch, english, french, hindi, italian, nativeAdLayout, nederland, nigeria, portuguese, radioGroup, saveCard, spanish, topBg, venezuelaLang, zimbabwe);
                                                                                        ChooseLanguageBinding languageBinding = this.getBinding();
                                                                                        FragmentActivity activity = this.requireActivity();
                                                                                        // The native ad is attached to the host activity,
                                                                                        // which must already be available
                                                                                        // during view creation.
                                                                                        languageBinding.nativeAdLayout.loadAd(activity);
                                                                                        // Ref.ObjectRef is a mutable cell that the listeners
                                                                                        // share by reference, so a value written into
                                                                                        // element through one holder is seen by anything
                                                                                        // else holding it. The choice starts as "en"
                                                                                        // whatever the stored code is.
                                                                                        final Ref.ObjectRef selectedLanguage = new Ref.ObjectRef();
                                                                                        selectedLanguage.element = "en";
                                                                                        final Ref.ObjectRef savedLanguage = new Ref.ObjectRef();
                                                                                        // Captures the stored code as read now; only the
                                                                                        // save listener receives this holder, together with
                                                                                        // the choice holder.
                                                                                        savedLanguage.element = PreferenceHelper.get(this.requireContext(), InvoiceSettings.LANGUAGE_KEY, "en");
                                                                                        // The listener is installed before the stored button
                                                                                        // is checked below, so that check can already fire
                                                                                        // it if the button belongs to radioGroup and was not
                                                                                        // checked before.
                                                                                        this.getBinding().radioGroup.setOnCheckedChangeListener(new LanguageCheckedListener(0, selectedLanguage));
                                                                                        // The stored code is read a second time, as a
                                                                                        // String, only to decide which button starts
                                                                                        // checked; the cast assumes the stored value is a
                                                                                        // String.
                                                                                        String savedCode = (String) PreferenceHelper.get(this.requireContext(), InvoiceSettings.LANGUAGE_KEY, "en");
                                                                                        RadioButton languageButton;
                                                                                        // Matching is by exact string. For example, a stored
                                                                                        // "hi" checks hindi and "es-VE" checks
                                                                                        // venezuelaLang. A code not listed, such as "ja", or
                                                                                        // a differently cased one, such as "es-ve", falls to
                                                                                        // default and checks english.
                                                                                        switch (savedCode) {
                                                                                            case "ar":
                                                                                                languageButton = this.getBinding().arabic;
                                                                                                break;
                                                                                            case "bn":
                                                                                                languageButton = this.getBinding().bangladesh;
                                                                                                break;
                                                                                            case "de":
                                                                                                languageButton = this.getBinding().dutch;
                                                                                                break;
                                                                                            // "en" shares the default branch, so English is both
                                                                                            // the explicit choice and the fallback.
                                                                                            case "en":
                                                                                            default:
                                                                                                languageButton = this.getBinding().english;
                                                                                                break;
                                                                                            case "es":
                                                                                                languageButton = this.getBinding().spanish;
                                                                                                break;
                                                                                            case "es-VE":
                                                                                                languageButton = this.getBinding().venezuelaLang;
                                                                                                break;
                                                                                            case "fr":
                                                                                                languageButton = this.getBinding().french;
                                                                                                break;
                                                                                            case "hi":
                                                                                                languageButton = this.getBinding().hindi;
                                                                                                break;
                                                                                            case "it":
                                                                                                languageButton = this.getBinding().italian;
                                                                                                break;
                                                                                            case "nl":
                                                                                                languageButton = this.getBinding().nederland;
                                                                                                break;
                                                                                            case "pt":
                                                                                                languageButton = this.getBinding().portuguese;
                                                                                                break;
                                                                                            case "sn":
                                                                                                languageButton = this.getBinding().zimbabwe;
                                                                                                break;
                                                                                            // As the last case it needs no break; every path
                                                                                            // through the switch assigns languageButton, which
                                                                                            // Java requires before it is read.
                                                                                            case "en-NG":
                                                                                                languageButton = this.getBinding().nigeria;
                                                                                        }

                                                                                        RadioButton selectedLanguageButton = languageButton;
                                                                                        // Checking the button reflects the stored language
                                                                                        // on screen before the user touches anything.
                                                                                        selectedLanguageButton.setChecked(true);
                                                                                        // The save listener receives the choice holder, this
                                                                                        // fragment and the stored-code holder, so it sees
                                                                                        // whatever the radio group listener has written by
                                                                                        // the time of the click.
                                                                                        this.getBinding().saveCard.setOnClickListener(new LanguageSaveListener(selectedLanguage, this, savedLanguage));
                                                                                        ConstraintLayout root = this.getBinding().getRoot();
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

        // Reached only when a lookup returned null; id still names that view, so getResourceName
        // turns it into the resource name for the message. Example: if the layout lacks hindi, the
        // checks through french pass, id is R.id.hindi, and the exception names that entry.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(new StringBuilder().append("Missing required view with ID: ").append(resourceName).toString());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // This runs after onCreateView has returned, so getBinding has a value here, and its root
        // is the same view passed in.
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Insets go on the binding root so that the whole full-screen layout is adjusted, not just
        // one child.
        BaseFragment.setupInsets(root);
    }
}

/*
 * Groups the language screen's views: a ConstraintLayout root, thirteen radio buttons with a
 * RadioGroup, a medium native ad, a save card and the top background frame. It does not implement
 * ViewBinding, so getRoot is an ordinary method and the object cannot be passed where a
 * ViewBinding is expected.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.pellalio.admanagekit.admob.NativeBannerMedium;

/** View binding of dialog_choose_language_full_screen (ChooseLanguageFragment looks the views up). */
public final class ChooseLanguageBinding {
    private final ConstraintLayout rootView;
    public final RadioButton arabic;
    public final RadioButton bangladesh;
    public final RadioButton dutch;
    public final RadioButton english;
    public final RadioButton french;
    public final RadioButton hindi;
    public final RadioButton italian;
    public final NativeBannerMedium nativeAdLayout;
    public final RadioButton nederland;
    public final RadioButton nigeria;
    public final RadioButton portuguese;
    public final RadioGroup radioGroup;
    public final MaterialCardView saveCard;
    public final RadioButton spanish;
    public final FrameLayout topBg;
    public final RadioButton venezuelaLang;
    public final RadioButton zimbabwe;

    /**
     * The caller must find the root and all seventeen views and pass them by position. Most of
     * them share the type RadioButton, so swapping two arguments still compiles and binds the
     * wrong button without any error.
     */
    public ChooseLanguageBinding(ConstraintLayout rootView, RadioButton arabic, RadioButton bangladesh, RadioButton dutch,
            RadioButton english, RadioButton french, RadioButton hindi, RadioButton italian, NativeBannerMedium nativeAdLayout,
            RadioButton nederland, RadioButton nigeria, RadioButton portuguese, RadioGroup radioGroup, MaterialCardView saveCard,
            RadioButton spanish, FrameLayout topBg, RadioButton venezuelaLang, RadioButton zimbabwe) {
        this.rootView = rootView;
        this.arabic = arabic;
        this.bangladesh = bangladesh;
        this.dutch = dutch;
        this.english = english;
        this.french = french;
        this.hindi = hindi;
        this.italian = italian;
        this.nativeAdLayout = nativeAdLayout;
        this.nederland = nederland;
        this.nigeria = nigeria;
        this.portuguese = portuguese;
        this.radioGroup = radioGroup;
        this.saveCard = saveCard;
        this.spanish = spanish;
        this.topBg = topBg;
        this.venezuelaLang = venezuelaLang;
        this.zimbabwe = zimbabwe;
    }

    /**
     * Returns the root stored by the constructor; nothing here inflates or attaches it.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

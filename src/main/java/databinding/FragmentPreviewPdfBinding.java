/*
 * Gathers the PDF preview screen's views plus four nested bindings, for the color picker, font
 * picker, templates sheet and tooltip. Everything, nested bindings included, is built by the
 * caller and handed to the public constructor. The constructor assigns the twenty-six arguments to
 * public final fields and checks none of them. Here the root field is named root, and getRoot
 * returns it.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pellalio.admanagekit.admob.BannerAdView;

/**
 * View binding of fragment_preview_pdf.xml (the PDF preview). PreviewPDFFragment looks the views up itself
 * and builds this with them.
 */
public final class FragmentPreviewPdfBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView animationView;
    public final LottieAnimationView animationView2;
    public final MaterialCardView backBtn;
    public final LinearLayout backgroundCardView;
    public final BannerAdView bannerView;
    public final MaterialCardView cardView;
    public final LinearLayout changeTemplate;
    /**
     * A nested binding, separate from colorPickerSheetLayout, which is its own ConstraintLayout
     * field. The two are passed in independently, and nothing in this class ties one to the other.
     */
    public final ColorPickerSheetBinding colorPickerSheet;
    public final ConstraintLayout colorPickerSheetLayout;
    public final LinearLayout customizeCardView;
    public final MaterialButton deleteCard;
    public final LinearLayout editCardView;
    public final LinearLayout fontsCardView;
    public final FontsPickerSheetBinding fontsPickerSheet;
    public final LinearLayout footerlayout;
    public final PDFView pdfView;
    /**
     * saveCard, shareCard and deleteCard are MaterialButton fields, so button rather than card
     * methods apply to them.
     */
    public final MaterialButton saveCard;
    public final MaterialCardView selectTemplateCardView;
    public final MaterialButton shareCard;
    public final FrameLayout signaturesfragmentcontainer;
    public final LinearLayout stampLayout;
    public final TemplatesSheetBinding templatesSheet;
    public final TooltipBinding tootiplay;
    public final FrameLayout topBg;
    public final LinearLayout watermarkLayout;

    /**
     * Eight LinearLayout, three MaterialButton, three MaterialCardView, two FrameLayout and two
     * LottieAnimationView parameters can each be swapped within their type without a compile
     * error. The same holds for the two ConstraintLayouts, root and colorPickerSheetLayout;
     * swapping those would make getRoot return the sheet layout.
     */
    public FragmentPreviewPdfBinding(ConstraintLayout root, LottieAnimationView animationView,
            LottieAnimationView animationView2, MaterialCardView backBtn, LinearLayout backgroundCardView,
            BannerAdView bannerView, MaterialCardView cardView, LinearLayout changeTemplate,
            ColorPickerSheetBinding colorPickerSheet, ConstraintLayout colorPickerSheetLayout,
            LinearLayout customizeCardView, MaterialButton deleteCard, LinearLayout editCardView,
            LinearLayout fontsCardView, FontsPickerSheetBinding fontsPickerSheet, LinearLayout footerlayout,
            PDFView pdfView, MaterialButton saveCard, MaterialCardView selectTemplateCardView,
            MaterialButton shareCard, FrameLayout signaturesfragmentcontainer, LinearLayout stampLayout,
            TemplatesSheetBinding templatesSheet, TooltipBinding tootiplay, FrameLayout topBg,
            LinearLayout watermarkLayout) {
        this.root = root;
        this.animationView = animationView;
        this.animationView2 = animationView2;
        this.backBtn = backBtn;
        this.backgroundCardView = backgroundCardView;
        this.bannerView = bannerView;
        this.cardView = cardView;
        this.changeTemplate = changeTemplate;
        this.colorPickerSheet = colorPickerSheet;
        this.colorPickerSheetLayout = colorPickerSheetLayout;
        this.customizeCardView = customizeCardView;
        this.deleteCard = deleteCard;
        this.editCardView = editCardView;
        this.fontsCardView = fontsCardView;
        this.fontsPickerSheet = fontsPickerSheet;
        this.footerlayout = footerlayout;
        this.pdfView = pdfView;
        this.saveCard = saveCard;
        this.selectTemplateCardView = selectTemplateCardView;
        this.shareCard = shareCard;
        this.signaturesfragmentcontainer = signaturesfragmentcontainer;
        this.stampLayout = stampLayout;
        this.templatesSheet = templatesSheet;
        this.tootiplay = tootiplay;
        this.topBg = topBg;
        this.watermarkLayout = watermarkLayout;
    }

    /**
     * Always returns the root field. colorPickerSheetLayout is also a ConstraintLayout, but
     * getRoot never returns it.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

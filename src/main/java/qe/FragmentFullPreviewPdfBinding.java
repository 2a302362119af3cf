/*
 * Holds the full preview screen's root and eleven child views in final fields, all set once by the
 * public constructor. There is no inflate or bind here: whoever calls the constructor supplies
 * every view, and nothing is checked for null. getRoot returns the ConstraintLayout passed first.
 */
package qe;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.rajat.pdfviewer.PdfRendererView;

/** View binding of fragment_full_preview_pdf.xml (the full PDF view). Its fragment looks the views up itself. */
public final class FragmentFullPreviewPdfBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialButton backButton;
    public final MaterialCardView cardView;
    public final MaterialButton deleteCard;
    public final MaterialButton download;
    public final MaterialCardView nextCardView;
    public final TextView pageNo;
    public final PdfRendererView pdfView;
    public final MaterialButton printPdf;
    public final CircularProgressIndicator progressIndicator;
    public final MaterialButton shareCard;
    public final FrameLayout topBg;

    /**
     * Arguments are stored as given. Four are MaterialButtons and two are MaterialCardViews, so
     * swapping two of the same type still compiles but wires each field to the wrong view.
     */
    public FragmentFullPreviewPdfBinding(ConstraintLayout rootView, MaterialButton backButton, MaterialCardView cardView,
            MaterialButton deleteCard, MaterialButton download, MaterialCardView nextCardView, TextView pageNo,
            PdfRendererView pdfView, MaterialButton printPdf, CircularProgressIndicator progressIndicator,
            MaterialButton shareCard, FrameLayout topBg) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.cardView = cardView;
        this.deleteCard = deleteCard;
        this.download = download;
        this.nextCardView = nextCardView;
        this.pageNo = pageNo;
        this.pdfView = pdfView;
        this.printPdf = printPdf;
        this.progressIndicator = progressIndicator;
        this.shareCard = shareCard;
        this.topBg = topBg;
    }

    /**
     * Returns the root exactly as given to the constructor; the field is private and has no other
     * getter.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

package qe;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.rajat.pdfviewer.PdfRendererView;

/**
 * View binding of fragment_full_preview_pdf.xml (the full PDF view): a = root, b = backButton, c = cardView,
 * d = deleteCard, e = download, f = nextCardView, g = pageNo, h = pdfView, i = printPdf, j = progressIndicator,
 * k = shareCard, l = topBg.
 */
public final class InvoiceInfoDaoImpl {
    public final ConstraintLayout a;
    public final MaterialButton b;
    public final MaterialCardView c;
    public final MaterialButton d;
    public final MaterialButton e;
    public final MaterialCardView f;
    public final TextView g;
    public final PdfRendererView h;
    public final MaterialButton i;
    public final CircularProgressIndicator j;
    public final MaterialButton k;
    public final FrameLayout l;

    public InvoiceInfoDaoImpl(ConstraintLayout a, MaterialButton b, MaterialCardView c, MaterialButton d, MaterialButton e,
            MaterialCardView f, TextView g, PdfRendererView h, MaterialButton i, CircularProgressIndicator j,
            MaterialButton k, FrameLayout l) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }
}

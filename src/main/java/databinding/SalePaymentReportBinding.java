/*
 * Holds the sale payments report's views: back button, list, a total, and text views for Excel,
 * HTML, image and PDF output and for the gross and invoice views. The constructor only stores its
 * arguments, so the caller supplies every view. Seven parameters are TextView, so their order must
 * match exactly, or text lands in the wrong view without a compile error.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** View binding of fragment_sale_payment_report.xml (the sale payments report); its fragment binds the views. */
public final class SalePaymentReportBinding implements ViewBinding {
    /**
     * Public, so callers may read it directly as well as through getRoot().
     */
    public final ConstraintLayout rootView;
    public final MaterialCardView backBtn;
    public final TextView excelText;
    public final TextView grossViewText;
    public final TextView htmlText;
    public final TextView imageText;
    public final TextView invoiceViewText;
    public final TextView pdfText;
    public final RecyclerView recyclerView;
    /**
     * Passed last, after recyclerView and topBg, not next to the other TextViews.
     */
    public final TextView totalText;

    public SalePaymentReportBinding(ConstraintLayout rootView, MaterialCardView backBtn, TextView excelText,
            TextView grossViewText, TextView htmlText, TextView imageText, TextView invoiceViewText, TextView pdfText,
            RecyclerView recyclerView, FrameLayout topBg, TextView totalText) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.excelText = excelText;
        this.grossViewText = grossViewText;
        this.htmlText = htmlText;
        this.imageText = imageText;
        this.invoiceViewText = invoiceViewText;
        this.pdfText = pdfText;
        this.recyclerView = recyclerView;
        this.totalText = totalText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

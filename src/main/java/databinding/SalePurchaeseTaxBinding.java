/*
 * Holds the sales and purchase tax report's views: back button, four text views for Excel, HTML,
 * image and PDF output, and the list. The constructor stores them as given, without lookups or
 * checks. It is the one binding here not declared final, so it can be subclassed.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** View binding of fragment_sale_purchaese_tax.xml (the sales and purchase tax report); its fragment binds the views.
 * The products and detailed reports' bindings hold the same views. */
public class SalePurchaeseTaxBinding implements ViewBinding {
    /**
     * Public, so callers may read it directly as well as through getRoot().
     */
    public final ConstraintLayout rootView;
    public final MaterialCardView backBtn;
    /**
     * excelText, htmlText, imageText and pdfText share the TextView type; the constructor takes
     * them in that order, and a swap compiles silently.
     */
    public final TextView excelText;
    public final TextView htmlText;
    public final TextView imageText;
    public final TextView pdfText;
    public final RecyclerView recyclerView;

    public SalePurchaeseTaxBinding(ConstraintLayout rootView, MaterialCardView backBtn, TextView excelText, TextView htmlText,
            TextView imageText, TextView pdfText, RecyclerView recyclerView, FrameLayout topBg) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.excelText = excelText;
        this.htmlText = htmlText;
        this.imageText = imageText;
        this.pdfText = pdfText;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

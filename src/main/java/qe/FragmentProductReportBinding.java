/*
 * Gives the products report its own binding type, while the shared SalePurchaeseTaxBinding
 * constructor holds every view, topBg included; nothing is looked up or checked here.
 */
package qe;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import databinding.SalePurchaeseTaxBinding;

/** View binding of fragment_product_report.xml (the products report); its fragment binds the views. */
public final class FragmentProductReportBinding extends SalePurchaeseTaxBinding {
    /**
     * The arguments keep the superclass's order, the same order FragmentDetailedReportBinding uses
     * when it passes null for topBg.
     */
    public FragmentProductReportBinding(ConstraintLayout rootView, MaterialCardView backBtn, TextView excelText, TextView htmlText,
            TextView imageText, TextView pdfText, RecyclerView recyclerView, FrameLayout topBg) {
        super(rootView, backBtn, excelText, htmlText, imageText, pdfText, recyclerView, topBg);
    }
}

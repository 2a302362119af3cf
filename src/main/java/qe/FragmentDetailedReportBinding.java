/*
 * Builds the detailed report screen's binding by inflating fragment_detailed_report and finding
 * six child views by id, then hands them to the shared SalePurchaeseTaxBinding constructor, which
 * holds them. inflate feeds bind, and bind's nested lookups stop at the first missing id with an
 * exception. The constructor is private, so inflate and bind are the only ways to build one.
 */
package qe;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.selmebex.makerpro.R;

import databinding.SalePurchaeseTaxBinding;

/** View binding of fragment_detailed_report.xml (the detailed sales and detailed purchases reports). */
public final class FragmentDetailedReportBinding extends SalePurchaeseTaxBinding {
    private FragmentDetailedReportBinding(ConstraintLayout rootView, MaterialCardView backBtn, TextView excelText, TextView htmlText,
            TextView imageText, TextView pdfText, RecyclerView recyclerView) {
        // Null goes in the last slot, where FragmentProductReportBinding passes its topBg view;
        // this bind looks up no view for that slot.
        super(rootView, backBtn, excelText, htmlText, imageText, pdfText, recyclerView, null);
    }

    public static FragmentDetailedReportBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false, so parent only supplies layout parameters; the caller must add
        // the returned root to a parent itself.
        return bind(inflater.inflate(R.layout.fragment_detailed_report, parent, false));
    }

    public static FragmentDetailedReportBinding bind(View rootView) {
        int id = R.id.backBtn;
        MaterialCardView backBtn = ViewBindings.findChildViewById(rootView, id);
        if (backBtn != null) {
            id = R.id.excelText;
            TextView excelText = ViewBindings.findChildViewById(rootView, id);
            if (excelText != null) {
                id = R.id.htmlText;
                TextView htmlText = ViewBindings.findChildViewById(rootView, id);
                if (htmlText != null) {
                    id = R.id.imageText;
                    TextView imageText = ViewBindings.findChildViewById(rootView, id);
                    if (imageText != null) {
                        id = R.id.pdfText;
                        TextView pdfText = ViewBindings.findChildViewById(rootView, id);
                        if (pdfText != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                return new FragmentDetailedReportBinding((ConstraintLayout) rootView, backBtn, excelText, htmlText,
                                        imageText, pdfText, recyclerView);
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried, so the message names the first missing view, for example
        // pdfText when the four views before it were found.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

/*
 * Groups the views of the invoice list screen into one object built from views the caller has
 * already found. The list, search, sort and filter controls, progress indicator, empty-state
 * layout and total labels are all included. The constructor only assigns fields and does no lookup
 * or validation. The fields are public and final, so they can be read but not replaced after
 * construction.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** View binding of fragment_invoice.xml (the invoices tab); InvoiceFragment looks the views up itself. */
public final class FragmentInvoiceBinding implements ViewBinding {
    /**
     * Public here, so the root is reachable both directly and through getRoot.
     */
    public final ConstraintLayout rootView;
    public final MaterialCardView addFab;
    public final MaterialCardView addFabempty;
    public final LottieAnimationView animationView;
    public final ImageView dropDown;
    public final TextView dropDownText;
    public final LinearLayout emptyLayout;
    public final ImageView filterBtn;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final ImageView sortBtn;
    public final TextView totalOverView;
    public final TextView totalPaid;
    public final TextView totelamontText;

    /**
     * There are fifteen arguments with repeated types: four TextView labels, three ImageView icons
     * and two MaterialCardView cards. Swapping, for instance, totalPaid and totalOverView compiles
     * without error but writes each total into the other label.
     */
    public FragmentInvoiceBinding(ConstraintLayout rootView, MaterialCardView addFab, MaterialCardView addFabempty,
            LottieAnimationView animationView, ImageView dropDown, TextView dropDownText, LinearLayout emptyLayout,
            ImageView filterBtn, CircularProgressIndicator progressIndicator, RecyclerView recyclerView,
            SearchView searchView, ImageView sortBtn, TextView totalOverView, TextView totalPaid,
            TextView totelamontText) {
        this.rootView = rootView;
        this.addFab = addFab;
        this.addFabempty = addFabempty;
        this.animationView = animationView;
        this.dropDown = dropDown;
        this.dropDownText = dropDownText;
        this.emptyLayout = emptyLayout;
        this.filterBtn = filterBtn;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.sortBtn = sortBtn;
        this.totalOverView = totalOverView;
        this.totalPaid = totalPaid;
        this.totelamontText = totelamontText;
    }

    /**
     * Declared to return View rather than ConstraintLayout, unlike the field's type. Callers
     * needing ConstraintLayout methods must use the rootView field or cast the result.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Holds the estimates tab's views as final references, so the fragment can reach them by name.
 * Nothing here finds or inflates views. Whoever builds the binding passes each view in, the
 * constructor stores it in the field of the same name, and getRoot hands back the layout's root.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** View binding of fragment_estimate.xml (the estimates tab); EstimateFragment looks the views up itself. */
public final class EstimateBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialCardView addFab;
    public final MaterialCardView addFabempty;
    public final ImageView dropDown;
    public final TextView dropDownText;
    public final LinearLayout emptyLayout;
    public final ImageView filterBtn;
    public final CircularProgressIndicator progressIndicator;
    public final RadioGroup radioGroup;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final ImageView sortBtn;

    /**
     * Arguments are positional. Views of the same type, such as addFab and addFabempty, or
     * dropDown, filterBtn and sortBtn, can be swapped without a compile error and would then bind
     * the wrong views.
     */
    public EstimateBinding(ConstraintLayout root, MaterialCardView addFab, MaterialCardView addFabempty,
            ImageView dropDown, TextView dropDownText, LinearLayout emptyLayout, ImageView filterBtn,
            CircularProgressIndicator progressIndicator, RadioGroup radioGroup, RecyclerView recyclerView,
            SearchView searchView, ImageView sortBtn) {
        this.root = root;
        this.addFab = addFab;
        this.addFabempty = addFabempty;
        this.dropDown = dropDown;
        this.dropDownText = dropDownText;
        this.emptyLayout = emptyLayout;
        this.filterBtn = filterBtn;
        this.progressIndicator = progressIndicator;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.sortBtn = sortBtn;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same object as the public root field.
        return root;
    }
}

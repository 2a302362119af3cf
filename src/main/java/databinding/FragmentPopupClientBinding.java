/*
 * Holds a list screen's views: a title, back card, list, search field, sort icon and header frame.
 * The caller supplies them through the public constructor, which stores each one without any
 * lookup or null check.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** View binding of fragment_popup_client.xml (one document type's list with a client search); PopupClientFragment looks the views up. */
public final class FragmentPopupClientBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView appTitle;
    public final MaterialCardView backBtn;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final ImageView sortBtn;
    public final FrameLayout topBg;

    /**
     * Every argument has a distinct declared type, so most misordered calls fail to compile.
     * MaterialCardView is a FrameLayout subclass, though, so the back card would still be accepted
     * in the topBg position.
     */
    public FragmentPopupClientBinding(ConstraintLayout rootView, TextView appTitle, MaterialCardView backBtn,
            RecyclerView recyclerView, SearchView searchView, ImageView sortBtn, FrameLayout topBg) {
        this.rootView = rootView;
        this.appTitle = appTitle;
        this.backBtn = backBtn;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.sortBtn = sortBtn;
        this.topBg = topBg;
    }

    /**
     * Returns the root passed in.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

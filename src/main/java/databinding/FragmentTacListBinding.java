/*
 * Inflates or binds the terms list layout. It covers the list and the controls for entering a
 * term: an add card, the addTermCon container, a text field, a count text, and save and select
 * cards. inflate creates the root detached, optionally adds it to the parent, then hands it to
 * bind. bind looks up all nine required children and calls the private constructor only when none
 * is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellalio.admanagekit.admob.BannerAdView;
import com.selmebex.makerpro.R;

/** View binding of fragment_tac_list.xml (the terms and conditions list and its inline editor). */
public final class FragmentTacListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialCardView addFab;
    public final ConstraintLayout addTermCon;
    public final MaterialCardView backBtn;
    public final BannerAdView bannerView;
    public final RecyclerView recyclerView;
    public final MaterialCardView saveCard;
    public final MaterialCardView selectTermCondition;
    public final EditText termsEditText;
    public final TextView textCount;

    private FragmentTacListBinding(ConstraintLayout rootView, MaterialCardView addFab, ConstraintLayout addTermCon,
            MaterialCardView backBtn, BannerAdView bannerView, RecyclerView recyclerView, MaterialCardView saveCard,
            MaterialCardView selectTermCondition, EditText termsEditText, TextView textCount) {
        this.rootView = rootView;
        this.addFab = addFab;
        this.addTermCon = addTermCon;
        this.backBtn = backBtn;
        this.bannerView = bannerView;
        this.recyclerView = recyclerView;
        this.saveCard = saveCard;
        this.selectTermCondition = selectTermCondition;
        this.termsEditText = termsEditText;
        this.textCount = textCount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with attachToRoot false keeps the returned view as the layout root, which bind
     * needs. When attachToParent is true, parent must be non-null, and the root is added before
     * bind runs. A missing view therefore throws after the root is already in parent.
     */
    public static FragmentTacListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tac_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also be called directly on a root the caller inflated itself. Every lookup is done first
     * and then checked together, so the exception message names the layout but not the missing id.
     */
    public static FragmentTacListBinding bind(View rootView) {
        MaterialCardView addFab = ViewBindings.findChildViewById(rootView, R.id.addFab);
        ConstraintLayout addTermCon = ViewBindings.findChildViewById(rootView, R.id.addTermCon);
        MaterialCardView backBtn = ViewBindings.findChildViewById(rootView, R.id.backBtn);
        BannerAdView bannerView = ViewBindings.findChildViewById(rootView, R.id.bannerView);
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        MaterialCardView saveCard = ViewBindings.findChildViewById(rootView, R.id.saveCard);
        MaterialCardView selectTermCondition = ViewBindings.findChildViewById(rootView, R.id.selectTermCondition);
        EditText termsEditText = ViewBindings.findChildViewById(rootView, R.id.termsEditText);
        TextView textCount = ViewBindings.findChildViewById(rootView, R.id.textCount);
        // A single null among the nine lookups is enough to throw. For example, if only textCount
        // is absent, the last test alone is true and no instance is built.
        if (addFab == null || addTermCon == null || backBtn == null || bannerView == null || recyclerView == null
                || saveCard == null || selectTermCondition == null || termsEditText == null || textCount == null) {
            throw new NullPointerException("Missing required view in fragment_tac_list");
        }
        // The cast requires the root element to be a ConstraintLayout. addTermCon is also a
        // ConstraintLayout but is a child found by id, never the root.
        return new FragmentTacListBinding((ConstraintLayout) rootView, addFab, addTermCon, backBtn, bannerView,
                recyclerView, saveCard, selectTermCondition, termsEditText, textCount);
    }
}

/*
 * Holds the watermark sheet's root and three child views as public final fields set by its
 * constructor. It does not implement ViewBinding, so the root is read from the root field rather
 * than through getRoot.
 */
package qe;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/** View binding of fragment_water_mark.xml (the watermark sheet). */
public final class FragmentWaterMarkBinding {
    public final LinearLayout root;
    public final ImageView hideButton;
    public final MaterialCardView pickCardView;
    public final RecyclerView recyclerView;

    public FragmentWaterMarkBinding(LinearLayout root, ImageView hideButton, MaterialCardView pickCardView, RecyclerView recyclerView) {
        this.root = root;
        this.hideButton = hideButton;
        this.pickCardView = pickCardView;
        this.recyclerView = recyclerView;
    }
}

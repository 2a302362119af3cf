/*
 * Holds the stamp sheet's root and four child views, the placeholder text among them, as public
 * final fields set by its constructor. Like the watermark sheet's binding, it does not implement
 * ViewBinding, so callers read the root field directly instead of calling getRoot.
 */
package qe;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/** View binding of stamp_list_bottom.xml (the stamp sheet). */
public final class StampListBottomBinding {
    public final LinearLayout root;
    public final ImageView hideButton;
    public final MaterialCardView pickCardView;
    public final TextView placeHolderTextView;
    public final RecyclerView recyclerView;

    public StampListBottomBinding(LinearLayout root, ImageView hideButton, MaterialCardView pickCardView,
            TextView placeHolderTextView, RecyclerView recyclerView) {
        this.root = root;
        this.hideButton = hideButton;
        this.pickCardView = pickCardView;
        this.placeHolderTextView = placeHolderTextView;
        this.recyclerView = recyclerView;
    }
}

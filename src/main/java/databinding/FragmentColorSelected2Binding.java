/*
 * Inflates the page background sheet and resolves all its views in the private constructor: the
 * tab RadioGroup and its four TabButton radios, the category group, the colour list, the pick card
 * and the hide image. inflate is the single entry point.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.selmebex.makerpro.R;

/** View binding of fragment_color_selected2.xml (the page background sheet). */
public final class FragmentColorSelected2Binding implements ViewBinding {
    private final LinearLayout rootView;
    public final RadioButton canvasTabButton;
    public final RadioGroup categoryGroup;
    public final RecyclerView colorRecyclerView;
    public final RadioButton colorTabButton;
    public final ImageView hideButton;
    public final RadioButton paperTabButton;
    public final MaterialCardView pickCardView;
    public final RadioGroup tabRadioGroup;
    public final RadioButton templatesTabButton;

    /**
     * findViewById without checks means a missing id leaves its field null instead of throwing.
     */
    private FragmentColorSelected2Binding(LinearLayout rootView) {
        this.rootView = rootView;
        canvasTabButton = rootView.findViewById(R.id.canvasTabButton);
        categoryGroup = rootView.findViewById(R.id.categoryGroup);
        colorRecyclerView = rootView.findViewById(R.id.colorRecyclerView);
        colorTabButton = rootView.findViewById(R.id.colorTabButton);
        hideButton = rootView.findViewById(R.id.hideButton);
        paperTabButton = rootView.findViewById(R.id.paperTabButton);
        pickCardView = rootView.findViewById(R.id.pickCardView);
        tabRadioGroup = rootView.findViewById(R.id.tabRadioGroup);
        templatesTabButton = rootView.findViewById(R.id.templatesTabButton);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentColorSelected2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater returns the parent rather than the inflated
        // sheet. The parent then becomes the root and must be a LinearLayout for the cast to work.
        View root = inflater.inflate(R.layout.fragment_color_selected2, parent, attachToParent);
        return new FragmentColorSelected2Binding((LinearLayout) root);
    }
}

/*
 * Keeps direct references to the signature screen's views so the screen can reach them without
 * repeated lookups. The only way to get an instance is inflate. It inflates the layout without
 * attaching it to the parent and then hands the root to the private constructor. The constructor
 * resolves each child by id, and attaching the root is left to whoever receives it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.selmebex.makerpro.R;

/** View binding of fragment_draw_sign.xml (the signature screen). */
public final class FragmentDrawSignBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialCardView backBtn;
    public final MaterialCardView saveCard;
    public final ImageView canvasView;
    public final TextView toolText;
    public final MaterialCardView brushCard;
    public final MaterialCardView eraserCard;
    public final MaterialCardView undoCard;
    public final MaterialCardView clearCard;
    public final MaterialCardView savedCard;
    public final TextView savedText;
    public final MaterialCardView scanCard;

    /**
     * Each field is filled by a plain findViewById on the root, and nothing checks the result. An
     * id absent from the layout leaves that field null instead of throwing, so the layout must
     * contain all eleven ids.
     */
    private FragmentDrawSignBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        backBtn = rootView.findViewById(R.id.backBtn);
        saveCard = rootView.findViewById(R.id.saveCard);
        canvasView = rootView.findViewById(R.id.canvasView);
        toolText = rootView.findViewById(R.id.toolText);
        brushCard = rootView.findViewById(R.id.brushCard);
        eraserCard = rootView.findViewById(R.id.eraserCard);
        undoCard = rootView.findViewById(R.id.undoCard);
        clearCard = rootView.findViewById(R.id.clearCard);
        savedCard = rootView.findViewById(R.id.savedCard);
        savedText = rootView.findViewById(R.id.savedText);
        scanCard = rootView.findViewById(R.id.scanCard);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The cast assumes the layout's root element is a ConstraintLayout; any other root type throws
     * ClassCastException. Passing false means parent only supplies layout parameters, and the
     * returned root is not yet in the hierarchy.
     */
    public static FragmentDrawSignBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentDrawSignBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_draw_sign, parent, false));
    }
}

/*
 * Holds the notes screen's views in two groups. The first is the list, its empty state and two add
 * buttons. The second is the note editor: text field, input layout, and save and update buttons,
 * plus back, banner ad and header. The public constructor only stores its fourteen arguments, so
 * callers do the lookups and must keep the parameter order. Four parameters are MaterialCardView
 * and two are Button, so a swap among them still compiles.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellalio.admanagekit.admob.BannerAdView;

/** View binding of fragment_notes_list.xml (the notes of a document and the note editor); NotesListFragment looks the views up. */
public final class NotesListBinding implements ViewBinding {
    /**
     * Private; read through getRoot().
     */
    private final ConstraintLayout rootView;
    public final MaterialCardView addFab;
    /**
     * A separate view from addFab, so a click listener set on one does not cover the other.
     */
    public final MaterialCardView addFabempty;
    public final MaterialCardView backBtn;
    public final BannerAdView bannerView;
    public final LinearLayout emptyLayout;
    /**
     * Holds the note text itself; textInputLayout is a distinct field for the surrounding Material
     * layout.
     */
    public final TextInputEditText notesEditText;
    public final RecyclerView recyclerView;
    public final MaterialCardView saveCard;
    public final Button saveNote;
    /**
     * An ImageView, not a Button, so it gets clicks only through a listener set on it.
     */
    public final ImageView selectedBtn;
    public final TextInputLayout textInputLayout;
    public final FrameLayout topBg;
    public final Button updateBtn;

    public NotesListBinding(ConstraintLayout rootView, MaterialCardView addFab, MaterialCardView addFabempty,
            MaterialCardView backBtn, BannerAdView bannerView, LinearLayout emptyLayout,
            TextInputEditText notesEditText, RecyclerView recyclerView, MaterialCardView saveCard, Button saveNote,
            ImageView selectedBtn, TextInputLayout textInputLayout, FrameLayout topBg, Button updateBtn) {
        this.rootView = rootView;
        this.addFab = addFab;
        this.addFabempty = addFabempty;
        this.backBtn = backBtn;
        this.bannerView = bannerView;
        this.emptyLayout = emptyLayout;
        this.notesEditText = notesEditText;
        this.recyclerView = recyclerView;
        this.saveCard = saveCard;
        this.saveNote = saveNote;
        this.selectedBtn = selectedBtn;
        this.textInputLayout = textInputLayout;
        this.topBg = topBg;
        this.updateBtn = updateBtn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

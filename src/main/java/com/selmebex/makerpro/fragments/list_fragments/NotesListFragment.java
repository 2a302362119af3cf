/*
 * Builds the notes screen for the view model's current id. onCreateView inflates the layout,
 * requires each listed child view, wraps them in NotesListBinding, attaches a NotesAdapter to the
 * recycler and observes the DAO's notes LiveData. Each emission passes through FunctionObserver
 * into NotesListUpdater, which refreshes notes, the adapter and the list or empty-state
 * visibility. binding and adapter are filled only inside onCreateView, so getBinding, showNote and
 * the updater must not run before it. showNote switches the editor between saving a new note and
 * updating an existing one.
 */
package com.selmebex.makerpro.fragments.list_fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import listeners.ScreenActionClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellalio.admanagekit.admob.BannerAdView;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;

import model.Note;

import actions.ActionClickListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import adapters.NewNoteClickListener;
import adapters.NotesAdapter;

import databinding.NotesListBinding;

import listeners.NotesBackClickListener;
import listeners.UpdateClickListener;

import callbacks.NoteClickListener;

public final class NotesListFragment extends BaseFragment {
    /**
     * Set once in onCreateView after every view resolves; read through getBinding so an early read
     * throws instead of returning null.
     */
    public NotesListBinding binding;
    /**
     * Created in onCreateView before the LiveData is observed; NotesListUpdater throws if it is
     * still null when an emission arrives.
     */
    public NotesAdapter adapter;
    /**
     * Copy of the latest emitted list, emptied and refilled by NotesListUpdater on each delivery;
     * the adapter holds the emitted list object itself, not this copy.
     */
    public final ArrayList<Note> notes = new ArrayList<>();

    /**
     * Returns the binding or throws UninitializedPropertyAccessException naming binding; the throw
     * null line only ends the method for Java's flow rules, since the call before it always
     * throws.
     */
    public final NotesListBinding getBinding() {
        NotesListBinding notesListBinding = this.binding;
        if (notesListBinding != null) {
            return notesListBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * With a note, fills the editor with its text, shows updateBtn (0 is VISIBLE), hides saveNote
     * (8 is GONE) and swaps the hint to update_note; with null the editor is left untouched.
     * Either way updateBtn gets a new NoteClickListener holding the argument, so it refers to the
     * last note passed in, null included.
     */
    public final void showNote(Note note) {
        if (note != null) {
            getBinding().notesEditText.setText(note.text);
            getBinding().updateBtn.setVisibility(0);
            getBinding().saveNote.setVisibility(8);
            getBinding().textInputLayout.setHint(R.string.update_note);
        }
        getBinding().updateBtn.setOnClickListener(new NoteClickListener(this, note));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the returned root is added to the container by the
        // fragment machinery, not here.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_notes_list, viewGroup, false);
        // i3 holds the id of the lookup in progress, so when one returns null the error at the end
        // names that view; if the layout lacked saveNote, the chain would stop with i3 equal to
        // R.id.saveNote and the message would carry that resource name.
        int i3 = R.id.addFab;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(viewInflate, i3);
        if (materialCardView != null) {
            i3 = R.id.addFabempty;
            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(viewInflate, i3);
            if (materialCardView2 != null) {
                i3 = R.id.addTermCon;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, i3);
                if (constraintLayout != null) {
                    i3 = R.id.appTitle;
                    // Each lookup searches the inflated tree by id; a null at any depth falls
                    // through every closing brace to the throw at the end.
                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, i3);
                    if (textView != null) {
                        i3 = R.id.backBtn;
                        MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(viewInflate, i3);
                        if (materialCardView3 != null) {
                            i3 = R.id.bannerView;
                            BannerAdView bannerAdView = (BannerAdView) ViewBindings.findChildViewById(viewInflate, i3);
                            if (bannerAdView != null) {
                                i3 = R.id.emptyLayout;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, i3);
                                if (linearLayout != null) {
                                    i3 = R.id.fbImage;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, i3);
                                    if (imageView != null) {
                                        i3 = R.id.fbImageemty;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, i3);
                                        if (imageView2 != null) {
                                            i3 = R.id.notesEditText;
                                            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, i3);
                                            if (textInputEditText != null) {
                                                i3 = R.id.recyclerView;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, i3);
                                                if (recyclerView != null) {
                                                    i3 = R.id.saveCard;
                                                    MaterialCardView materialCardView4 = (MaterialCardView) ViewBindings.findChildViewById(viewInflate, i3);
                                                    if (materialCardView4 != null) {
                                                        i3 = R.id.saveNote;
                                                        Button button = (Button) ViewBindings.findChildViewById(viewInflate, i3);
                                                        if (button != null) {
                                                            i3 = R.id.selectedBtn;
                                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(viewInflate, i3);
                                                            if (imageView3 != null) {
                                                                i3 = R.id.textCount;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, i3);
                                                                if (textView2 != null) {
                                                                    i3 = R.id.textInputLayout;
                                                                    TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(viewInflate, i3);
                                                                    if (textInputLayout != null) {
                                                                        i3 = R.id.topBg;
                                                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, i3);
                                                                        if (frameLayout != null) {
                                                                            i3 = R.id.updateBtn;
                                                                            Button button2 = (Button) ViewBindings.findChildViewById(viewInflate, i3);
                                                                            if (button2 != null) {
                                                                                // The root is cast to ConstraintLayout, so the
                                                                                // layout's top element must be one; every later
                                                                                // getBinding call in this class depends on this
                                                                                // assignment.
                                                                                this.binding = new NotesListBinding((ConstraintLayout) viewInflate, materialCardView, materialCardView2, materialCardView3, bannerAdView, linearLayout, textInputEditText, recyclerView, materialCardView4, button, imageView3, textInputLayout, frameLayout, button2);
                                                                                // Listeners are attached only after binding exists,
                                                                                // because getBinding throws before that.
                                                                                getBinding().backBtn.setOnClickListener(new NotesBackClickListener(9, this));
                                                                                getBinding().saveCard.setOnClickListener(new UpdateClickListener(this, 5));
                                                                                Context context = requireContext();
                                                                                // The adapter must exist before the observer is
                                                                                // registered below, since NotesListUpdater reads
                                                                                // adapter and throws when it is null.
                                                                                this.adapter = new NotesAdapter(context, this);
                                                                                getBinding().recyclerView.setAdapter(adapter);
                                                                                // Notes are requested for currentId as it is at this
                                                                                // moment; the LiveData is fetched once, so a later
                                                                                // change to currentId does not switch it.
                                                                                // checkNotNull throws a NullPointerException if the
                                                                                // DAO returns null.
                                                                                LiveData liveDataE = getViewModel().noteDao.getNotes(getViewModel().currentId);
                                                                                Intrinsics.checkNotNull(liveDataE);
                                                                                // Observed with the view lifecycle owner, so
                                                                                // updates stop with that lifecycle and later
                                                                                // deliveries re-run NotesListUpdater, which appends
                                                                                // to notes again.
                                                                                liveDataE.observe(getViewLifecycleOwner(), new FunctionObserver(new NotesListUpdater(this)));
                                                                                getBinding().addFab.setOnClickListener(new NewNoteClickListener(7, this));
                                                                                getBinding().addFabempty.setOnClickListener(new ScreenActionClickListener(7, this));
                                                                                // Called with null so updateBtn already has a
                                                                                // listener before any note is chosen, while
                                                                                // saveNote, updateBtn and the hint keep their layout
                                                                                // defaults.
                                                                                showNote(null);
                                                                                getBinding().saveNote.setOnClickListener(new ActionClickListener(6, this));
                                                                                ConstraintLayout constraintLayout2 = getBinding().getRoot();
                                                                                // getRoot is the inflated view itself, returned as
                                                                                // the fragment's view.
                                                                                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
                                                                                return constraintLayout2;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns i3 into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i3)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView has returned, so binding is set; insets go onto the binding
        // root, which is the same view passed in here.
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        ConstraintLayout constraintLayout = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        BaseFragment.setupInsets(constraintLayout);
    }
}

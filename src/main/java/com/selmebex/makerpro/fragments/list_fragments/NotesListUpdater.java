/*
 * Refreshes the notes screen from one LiveData emission: it toggles the selection button, copies
 * the list into the fragment's notes, shows either the list with a banner ad or the empty layout,
 * and hands the same list object to NotesAdapter. For two notes, selectedBtn, bannerView and
 * recyclerView become VISIBLE, emptyLayout GONE and an ad is requested; an empty list reverses
 * each of these and loads no ad.
 */
package com.selmebex.makerpro.fragments.list_fragments;

import com.selmebex.makerpro.BaseFragment;

import model.Note;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import adapters.NotesAdapter;

import kotlin.Unit;

public final class NotesListUpdater extends Lambda implements Function1 {
    /**
     * Fragment whose binding, notes and adapter are updated; its onCreateView must have run first.
     */
    public final NotesListFragment owner;

    public NotesListUpdater(NotesListFragment notesListFragment) {
        // Arity 1 matches the single argument Function1 takes.
        super(1);
        this.owner = notesListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        NotesListFragment notesListFragment = this.owner;
        // selectedBtn shows only while there are notes.
        if (list.size() > 0) {
            notesListFragment.getBinding().selectedBtn.setVisibility(0);
        } else {
            notesListFragment.getBinding().selectedBtn.setVisibility(8);
        }
        notesListFragment.notes.clear();
        notesListFragment.notes.addAll(list);
        // The emission must be an ArrayList, or this cast throws ClassCastException.
        ArrayList arrayList = (ArrayList) list;
        if (true ^ arrayList.isEmpty()) {
            notesListFragment.getBinding().bannerView.setVisibility(0);
            notesListFragment.getBinding().recyclerView.setVisibility(0);
            notesListFragment.getBinding().emptyLayout.setVisibility(8);
            // An ad is requested on every non-empty delivery, not only the first.
            notesListFragment.getBinding().bannerView.loadAd(notesListFragment.requireActivity());
        } else {
            notesListFragment.getBinding().bannerView.setVisibility(8);
            notesListFragment.getBinding().recyclerView.setVisibility(8);
            notesListFragment.getBinding().emptyLayout.setVisibility(0);
        }
        NotesAdapter notesAdapter = notesListFragment.adapter;
        if (notesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The adapter keeps the emitted list itself, while notes holds a separate copy of its
        // elements.
        notesAdapter.items = arrayList;
        notesAdapter.notifyDataSetChanged();
        BaseFragment baseFragment = notesAdapter.fragment;
        // The search below runs only while the view model holds a selected note; that note is
        // re-read and null-checked for each element visited.
        if (baseFragment.getViewModel().selectedNote.getValue() != null) {
            // Walk the list up to the entry matching the selected note
            Iterator<Note> it = notesAdapter.items.iterator();
            String str;
            Note noteD;
            do {
                if (!it.hasNext()) {
                    break;
                }
                str = it.next().id;
                noteD = (Note) baseFragment.getViewModel().selectedNote.getValue();
                Intrinsics.checkNotNull(noteD);
            } while (!Intrinsics.areEqual(str, noteD.id));
        }
        return Unit.INSTANCE;
    }
}

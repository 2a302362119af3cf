/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each onChanged value goes straight
 * to the wrapped action, and equality and hash follow that action, so two wrappers around equal
 * functions compare equal.
 */
package com.selmebex.makerpro.fragments.list_fragments;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 action;

    public FunctionObserver(NotesListUpdater action) {
        this.action = action;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.action;
    }

    @Override
    public final void onChanged(Object obj) {
        this.action.invoke(obj);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Observer) {
            // Intrinsics.areEqual counts two null delegates as equal; anything that is not both an
            // Observer and a FunctionAdapter is unequal.
            return (obj instanceof FunctionAdapter) && Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return this.action.hashCode();
    }
}

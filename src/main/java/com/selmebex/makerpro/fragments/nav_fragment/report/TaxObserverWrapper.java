/*
 * Turns a Kotlin one-argument function into a LiveData Observer, passing each onChanged value to
 * the wrapped TaxListUpdater. Equality and hashCode both come from that delegate, so two wrappers
 * around the same updater are equal and hash alike.
 */
package com.selmebex.makerpro.fragments.nav_fragment.report;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TaxObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 updater;

    public TaxObserverWrapper(TaxListUpdater taxListUpdater) {
        this.updater = taxListUpdater;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.updater;
    }

    @Override
    public final void onChanged(Object obj) {
        this.updater.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches any object that is both an Observer and a FunctionAdapter with an equal
        // delegate, not only this class.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.updater, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.updater.hashCode();
    }
}

/*
 * Adapts an InvoicesLoadedListener to a LiveData Observer by forwarding each onChanged value to
 * the listener's invoke. Equality and hash code follow the wrapped function, so two wrappers
 * around the same listener are treated as the same observer.
 */
package com.selmebex.makerpro.fragments.nav_fragment.report;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 listener;

    public ObserverWrapper(InvoicesLoadedListener listener) {
        this.listener = listener;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return listener;
    }

    @Override
    public final void onChanged(Object o) {
        listener.invoke(o);
    }

    @Override
    public final boolean equals(Object o) {
        boolean z;
        // Any Observer that is also a FunctionAdapter counts as equal when its delegate equals
        // this listener.
        if (o instanceof Observer && o instanceof FunctionAdapter) {
            z = Intrinsics.areEqual(listener, (((FunctionAdapter) o).getFunctionDelegate()));
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return listener.hashCode();
    }
}

/*
 * Adapts a Kotlin Function1 to an androidx Observer: onChanged forwards each value to the
 * function. Equality and hashCode follow the wrapped function, so two adapters around one function
 * count as the same observer.
 */
package com.selmebex.makerpro.fragments;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean b;
        // Compares against any object that is both an Observer and a FunctionAdapter, even one of
        // another class.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            b = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}

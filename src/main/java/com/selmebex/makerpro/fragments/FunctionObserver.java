/*
 * Adapts a one-argument Kotlin function into a LiveData Observer: each value given to onChanged is
 * forwarded to the wrapped function, and its return is dropped. Equality and hashing follow the
 * wrapped function, so two wrappers around the same function compare equal and hash alike.
 */
package com.selmebex.makerpro.fragments;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import listeners.DrawSignObserverFunction;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(DrawSignObserverFunction function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Only another Observer that also exposes a function delegate can be equal, and then only
        // when the two delegates are equal.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}

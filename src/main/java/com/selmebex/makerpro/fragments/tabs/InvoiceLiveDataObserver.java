package com.selmebex.makerpro.fragments.tabs;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that forwards every change to the wrapped function.
 */
public final class InvoiceLiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public InvoiceLiveDataObserver(Function1 function) {
        this.function = function;
    }

    /**
     * Returns the wrapped function so equals can compare observers by their target.
     */
    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Equal when the other object is both Observer and FunctionAdapter and wraps an equal function, so the same
     * function is not registered twice.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    /**
     * Hash follows the wrapped function to stay consistent with equals.
     */
    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}

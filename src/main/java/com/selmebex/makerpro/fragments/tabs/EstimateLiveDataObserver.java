package com.selmebex.makerpro.fragments.tabs;

import androidx.lifecycle.Observer;

import jj.l_2;

import kj.e_2;
import kj.i_2;

/**
 * Observer that forwards every change to the wrapped function.
 */
public final class EstimateLiveDataObserver implements Observer, e_2 {
    public final l_2 function;

    public EstimateLiveDataObserver(l_2 function) {
        this.function = function;
    }

    /**
     * Returns the wrapped function so equals can compare two observers by what they forward to.
     */
    @Override
    public final l_2 a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.k(obj);
    }

    /**
     * Two observers are equal when both are Observer and e_2 and wrap equal functions, so re-registering
     * the same function is seen as a duplicate.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof e_2)) {
            return i_2.b(this.function, ((e_2) obj).a());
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

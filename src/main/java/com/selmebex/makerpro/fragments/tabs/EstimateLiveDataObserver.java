package com.selmebex.makerpro.fragments.tabs;

import androidx.lifecycle.x;

import jj.l_2;

import kj.e_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that forwards every change to the wrapped function.
 */
public final class EstimateLiveDataObserver implements x, e_2 {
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
    public final void b(Object obj) {
        this.function.k(obj);
    }

    /**
     * Two observers are equal when both are x and e_2 and wrap equal functions, so re-registering
     * the same function is seen as a duplicate.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof x) && (obj instanceof e_2)) {
            return Intrinsics.areEqual(this.function, ((e_2) obj).a());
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

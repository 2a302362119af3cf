/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: every onChanged value is
 * forwarded to the wrapped updater, and equality and hashing follow that function, so two wrappers
 * around one updater compare equal.
 */
package com.selmebex.makerpro.fragments.nav_fragment.report;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ProductListObserver implements Observer, FunctionAdapter {

    public final Function1 updater;

    public ProductListObserver(ProductListUpdater productListUpdater) { updater = productListUpdater; }

    @Override
    public final Function1 getFunctionDelegate() { return updater; }

    @Override
    public final void onChanged(Object value) { updater.invoke(value); }

    @Override
    public final boolean equals(Object object) {
        // Any object that is both an Observer and a FunctionAdapter counts as equal when its
        // delegate equals this updater; hashCode uses the same updater so equal wrappers hash
        // alike.
        boolean isObserver = object instanceof Observer;
        boolean isFunctionAdapter = object instanceof FunctionAdapter;
        if (isObserver && isFunctionAdapter)
             return Intrinsics.areEqual(
                     updater,
                     ((FunctionAdapter) object).getFunctionDelegate()
             );
        else return false;
    }

    @Override
    public final int hashCode() { return updater.hashCode(); }
}

/*
 * Handles a new product list for a ProductAdapter by replacing the adapter's items and redrawing
 * the whole list.
 */
package com.selmebex.makerpro.fragments.nav_fragment.report;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import oe.ProductAdapter;

import kotlin.Unit;

public final class ProductListUpdater extends Lambda implements Function1 {

    public final ProductAdapter adapter;

    public ProductListUpdater(final ProductAdapter adapter) {
        // Arity 1 marks this as a one-argument Kotlin function.
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object value) {
        final List updatedItems = (List) value;
        // A null value throws NullPointerException here, before the adapter is touched.
        Intrinsics.checkNotNull(updatedItems);
        ProductAdapter adapter = this.adapter;
        adapter.items = updatedItems;
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}

/*
 * Adapts a list emission to EstimateFragment.applyFilter as a one-argument function, carrying the
 * fragment and the status filter fixed at construction.
 */
package com.selmebex.makerpro.fragments.tabs;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import models.DraftModel;

/**
 * Rebuilds the fragment list from a non-null emission; applyFilter keeps the entries of this status
 * (-1: all).
 */
public final class InvoiceListCallback extends Lambda implements Function1 {
    public final EstimateFragment fragment;
    public final int status;

    public InvoiceListCallback(EstimateFragment fragment, int i) {
        super(1);
        this.fragment = fragment;
        this.status = i;
    }

    @Override
    public final Object invoke(Object obj) {

        // A null emission throws here, before the fragment or its list is touched.
        Intrinsics.checkNotNull((List<DraftModel>) obj);
        // The copy is taken before applyFilter clears and rebuilds the fragment's list.
        EstimateFragment.applyFilter(this.fragment, new ArrayList<>((List<DraftModel>) obj), status);
        return Unit.INSTANCE;
    }
}

/*
 * Forwards each emitted document list to EstimateFragment.applyFilter as a one-argument function,
 * using the fragment and status given to the constructor.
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
 * Same behaviour as InvoiceListCallback: a non-null snapshot goes to applyFilter, which keeps the
 * entries of this status (-1: all).
 */
public final class InvoiceReloadCallback extends Lambda implements Function1 {
    public final EstimateFragment fragment;
    public final int status;

    public InvoiceReloadCallback(EstimateFragment fragment, int i) {
        super(1);
        this.fragment = fragment;
        this.status = i;
    }

    @Override
    public final Object invoke(Object obj) {

        // A null emission throws here, so applyFilter never runs for it and the fragment's current
        // list stays untouched.
        Intrinsics.checkNotNull((List<DraftModel>) obj);
        // The copy is taken before applyFilter clears and rebuilds the fragment's list.
        EstimateFragment.applyFilter(this.fragment, new ArrayList<>((List<DraftModel>) obj), status);
        return Unit.INSTANCE;
    }
}

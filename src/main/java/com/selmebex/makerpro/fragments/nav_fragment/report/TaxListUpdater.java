/*
 * Receives each tax list delivered through TaxObserverWrapper, makes it the TaxReportAdapter's
 * items, asks for a full redraw and logs the list under the checkListTax tag. It returns Unit, as
 * a Kotlin one-argument function must.
 */
package com.selmebex.makerpro.fragments.nav_fragment.report;

import android.util.Log;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import adapters.TaxReportAdapter;

import kotlin.Unit;

public final class TaxListUpdater extends Lambda implements Function1 {
    public final TaxReportAdapter $adapter;

    public TaxListUpdater(TaxReportAdapter taxReportAdapter) {
        super(1);
        this.$adapter = taxReportAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list fails this check before the adapter changes.
        Intrinsics.checkNotNull(list);
        this.$adapter.items = list;
        this.$adapter.notifyDataSetChanged();
        Log.d("checkListTax", "onCreateView: " + list);
        return Unit.INSTANCE;
    }
}

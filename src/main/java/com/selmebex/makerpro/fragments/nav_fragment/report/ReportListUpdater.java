/*
 * Takes each new list delivered through ReportObserverWrapper, makes it the PaymentReportAdapter's
 * item list and asks the adapter to redraw every row. It returns Unit, as a Kotlin one-argument
 * function must.
 */
package com.selmebex.makerpro.fragments.nav_fragment.report;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import adapters.PaymentReportAdapter;

import kotlin.Unit;

public final class ReportListUpdater extends Lambda implements Function1 {
    public final PaymentReportAdapter $adapter;

    public ReportListUpdater(PaymentReportAdapter paymentReportAdapter) {
        super(1);
        this.$adapter = paymentReportAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null value fails this Kotlin check before the adapter is touched.
        Intrinsics.checkNotNull(list);
        this.$adapter.items = list;
        this.$adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}

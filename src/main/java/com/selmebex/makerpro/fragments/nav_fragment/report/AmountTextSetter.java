/*
 * Shared single-instance Kotlin three-argument function that casts its first two arguments to
 * Number and its third to String, rejects a null third argument through Kotlin's null check, and
 * returns Unit.
 */
package com.selmebex.makerpro.fragments.nav_fragment.report;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AmountTextSetter extends Lambda implements Function3 {
    public static final AmountTextSetter INSTANCE;

    static {
        INSTANCE = new AmountTextSetter();
    }

    public AmountTextSetter() {
        super(3);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ((Number)p0).floatValue();
        ((Number)p1).floatValue();
        Intrinsics.checkNotNullParameter((String)p2, "textAmont");
        return Unit.INSTANCE;
    }
}

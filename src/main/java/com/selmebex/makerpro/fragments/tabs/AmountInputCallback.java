/*
 * A three-argument function object, shared through INSTANCE and handed to InvoiceAdapter by
 * EstimateFragment, that reads its first two arguments as numbers, requires the third to be a
 * non-null String and returns Unit without storing anything.
 */
package com.selmebex.makerpro.fragments.tabs;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AmountInputCallback extends Lambda implements Function3 {
    public static final AmountInputCallback INSTANCE = new AmountInputCallback();

    public AmountInputCallback() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Number) obj).floatValue();

        ((Number) obj2).floatValue();
        // A null third argument throws here, so callers must always pass a String.
        Intrinsics.checkNotNullParameter((String) obj3, "textAmont");
        return Unit.INSTANCE;
    }
}

/*
 * Gives the invoice adapter one shared, stateless three-argument callback that casts its first two
 * arguments to Number, ignores the third and returns Unit.
 */
package com.selmebex.makerpro.fragments.popup_fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AmountTextHandler extends Lambda implements Function3 {
    public static final AmountTextHandler INSTANCE = new AmountTextHandler();

    public AmountTextHandler() {
        super(3);
    }

    // The amounts are read but not used in this popup
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ((Number) p0).floatValue();
        ((Number) p1).floatValue();
        return Unit.INSTANCE;
    }
}

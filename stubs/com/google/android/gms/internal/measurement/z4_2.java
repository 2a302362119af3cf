// Thin hand-on for minified com.google.android.gms.internal.measurement.z4_2: androidx.viewbinding.ViewBindings.
package com.google.android.gms.internal.measurement;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class z4_2 {
    private z4_2() {
    }

    /** findChildViewById: the view with this id under rootView, or null. */
    public static <T extends View> T y(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}

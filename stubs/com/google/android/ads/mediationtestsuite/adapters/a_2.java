// Thin hand-on for minified com.google.android.ads.mediationtestsuite.adapters.a_2: an R8-merged helper whose a()
// is LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot).
package com.google.android.ads.mediationtestsuite.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class a_2 {
    public static View a(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }
}

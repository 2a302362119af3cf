package com.google.android.gms.internal.ads;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding of fragment_splash (an app class that R8 moved into this package): a = root,
 * b = nextBtn, c = progress, d = tagline, e = title.
 */
public final class nd0 {
    public final ConstraintLayout a;
    public final MaterialCardView b;
    public final CircularProgressIndicator c;
    public final TextView d;
    public final TextView e;

    public nd0(ConstraintLayout root, MaterialCardView nextBtn, CircularProgressIndicator progress, TextView tagline, TextView title) {
        this.a = root;
        this.b = nextBtn;
        this.c = progress;
        this.d = tagline;
        this.e = title;
    }
}

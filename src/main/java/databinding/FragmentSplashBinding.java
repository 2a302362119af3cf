package com.google.android.gms.internal.ads;

/**
 * View binding shared by two layouts (an app class that R8 moved into this package, its fields untyped):
 * fragment_splash (a = root, b = nextBtn, c = progress, d = tagline, e = title) and
 * bottomsheet_herder_footer_layout (a = root, b = bottomHeaderBtn, c = hideButton, d = recyclerView,
 * e = topHeaderBtn).
 */
public final class nd0 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public nd0(Object a, Object b, Object c, Object d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}

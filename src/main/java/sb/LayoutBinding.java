package sb;

/**
 * View binding of fragment_help.xml (the user guide), untyped: a = root, b = appTitle, c = backArrow, d = backBtn,
 * e = bannerView, f = pdfPreview, g = topBg.
 */
public final class LayoutBinding {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;

    public LayoutBinding(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}

// Thin hand-on for minified kj.s_2: kotlin.jvm.internal.Ref.BooleanRef (G = element); that class is final, so the holder is here.
package kj;

public final class s_2 {
    public boolean G;
}

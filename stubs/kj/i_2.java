// Thin hand-on for minified kj.i_2: kotlin.jvm.internal.Intrinsics, through kj.Intrinsics.
package kj;

public final class i_2 extends kj.Intrinsics {
    private i_2() {
    }
}

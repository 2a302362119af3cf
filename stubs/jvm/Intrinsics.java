// Thin hand-on for minified jvm.Intrinsics: kotlin.jvm.internal.Intrinsics, through kj.Intrinsics.
package jvm;

public final class Intrinsics extends kj.Intrinsics {
    private Intrinsics() {
    }
}

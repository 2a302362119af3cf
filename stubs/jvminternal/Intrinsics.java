// Thin hand-on for minified jvminternal.Intrinsics: kotlin.jvm.internal.Intrinsics, through kj.Intrinsics.
package jvminternal;

public final class Intrinsics extends kj.Intrinsics {
    private Intrinsics() {
    }
}

// Thin hand-on for minified runtime.Intrinsics: kotlin.jvm.internal.Intrinsics, through kj.Intrinsics.
package runtime;

public final class Intrinsics extends kj.Intrinsics {
    private Intrinsics() {
    }
}

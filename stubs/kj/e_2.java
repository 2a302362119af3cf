// Thin hand-on for minified kj.e_2: kotlin.jvm.internal.FunctionAdapter (a() = getFunctionDelegate).
package kj;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public interface e_2 extends FunctionAdapter {
    Function<?> a();

    @Override
    default Function<?> getFunctionDelegate() {
        return a();
    }
}

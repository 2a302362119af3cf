// Thin hand-on for minified jvm.FunctionWrapper: kotlin.jvm.internal.FunctionAdapter (getFunction = getFunctionDelegate).
package jvm;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public interface FunctionWrapper extends FunctionAdapter {
    Function<?> getFunction();

    @Override
    default Function<?> getFunctionDelegate() {
        return getFunction();
    }
}

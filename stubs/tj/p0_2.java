// Thin hand-on for minified tj.p0_2: kotlinx.coroutines.Dispatchers (b = IO).
package tj;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class p0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private p0_2() {
    }
}

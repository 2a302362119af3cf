// Thin hand-on for minified e4.z0_2: androidx.lifecycle.LifecycleOwnerKt (j = lifecycleScope).
package e4;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class z0_2 {
    private z0_2() {
    }

    /** owner.lifecycleScope */
    public static LifecycleCoroutineScope j(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}

// Thin name for minified v2.ResultLauncher: the same ActivityResultLauncher hand-on as v2.p_2, under the name the
// stamp and watermark sheets cast to (BottomSheetBaseFragment.r0 hands out one of these).
package v2;

import androidx.activity.result.ActivityResultLauncher;

public final class ResultLauncher<I> extends p_2<I> {
    public ResultLauncher(ActivityResultLauncher<I> launcher) {
        super(launcher);
    }
}

/*
 * Sets a dialog window's background and returns a view from that dialog in one call.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

public final class DialogUtils {
    /**
     * colorRes goes straight into ColorDrawable, so it is used as a color value. The lookup
     * returns null when no view has viewId.
     */
    public static View setBackgroundAndFind(int colorRes, Window window, Dialog dialog, int viewId) {
        window.setBackgroundDrawable(new ColorDrawable(colorRes));
        return dialog.findViewById(viewId);
    }
}

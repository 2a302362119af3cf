package callbacks;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/** Permission-result callback shared by several screens; the int picks the action. */
public final class PermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    private final Object target;
    private final int type;

    public PermissionCallback(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        switch (this.type) {
            case 2:
                // HomeFragment's permissionLauncher (never launched): the answers are only logged.
                Log.d("HomeFragment", "permissions: " + result);
                break;
            default:
                break;
        }
    }
}

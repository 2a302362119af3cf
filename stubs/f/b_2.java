// Thin hand-on for minified f.b_2: androidx.activity.result.contract.ActivityResultContracts.GetContent for an image
// ("image/*"); its launchers take no input (BottomSheetBackgrounds declares its launcher <Void>).
package f;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public class b_2 extends ActivityResultContract<Void, Uri> {
    private final ActivityResultContracts.GetContent contract = new ActivityResultContracts.GetContent();

    @Override
    public Intent createIntent(Context context, Void input) {
        return contract.createIntent(context, "image/*");
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}

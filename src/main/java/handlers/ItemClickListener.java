package handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.ChooseLogoFragment;

import listeners.TemplateListClickListener;

/** Click listener shared by several screens; the int picks the action. */
public final class ItemClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public ItemClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 1: {
                // ChooseLogoFragment pickCardView: a picture from the camera or the gallery becomes the logo.
                ChooseLogoFragment fragment = (ChooseLogoFragment) this.target;
                String[] options = {fragment.getString(R.string.pick_from_camera), fragment.getString(R.string.pick_from_gallery)};
                new AlertDialog.Builder(fragment.v0())
                        .setTitle(R.string.choose_an_option)
                        .setItems(options, (dialog, which) -> {
                            if (which == 0) {
                                fragment.takePhotoLauncher.launch(null);
                            } else {
                                fragment.pickImageLauncher.launch(null);
                            }
                        })
                        .show();
                break;
            }
            case 2:
                // HomeFragment tooltip, Got it: ends the first-run tour for good, as Skip does.
                new TemplateListClickListener(1, this.target).onClick(view);
                break;
            default:
                break;
        }
    }
}

package navigation;

import android.os.Bundle;
import android.view.View;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.fragments.DrawSignFragment;

/** Click listener shared by several screens; the int picks the action, the Bundle is the screen's arguments. */
public final class BundleClickListener implements View.OnClickListener {
    private final Bundle arguments;
    private final Object target;
    private final int type;

    public BundleClickListener(Bundle arguments, int type, Object target) {
        // The same Bundle object goes to DrawSignFragment on every click; nothing is copied.
        this.arguments = arguments;
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Only type 1 acts, and its target must be a BaseFragment or the cast throws. Any other
        // type does nothing.
        switch (this.type) {
            case 1:
                // InvoiceSettingFragment signatureCardView: the signature screen, with these arguments.
                ((BaseFragment) this.target).replaceFragment(new DrawSignFragment(this.arguments), true);
                break;
            default:
                break;
        }
    }
}

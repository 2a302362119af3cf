package clicks;

import android.view.View;

import com.selmebex.makerpro.fragments.ChooseCurrencyFragment;
import com.selmebex.makerpro.fragments.MainSettingFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class BackClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public BackClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 4: {
                // MainSettingFragment currencyCardView: choose the currency.
                ((MainSettingFragment) this.target).replaceFragment(new ChooseCurrencyFragment(), true);
                break;
            }
            default:
                break;
        }
    }
}

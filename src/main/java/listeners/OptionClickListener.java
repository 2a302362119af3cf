package listeners;

import android.view.View;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.fragments.ChooseCurrencyFragment;
import com.selmebex.makerpro.fragments.HelpFragment;

/** Click listener shared by several screens; the int picks the action. */
public final class OptionClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    /**
     * For types 1 and 8 the target must be a BaseFragment, or the click throws ClassCastException.
     * Any other type does nothing.
     */
    public OptionClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 1:
                // HomeFragment helpImage: the user guide.
                ((BaseFragment) this.target).replaceFragment(new HelpFragment(), true);
                break;
            case 8: {
                // SettingFragment currencyCardView: choose the currency.
                ((BaseFragment) this.target).replaceFragment(new ChooseCurrencyFragment(), true);
                break;
            }
            default:
                break;
        }
    }
}

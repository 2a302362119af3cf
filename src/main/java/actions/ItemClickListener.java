package actions;

import android.view.View;
import android.widget.PopupMenu;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.tabs.EstimateFragment;

import listeners.DropDownClickListener;

/** Click listener shared by several screens; the int picks the action. */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Index i must match STATUS_LABELS[i] and the menu item id i; the handler below relies on
     * this.
     */
    private static final int[] STATUS_RADIO_IDS = {R.id.allRadioButton, R.id.unPaidRadioButton,
            R.id.paidRadioButton, R.id.partiallyPaidRadioButton, R.id.overDueRadioButton};

    private final Object target;
    private final int type;

    public ItemClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 6:
                // BusinessListFragment backBtn: back to the screen that opened the list.
                ((BaseFragment) this.target).navigateBack();
                break;
            case 10: {
                // EstimateFragment dropDown: choose the status to list; it is shown in dropDownText and
                // checked in the status radio row, whose listener lists the estimates again.
                EstimateFragment fragment = (EstimateFragment) this.target;
                PopupMenu menu = new PopupMenu(view.getContext(), view);
                for (int i = 0; i < STATUS_RADIO_IDS.length; i++) {
                    // The item id is the list index that the click handler reads back.
                    menu.getMenu().add(0, i, i, DropDownClickListener.STATUS_LABELS[i]);
                }
                menu.setOnMenuItemClickListener(item -> {
                    fragment.getBinding().dropDownText.setText(DropDownClickListener.STATUS_LABELS[item.getItemId()]);
                    // Checking the radio button, not this menu, is what lists the estimates again.
                    fragment.getBinding().radioGroup.check(STATUS_RADIO_IDS[item.getItemId()]);
                    return true;
                });
                menu.show();
                break;
            }
            default:
                break;
        }
    }
}

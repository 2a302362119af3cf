package listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.HomeFragment;
import com.selmebex.makerpro.fragments.get_info_fragments.ItemInfoFragment;
import com.selmebex.makerpro.signature_module.SignaturesPopupDialog;

import java.util.List;

import models.UnitItem;

/** Click listener shared by several screens; the int picks the action. */
public final class BackClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public BackClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    /**
     * Same as the other constructor with the arguments swapped, for callers that pass the type
     * first.
     */
    public BackClickListener(int type, Object target) {
        this(target, type);
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 2: {
                // HomeFragment itemCardView: the Items page.
                ((HomeFragment) this.target).getBinding().viewPager.setCurrentItem(3, false);
                break;
            }
            case 6:
                // SelectTemplateFragment backBtn: leave the carousel.
                ((BaseFragment) this.target).navigateBack();
                break;
            case 8: {
                // ItemInfoFragment unitEditText: pick the item's unit from the stored units.
                ItemInfoFragment fragment = (ItemInfoFragment) this.target;
                // Units are read afresh on each click, so newly stored units appear.
                List<UnitItem> units = fragment.getViewModel().unitDao.getAll();
                // names keeps the DAO's order, so which indexes it directly; no stored units give
                // an empty list.
                String[] names = new String[units.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = units.get(i).getItemUnit();
                }
                new AlertDialog.Builder(fragment.requireContext())
                        .setTitle(R.string.select_unit)
                        .setItems(names, (dialog, which) -> {
                            // unitName keeps the choice apart from the text shown in the field.
                            fragment.unitName = names[which];
                            fragment.getBinding().unitEditText.setText(names[which]);
                        })
                        .show();
                break;
            }
            // Types 9 and 11 fall through to the same back step.
            case 9:
                // ItemsListFragment backBtn: back to the editor.
            case 11:
                // TaxListFragment backBtn: back to the editor.
                ((BaseFragment) this.target).navigateBack();
                break;
            case 14:
                // SignaturesPopupDialog add_sign_layout: close the list to draw a new signature.
                ((SignaturesPopupDialog) this.target).dismiss();
                break;
            default:
                // Any other type ignores the click.
                break;
        }
    }
}

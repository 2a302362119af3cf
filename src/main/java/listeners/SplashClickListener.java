/*
 * Carries out one of five actions, chosen by the int: moving Home's pager, continuing from the
 * splash screen after an interstitial, picking an item category, opening the new-item screen, or
 * closing the signatures dialog. The target is cast to the class each case expects. The splash
 * case waits for the ad callback before choosing the next screen, and checks first that the
 * fragment is still attached.
 */
package listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import ads.AdDoneCallback;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.HomeFragment;
import com.selmebex.makerpro.fragments.SplashFragment;
import com.selmebex.makerpro.fragments.get_info_fragments.ItemInfoFragment;
import com.selmebex.makerpro.fragments.list_fragments.ItemsListFragment;
import com.selmebex.makerpro.signature_module.SignaturesPopupDialog;

import java.util.List;

import ads.AdManager;
import models.CategoryItem;
import preferences.PreferenceHelper;
import utils.Constants;

/** Click listener shared by several screens; the int picks the action. */
public final class SplashClickListener implements View.OnClickListener {
    /**
     * Casting the target to the wrong class for its type throws ClassCastException on click.
     */
    private final Object target;
    private final int type;

    public SplashClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    /**
     * Delegates with the arguments swapped, so both argument orders build the same listener.
     */
    public SplashClickListener(int type, Object target) {
        this(target, type);
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 1: {
                // HomeFragment settingsCardView: the Settings page.
                ((HomeFragment) this.target).getBinding().viewPager.setCurrentItem(4, false);
                break;
            }
            case 5: {
                // SplashFragment nextBtn: shows the loaded interstitial (if any), then a user who
                // finished setting up goes Home, a new user to the language choice.
                final SplashFragment splash = (SplashFragment) this.target;
                // The next screen is chosen only inside the callback, after the ad step reports
                // done.
                AdManager.Companion.getInstance().showAd(splash.requireActivity(), new AdDoneCallback() {
                    @Override
                    public void onAdDone() {
                        // The callback can arrive after the user has left the splash screen;
                        // returning then avoids requireContext throwing on a detached fragment.
                        if (!splash.isAdded()) {
                            return;
                        }
                        // The flag defaults to false, so a missing setup flag sends the user to
                        // the language choice.
                        if (PreferenceHelper.get(splash.requireContext(), Constants.SETUP_DONE_KEY, false)) {
                            splash.showFragment(new HomeFragment(), false);
                        } else {
                            splash.openChooseLanguage(splash);
                        }
                    }
                });
                break;
            }
            case 6: {
                // ItemInfoFragment categoryEdittext: pick the item's category from the stored categories.
                ItemInfoFragment fragment = (ItemInfoFragment) this.target;
                // Categories are read on the click thread; an empty list shows a dialog with a
                // title and no rows.
                List<CategoryItem> categories = fragment.getViewModel().categoryRepository.getAll();
                // The names keep the list's order, so the dialog's which index maps straight back
                // to a category.
                String[] names = new String[categories.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = categories.get(i).getItemCategory();
                }
                new AlertDialog.Builder(fragment.requireContext())
                        .setTitle(R.string.select_category)
                        .setItems(names, (dialog, which) -> {
                            // The chosen name is stored on the fragment and also shown in the
                            // field, so both stay in step.
                            fragment.categoryName = names[which];
                            fragment.getBinding().categoryEdittext.setText(names[which]);
                        })
                        .show();
                break;
            }
            case 7:
                // ItemsListFragment addFabempty: a new item.
                ((ItemsListFragment) this.target).replaceFragment(new ItemInfoFragment(), true);
                break;
            case 14:
                // SignaturesPopupDialog button_close: close the list.
                ((SignaturesPopupDialog) this.target).dismiss();
                break;
            // Unknown types do nothing.
            default:
                break;
        }
    }
}

/*
 * Swaps the items of the background adapter, held in a shared reference, whenever a different tab
 * is checked. Colours, papers and templates each have their own list. Any other checked id,
 * including the patterns tab, falls to the patterns list.
 */
package tabs;

import android.widget.RadioGroup;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.bottom_sheet_dialogs.BottomSheetBackgrounds;

import adapters.BackgroundAdapter;
import kotlin.jvm.internal.Ref;

/** The background sheet's tabs: patterns, colours, papers, or all the pictures, in the sheet's list. */
public final class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final BottomSheetBackgrounds sheet;
    /**
     * The element is read on each change, so the adapter can be placed in the reference after this
     * listener is made. It must be a BackgroundAdapter by the time a tab changes.
     */
    private final Ref.ObjectRef<?> adapter;

    public TabCheckedListener(BottomSheetBackgrounds sheet, Ref.ObjectRef<?> adapter) {
        this.sheet = sheet;
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int[] items;
        if (checkedId == R.id.colorTabButton) {
            items = sheet.presetColors;
        } else if (checkedId == R.id.paperTabButton) {
            items = sheet.presetBackgrounds;
        } else if (checkedId == R.id.templatesTabButton) {
            // The templates tab shows all the patterns, then the backgrounds without their first
            // entry. For example, 4 patterns and 5 backgrounds give 4+5-1=8 items: the patterns at
            // 0..3 and backgrounds[1..4] at 4..7. This needs at least one background.
            items = new int[sheet.presetPatterns.length + sheet.presetBackgrounds.length - 1];
            System.arraycopy(sheet.presetPatterns, 0, items, 0, sheet.presetPatterns.length);
            System.arraycopy(sheet.presetBackgrounds, 1, items, sheet.presetPatterns.length, sheet.presetBackgrounds.length - 1);
        } else {
            items = sheet.presetPatterns;
        }
        ((BackgroundAdapter) adapter.element).setItems(items);
    }
}

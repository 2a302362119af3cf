/*
 * On click, tints the Top button white and the Bottom button with the primary colour to mark the
 * choice. It then gives the sheet's list a new HeaderFooterAdapter over the same pictures, tagged
 * "Bottom". TopHeaderClickListener does the mirror image.
 */
package te;

import android.content.res.ColorStateList;
import android.view.View;

import com.selmebex.makerpro.fragments.bottom_sheet_dialogs.BottomSheetHerderFooter;

import java.util.ArrayList;

import ne.HeaderFooterAdapter;

/** The header/footer sheet's Bottom button: marks Bottom, and the pictures picked go at the foot of the pages. */
public final class BottomHeaderClickListener implements View.OnClickListener {
    private final int whiteColor;
    private final int primaryColor;
    private final BottomSheetHerderFooter sheet;
    private final ArrayList<String> backgrounds;

    /**
     * White comes first here, the opposite of TopHeaderClickListener's order, so swapped arguments
     * would highlight the wrong button.
     */
    public BottomHeaderClickListener(int whiteColor, int primaryColor, BottomSheetHerderFooter sheet, ArrayList<String> backgrounds) {
        this.whiteColor = whiteColor;
        this.primaryColor = primaryColor;
        this.sheet = sheet;
        this.backgrounds = backgrounds;
    }

    @Override
    public void onClick(View view) {
        sheet.getBinding().topHeaderBtn.setBackgroundTintList(ColorStateList.valueOf(whiteColor));
        sheet.getBinding().bottomHeaderBtn.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
        // A new adapter is made on each click, so the list is rebuilt. The "Bottom" tag is the
        // only thing that sets it apart from the Top button's adapter.
        sheet.getBinding().recyclerView.setAdapter(
                new HeaderFooterAdapter(sheet.requireActivity(), backgrounds, sheet, sheet.fragment, "Bottom"));
    }
}

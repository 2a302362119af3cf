/*
 * On click, tints the Top button with the primary colour and the Bottom button white to mark the
 * choice. It then gives the sheet's list a new HeaderFooterAdapter over the same pictures, tagged
 * "Top". BottomHeaderClickListener does the mirror image.
 */
package te;

import android.content.res.ColorStateList;
import android.view.View;

import com.selmebex.makerpro.fragments.bottom_sheet_dialogs.BottomSheetHerderFooter;

import java.util.ArrayList;

import ne.HeaderFooterAdapter;

/** The header/footer sheet's Top button: marks Top, and the pictures picked go at the top of the pages. */
public final class TopHeaderClickListener implements View.OnClickListener {
    private final int primaryColor;
    private final int whiteColor;
    private final BottomSheetHerderFooter sheet;
    private final ArrayList<String> backgrounds;

    /**
     * The primary colour comes first here, the opposite of BottomHeaderClickListener's order, so
     * swapped arguments would invert the highlight.
     */
    public TopHeaderClickListener(int primaryColor, int whiteColor, BottomSheetHerderFooter sheet, ArrayList<String> backgrounds) {
        this.primaryColor = primaryColor;
        this.whiteColor = whiteColor;
        this.sheet = sheet;
        this.backgrounds = backgrounds;
    }

    @Override
    public void onClick(View view) {
        sheet.getBinding().topHeaderBtn.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
        sheet.getBinding().bottomHeaderBtn.setBackgroundTintList(ColorStateList.valueOf(whiteColor));
        // A new adapter is made on each click, so the list is rebuilt. The "Top" tag is the only
        // thing that sets it apart from the Bottom button's adapter.
        sheet.getBinding().recyclerView.setAdapter(
                new HeaderFooterAdapter(sheet.requireActivity(), backgrounds, sheet, sheet.fragment, "Top"));
    }
}

package te;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.selmebex.makerpro.fragments.bottom_sheet_dialogs.BottomSheetHerderFooter;

import java.util.ArrayList;

import ne.BackgroundAdapter;

/** The header/footer sheet's Bottom button: marks Bottom, and the pictures picked go at the foot of the pages. */
public final class WhiteColorClickListener implements View.OnClickListener {
    private final int whiteColor;
    private final int primaryColor;
    private final BottomSheetHerderFooter sheet;
    private final ArrayList<String> backgrounds;

    public WhiteColorClickListener(int whiteColor, int primaryColor, BottomSheetHerderFooter sheet, ArrayList<String> backgrounds) {
        this.whiteColor = whiteColor;
        this.primaryColor = primaryColor;
        this.sheet = sheet;
        this.backgrounds = backgrounds;
    }

    @Override
    public void onClick(View view) {
        ((MaterialButton) sheet.getBinding().e).setBackgroundTintList(ColorStateList.valueOf(whiteColor));
        ((MaterialButton) sheet.getBinding().b).setBackgroundTintList(ColorStateList.valueOf(primaryColor));
        ((RecyclerView) sheet.getBinding().d).setAdapter(
                new BackgroundAdapter(sheet.requireActivity(), backgrounds, sheet, sheet.fragment, "Bottom"));
    }
}

package te;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.selmebex.makerpro.fragments.bottom_sheet_dialogs.BottomSheetHerderFooter;

import java.util.ArrayList;

import ne.BackgroundAdapter;

/** The header/footer sheet's Top button: marks Top, and the pictures picked go at the top of the pages. */
public final class PrimaryColorClickListener implements View.OnClickListener {
    private final int primaryColor;
    private final int whiteColor;
    private final BottomSheetHerderFooter sheet;
    private final ArrayList<String> backgrounds;

    public PrimaryColorClickListener(int primaryColor, int whiteColor, BottomSheetHerderFooter sheet, ArrayList<String> backgrounds) {
        this.primaryColor = primaryColor;
        this.whiteColor = whiteColor;
        this.sheet = sheet;
        this.backgrounds = backgrounds;
    }

    @Override
    public void onClick(View view) {
        ((MaterialButton) sheet.getBinding().e).setBackgroundTintList(ColorStateList.valueOf(primaryColor));
        ((MaterialButton) sheet.getBinding().b).setBackgroundTintList(ColorStateList.valueOf(whiteColor));
        ((RecyclerView) sheet.getBinding().d).setAdapter(
                new BackgroundAdapter(sheet.requireActivity(), backgrounds, sheet, sheet.fragment, "Top"));
    }
}

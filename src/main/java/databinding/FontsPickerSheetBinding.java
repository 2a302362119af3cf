package databinding;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of fonts_picker_sheet.xml, the preview's fonts sheet (included as "fontsPickerSheet"): the font
 * list, the size radios and the collapse button. PreviewPDFFragment looks its views up itself.
 */
public final class FontsPickerSheetBinding implements ViewBinding {
    public final MaterialButton fontCollapseButton;
    public final RadioButton largeButton;
    public final RadioButton mediumButton;
    public final RadioGroup radioGroup;
    public final RecyclerView recyclerView;
    /** The sheet itself, the root view. */
    public final LinearLayout sheet;
    public final RadioButton smallButton;

    /**
     * Stores the views exactly as passed. sheet doubles as the root that getRoot returns.
     */
    public FontsPickerSheetBinding(MaterialButton fontCollapseButton, RadioButton largeButton, RadioButton mediumButton,
            RadioGroup radioGroup, RecyclerView recyclerView, LinearLayout sheet, RadioButton smallButton) {
        this.fontCollapseButton = fontCollapseButton;
        this.largeButton = largeButton;
        this.mediumButton = mediumButton;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.sheet = sheet;
        this.smallButton = smallButton;
    }

    @Override
    public LinearLayout getRoot() {
        return sheet;
    }
}

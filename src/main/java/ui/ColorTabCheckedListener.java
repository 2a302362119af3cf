package ui;

import android.widget.RadioGroup;

import com.selmebex.makerpro.R;

import adapters.BackgroundAdapter;
import kotlin.jvm.internal.Ref;

/** Radio-group listener shared by several screens; the int picks the action. */
public final class ColorTabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final int type;
    private final Object target;

    public ColorTabCheckedListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (this.type) {
            case 1: {
                // BottomSheetBackgrounds categoryGroup (the sheet's adapter): a picked image is drawn faded or full.
                BackgroundAdapter adapter = (BackgroundAdapter) ((Ref.ObjectRef<?>) this.target).element;
                // Any button but softButton means the image is drawn at full strength.
                adapter.soft = checkedId == R.id.softButton;
                break;
            }
            default:
                break;
        }
    }
}

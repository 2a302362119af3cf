package app.dialog;

import android.content.SharedPreferences;
import android.widget.SeekBar;

import com.selmebex.makerpro.Activity.FontStyleActivity;

/**
 * Table heading size is applied and stored only when the user lets go of the bar.
 */
public class TableHeadingSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final FontStyleActivity activity;

    public TableHeadingSizeListener(FontStyleActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.tableHeaderTextSizeText.setTextSize(seekBar.getProgress());
        SharedPreferences.Editor editor = FontStyleActivity.preferences.edit();
        editor.putFloat("KEY_TABLE_HEADING_TEXT_SIZE", seekBar.getProgress());
        editor.apply();
    }
}

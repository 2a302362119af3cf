/*
 * Uses the same release-only pattern for headings. On letting go, the progress sets the heading
 * preview size and is saved under KEY_HEADING_TEXT_SIZE.
 */
package app.dialog;

import android.content.SharedPreferences;
import android.widget.SeekBar;

import com.selmebex.makerpro.Activity.FontStyleActivity;

public class HeadingSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final FontStyleActivity activity;

    public HeadingSizeListener(FontStyleActivity activity) {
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
        // Progress is an int that putFloat widens, so 24 is stored as 24.0f. Dragging without
        // releasing changes nothing.
        activity.headingFontSizeText.setTextSize(seekBar.getProgress());
        SharedPreferences.Editor editor = FontStyleActivity.preferences.edit();
        editor.putFloat("KEY_HEADING_TEXT_SIZE", seekBar.getProgress());
        editor.apply();
    }
}

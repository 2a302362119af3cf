package spinners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.ColorFragment;
import com.selmebex.makerpro.utils.ColorPicker.ColorAdapter;

import listeners.ColorViewListener;

/**
 * The custom colour view's Solid/Gradient choice: its swatch row shows the built-in colours plain or shaded;
 * a swatch picked becomes the template's colour.
 */
public final class ColorSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final ColorFragment fragment;

    public ColorSpinnerListener(ColorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A new adapter is built on every selection, so the swatch row redraws in the mode picked.
        RecyclerView gradients = fragment.requireView().findViewById(R.id.gradientsView);
        ColorViewListener listener = new ColorViewListener(fragment);
        // The spinner position goes in as the last argument and picks plain or shaded swatches.
        // Each swatch tap goes to ColorViewListener.onColorPicked.
        gradients.setAdapter(new ColorAdapter(listener::onColorPicked,
                fragment.getResources().getIntArray(R.array.colors_array), -1, position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

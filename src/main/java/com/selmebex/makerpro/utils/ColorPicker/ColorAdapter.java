/*
 * Shows a caller-owned int array of colours as round swatches in a RecyclerView.
 * onCreateViewHolder builds each swatch as a bare View, and onBindViewHolder paints it with a
 * fresh oval GradientDrawable. A tap stores the row in selectedIndex, rebinds every row so the
 * black ring moves to the tapped swatch, and then passes that colour to the listener. Style 1
 * fills each oval with a gradient from the colour to white; any other value fills it plain.
 */
package com.selmebex.makerpro.utils.ColorPicker;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Round colour swatches in a row; tapping one marks it and hands its colour on. */
public final class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.SwatchHolder> {
    /** Told the colour of the swatch tapped. */
    public interface ColorSelectListener {
        void onColorSelected(int color);
    }

    /** The same listener, under the name the custom colour view uses. */
    public interface OnColorSelectedListener extends ColorSelectListener {
    }

    public final ColorSelectListener listener;
    public final int[] colors;
    /** The marked swatch, -1 for none. */
    public int selectedIndex;
    /** 0 plain swatches, 1 shaded (the colour to white). */
    public final int style;

    /**
     * When selectedIndex is -1 or outside the array, no swatch gets the ring until one is tapped.
     */
    public ColorAdapter(ColorSelectListener listener, int[] colors, int selectedIndex, int style) {
        this.listener = listener;
        this.colors = colors;
        this.selectedIndex = selectedIndex;
        this.style = style;
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    @Override
    public SwatchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        View swatch = new View(parent.getContext());
        // Density turns dp into pixels: at density 2.0 the swatch is 72 px square with 8 px side
        // margins.
        int size = Math.round(36 * density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(Math.round(4 * density), 0, Math.round(4 * density), 0);
        swatch.setLayoutParams(params);
        return new SwatchHolder(swatch);
    }

    @Override
    public void onBindViewHolder(SwatchHolder holder, int position) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        if (style == 1) {
            // No orientation is set, so the gradient runs in the GradientDrawable default
            // direction, top to bottom.
            circle.setColors(new int[] {colors[position], Color.WHITE});
        } else {
            circle.setColor(colors[position]);
        }
        if (position == selectedIndex) {
            // The ring is 3 dp wide: 6 px at density 2.0.
            circle.setStroke(Math.round(3 * holder.itemView.getResources().getDisplayMetrics().density), Color.BLACK);
        }
        holder.itemView.setBackground(circle);
        holder.itemView.setOnClickListener(v -> {
            // The row is read when the tap happens, not taken from the bound position, so the
            // index matches the row's current place in the adapter.
            int index = holder.getBindingAdapterPosition();
            selectedIndex = index;
            // The whole list is refreshed so the previously marked swatch is rebound without its
            // ring.
            notifyDataSetChanged();
            listener.onColorSelected(colors[index]);
        });
    }

    public static final class SwatchHolder extends RecyclerView.ViewHolder {
        SwatchHolder(View swatch) {
            super(swatch);
        }
    }
}

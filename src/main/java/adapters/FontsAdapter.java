/*
 * Shows font names as checkable rows. On a tap it stores the picked name in
 * InvoiceSettings.fontName, collapses the bottom sheet and asks PreviewPDFFragment to load the PDF
 * again. Which row is checked depends only on the selected index. The constructor sets that index
 * from where the current font sits in the list, and each tap updates it before rebinding every
 * row.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.PreviewPDFFragment;

import java.util.ArrayList;

import utils.InvoiceSettings;

/**
 * The fonts of the preview's fonts sheet (row_preview_option.xml); picking one makes it the document's font
 * (InvoiceSettings.fontName) and writes the PDF again.
 */
public final class FontsAdapter extends RecyclerView.Adapter<FontsAdapter.RowHolder> {
    public final Context context;
    public final ArrayList<String> fonts;
    public final BottomSheetBehavior<?> sheet;
    public final PreviewPDFFragment fragment;
    /** The Arabic font list is shown. */
    public final boolean arabic;
    /** The font picked, by position; -1 while the default font is used. */
    public int selected;

    public FontsAdapter(Context context, ArrayList<String> fonts, BottomSheetBehavior<?> sheet,
            PreviewPDFFragment fragment, boolean arabic) {
        this.context = context;
        this.fonts = fonts;
        this.sheet = sheet;
        this.fragment = fragment;
        this.arabic = arabic;
        // indexOf gives -1 when the current font name is not in this list, so no row is checked.
        // For example, fonts [A, B] with fontName B gives 1.
        this.selected = fonts.indexOf(InvoiceSettings.fontName);
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.row_preview_option, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.name.setText(fonts.get(position));
        holder.name.setChecked(position == selected);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, not captured at bind time, so it matches
            // the row's current place in the adapter.
            selected = holder.getBindingAdapterPosition();
            InvoiceSettings.fontName = fonts.get(selected);
            // A full rebind is needed because two rows change state: the one that was checked and
            // the new one.
            notifyDataSetChanged();
            sheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // fontName is set before loadPdf, so the PDF that is written again uses the newly
            // picked font.
            fragment.loadPdf();
        });
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        final CheckedTextView name;

        RowHolder(View row) {
            super(row);
            name = row.findViewById(R.id.previewOptionText);
        }
    }
}

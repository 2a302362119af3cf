/*
 * Fills the background sheet with one square per int in items and, on a tap, writes the choice
 * into the shared InvoiceSettings.pageBackground, rebuilds the preview's PDF and closes the sheet.
 * A negative int is a colour, any other a drawable id: default_color clears the background, and
 * any other picture is read as raw bytes through UiHelper.readRaw.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.PreviewPDFFragment;
import com.selmebex.makerpro.fragments.bottom_sheet_dialogs.BottomSheetBackgrounds;

import helpers.UiHelper;
import models.InvoiceModel;
import utils.InvoiceSettings;

/**
 * The page backgrounds of the background sheet: colours (ARGB, so negative) or pictures (drawable ids; the first,
 * default_color, is none). Picking one puts it behind the document's pages and writes the PDF again.
 */
public final class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.ImageHolder> {
    public final FragmentActivity activity;
    public final PreviewPDFFragment fragment;
    public final BottomSheetBackgrounds sheet;
    public int[] items;
    /** A picked picture is drawn faded. */
    public boolean soft = true;

    public BackgroundAdapter(FragmentActivity activity, PreviewPDFFragment fragment, BottomSheetBackgrounds sheet,
            int[] items, InvoiceModel invoiceModel) {
        this.activity = activity;
        this.fragment = fragment;
        this.sheet = sheet;
        this.items = items;
    }

    public void setItems(int[] items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(activity).inflate(R.layout.pdfview_row_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        int item = items[position];
        // An ARGB int is negative only when its alpha is 0x80 or more, e.g. 0xFFFF0000; drawable
        // ids are positive, and the sign is what tells the two apart.
        if (item < 0) {
            // Each branch resets what the other sets, because a recycled holder may still carry an
            // earlier row's image or colour.
            holder.image.setImageDrawable(null);
            holder.image.setBackgroundColor(item);
        } else {
            holder.image.setBackgroundColor(0);
            holder.image.setImageResource(item);
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind time, so the tap
            // picks the right entry after the list shifts.
            int picked = items[holder.getBindingAdapterPosition()];
            if (picked < 0) {
                InvoiceSettings.pageBackground = picked;
            } else if (picked == R.drawable.default_color) {
                InvoiceSettings.pageBackground = null;
            } else {
                InvoiceSettings.pageBackground = UiHelper.readRaw(activity, picked);
                // softBackground is set only for pictures; choosing a colour or none leaves its
                // earlier value.
                InvoiceSettings.softBackground = soft;
            }
            // loadPdf runs after the settings change, so the new background is used; the sheet
            // closes only afterwards.
            fragment.loadPdf();
            sheet.dismiss();
        });
    }

    public static final class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ImageHolder(View row) {
            super(row);
            image = row.findViewById(R.id.sheetImage);
        }
    }
}

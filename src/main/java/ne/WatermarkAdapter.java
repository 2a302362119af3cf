/*
 * Shows watermark drawables by resource id as rows of the shared BackgroundAdapter.ImageHolder,
 * setting each row's image straight from its resource. A click reads that id's raw bytes into the
 * static InvoiceSettings.watermarkImage, asks the preview fragment to load its PDF, then passes
 * the resource's entry name to onPicked.
 */
package ne;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.PreviewPDFFragment;

import adapters.BackgroundAdapter.ImageHolder;
import helpers.UiHelper;
import kotlin.jvm.functions.Function1;
import utils.InvoiceSettings;

/**
 * The watermarks of the watermark sheet (drawables); picking one puts it faded across the pages, writes the PDF
 * again and says which (by its resource name).
 */
public final class WatermarkAdapter extends RecyclerView.Adapter<ImageHolder> {
    public final PreviewPDFFragment fragment;
    public final Context context;
    public final int[] watermarks;
    public final Function1<String, ?> onPicked;

    public WatermarkAdapter(PreviewPDFFragment fragment, Context context, int[] watermarks, Function1<String, ?> onPicked) {
        this.fragment = fragment;
        this.context = context;
        this.watermarks = watermarks;
        this.onPicked = onPicked;
    }

    @Override
    public int getItemCount() {
        return watermarks.length;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(context).inflate(R.layout.pdfview_row_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        holder.image.setImageResource(watermarks[position]);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time through getBindingAdapterPosition, so a row that
            // has moved since binding still picks the watermark it shows.
            int watermark = watermarks[holder.getBindingAdapterPosition()];
            InvoiceSettings.watermarkImage = UiHelper.readRaw(context, watermark);
            fragment.loadPdf();
            // getResourceEntryName drops the package and type, so an id declared as
            // R.drawable.example reports just "example".
            onPicked.invoke(context.getResources().getResourceEntryName(watermark));
        });
    }
}

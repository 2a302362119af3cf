/*
 * Shows stamp images, each named by an asset path, as rows of the shared
 * BackgroundAdapter.ImageHolder built from pdfview_row_image. Binding a row reads the asset's
 * bytes and decodes them into that row's bitmap. A click reads the same asset again into the
 * static InvoiceSettings.stampImage, asks the preview fragment to load its PDF, and only then
 * passes the path to onPicked.
 */
package ne;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.PreviewPDFFragment;

import java.util.ArrayList;

import adapters.BackgroundAdapter.ImageHolder;
import helpers.UiHelper;
import kotlin.jvm.functions.Function1;
import utils.InvoiceSettings;

/** The stamps of the stamp sheet (asset paths); picking one stamps the document, writes the PDF again and says which. */
public final class StampAdapter extends RecyclerView.Adapter<ImageHolder> {
    public final PreviewPDFFragment fragment;
    public final Context context;
    public final ArrayList<String> stamps;
    public final Function1<String, ?> onPicked;

    public StampAdapter(PreviewPDFFragment fragment, Context context, ArrayList<String> stamps, Function1<String, ?> onPicked) {
        this.fragment = fragment;
        this.context = context;
        this.stamps = stamps;
        this.onPicked = onPicked;
    }

    @Override
    public int getItemCount() {
        return stamps.size();
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(context).inflate(R.layout.pdfview_row_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        // The asset is read and decoded on every bind with no cache, so a row scrolled back into
        // view reads its file again.
        byte[] image = UiHelper.readAsset(context, stamps.get(position));
        holder.image.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
        holder.itemView.setOnClickListener(v -> {
            // The position is taken at click time, not from the position at bind time, so a
            // recycled or shifted row stamps the item it now shows.
            String stamp = stamps.get(holder.getBindingAdapterPosition());
            InvoiceSettings.stampImage = UiHelper.readAsset(context, stamp);
            fragment.loadPdf();
            onPicked.invoke(stamp);
        });
    }
}

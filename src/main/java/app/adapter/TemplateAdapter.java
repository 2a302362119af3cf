/*
 * Shows invoice templates, where each item pairs a PDF path with a paid flag. Binding puts the
 * path in the tags of the row's PDF and thumbnail views, renders the file's first page as the
 * thumbnail background, shows the pro badge for paid entries and sets the choose text. Three views
 * in each row get click handlers that behave the same way: in select mode they store the position
 * and path in AppConfig and finish the activity, and otherwise they open the viewer. In select
 * mode the row that matches AppConfig.selectedTemplatePosition is tinted green and labelled as
 * selected.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.selmebex.makerpro.R;

import java.io.File;
import java.util.List;

import util.AppConfig;

public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder> {

    public Context context;
    /**
     * Text of the choose button outside select mode; in select mode the bind overwrites it.
     */
    public String label;
    public boolean selectMode = false;
    /**
     * The first element is the template file path; the second is whether the template is paid.
     */
    public final List<Pair<String, Boolean>> items;

    public TemplateAdapter(Context context, List<Pair<String, Boolean>> items, String label, boolean selectMode) {
        this.context = context;
        this.items = items;
        this.label = label;
        this.selectMode = selectMode;
    }

    @NonNull
    @Override
    public TemplateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TemplateViewHolder(LayoutInflater.from(context).inflate(R.layout.select_templete_item1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TemplateViewHolder holder, int position) {
        holder.pdfView.setTag(items.get(position).first);
        holder.thumbnailView.setTag(items.get(position).first);
        ImageView imageView = holder.thumbnailView;
        String path = (String) imageView.getTag();
        File file = new File(path);
        // A reused row drops the thumbnail of the template it showed before.
        imageView.setBackground(null);
        if (file.exists()) {
            // Render the first page of the PDF as the thumbnail background
            Bitmap bitmap = null;
            try {
                PdfRenderer renderer = null;
                // PdfRenderer exists only from Android 5.0 on; on older versions pageCount stays 0
                // and no thumbnail is drawn.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
                }
                final int pageCount = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? renderer.getPageCount() : 0;
                if (pageCount > 0) {

                    PdfRenderer.Page page = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        page = renderer.openPage(0);
                    }
                    // The bitmap takes the page's size in points; for example, a 595 by 842 page
                    // gives a 595 by 842 ARGB bitmap at 4 bytes per pixel, about 2 MB.
                    bitmap = Bitmap.createBitmap(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? page.getWidth() : 0, Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? page.getHeight() : 0, Bitmap.Config.ARGB_8888);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // With both the clip and the transform null, the page fills the whole
                        // bitmap, here at one pixel per point.
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    }
                    // The page must be closed before the renderer, because PdfRenderer keeps only
                    // one page open at a time.
                    page.close();
                    renderer.close();
                }
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception ignored) {
                }
            }
            // A file that is missing or fails to render leaves the row without a thumbnail.
            if (bitmap != null) {
                Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                imageView.setBackground(drawable);
            }
        }
        // Paid templates show the pro badge; visibility is set in both branches so that a reused
        // row does not keep the badge.
        if (items.get(position).second) {
            holder.proLayout.setVisibility(View.VISIBLE);
        } else {
            holder.proLayout.setVisibility(View.GONE);
        }
        holder.chooseText.setText(label);
        holder.chooseText.setOnClickListener(new TemplateChooseClickListener(this, position));
        // Outside select mode the label from the constructor stays, and the background's colour
        // filter is left as it is.
        if (selectMode) {
            int selectedPosition = AppConfig.selectedTemplatePosition;
            if (selectedPosition == position) {
                holder.chooseText.setText("Selected Template");
                // The green filter is cleared on the else branch, so a reused view drops the tint.
                holder.templateLayout.getBackground().setColorFilter(Color.parseColor("#00FF00"), PorterDuff.Mode.SRC_ATOP);
            } else {
                holder.chooseText.setText("Choose Template");
                holder.templateLayout.getBackground().clearColorFilter();
            }
        }
        // The preview, the whole row and the choose text all act on the same position in the same
        // way.
        holder.pdfView.setOnClickListener(new TemplatePreviewClickListener(this, position));
        holder.templateLayout.setOnClickListener(new PdfTemplateClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class TemplateViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout templateLayout;
        public PDFView pdfView;
        public TextView chooseText;
        public ImageView thumbnailView;
        public LinearLayout proLayout;

        public TemplateViewHolder(@NonNull View itemView) {
            super(itemView);
            CardView cardView = itemView.findViewById(R.id.cardview);
            templateLayout = itemView.findViewById(R.id.viewpdf);
            pdfView = itemView.findViewById(R.id.pdf_view);
            proLayout = itemView.findViewById(R.id.viewpdf_pro);
            chooseText = itemView.findViewById(R.id.text_save);
            thumbnailView = itemView.findViewById(R.id.pdf_view1);
        }
    }
}

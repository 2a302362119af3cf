/*
 * Lists PDF files as preview rows, one for each entry in paths. Binding stores the path in the
 * PDFView's tag, and showPdfPreview reads it back to load that file. The row then gets two click
 * handlers: a tap on the preview records the row in AppConfig and opens the viewer, and a tap on
 * the layout records it and opens the new-invoice screen. The pro badge is always hidden here.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.selmebex.makerpro.R;

import java.io.File;
import java.util.List;

public class PdfAdapter extends RecyclerView.Adapter<PdfAdapter.PdfViewHolder> {

    public Context context;
    public final List<String> paths;

    @NonNull
    @Override
    public PdfViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PdfViewHolder(LayoutInflater.from(context).inflate(R.layout.select_templete_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PdfViewHolder holder, int position) {
        // The tag is the only link between the view and its path; showPdfPreview returns without
        // loading anything when the tag is null.
        holder.pdfView.setTag(paths.get(position));
        try {
            showPdfPreview(holder.pdfView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Keeps this holder out of the recycled pool, so a loaded preview is never rebound to
        // another path.
        holder.setIsRecyclable(false);
        holder.viewPdfProLayout.setVisibility(View.GONE);
        holder.pdfView.setOnClickListener(new SelectPdfClickListener(this, holder));
        holder.viewPdfLayout.setOnClickListener(new UsePdfTemplateClickListener(this, holder));
    }

    public final void showPdfPreview(PDFView pdfView) {
        String path = (String) pdfView.getTag();
        if (path == null) return;
        // Loads the file as a static preview that starts on the first page, with no swipe, no
        // double tap, no page spacing, no scroll handle, no annotations and no password.
        PDFView.Configurator configurator = pdfView.fromFile(new File(path));
        configurator.antialiasing = false;
        configurator.spacing = 0;
        configurator.defaultPage = 0;
        configurator.enableSwipe = false;
        configurator.swipeHorizontal = false;
        configurator.enableDoubletap = false;
        configurator.annotationRendering = false;
        configurator.password = null;
        configurator.scrollHandle = null;
        configurator.load();
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public class PdfViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout viewPdfLayout;
        public PDFView pdfView;
        public LinearLayout viewPdfProLayout;

        public PdfViewHolder(@NonNull View itemView) {
            super(itemView);
            viewPdfLayout = itemView.findViewById(R.id.viewpdf);
            pdfView = itemView.findViewById(R.id.pdf_view);
            viewPdfProLayout = itemView.findViewById(R.id.viewpdf_pro);
            TextView seeProButton = itemView.findViewById(R.id.text_view);
        }
    }

    public PdfAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }
}

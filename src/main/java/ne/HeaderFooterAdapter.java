/*
 * Shows header or footer pictures for the sheet, backed by a list of file paths. The constructor
 * first makes sure each path exists, copying a missing file from assets/backgrounds under the same
 * name. Binding decodes each file into its row. A tap reads that file's bytes into the shared
 * header or footer image, chosen by position, asks the preview fragment to rebuild the PDF and
 * closes the sheet.
 */
package ne;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.PreviewPDFFragment;
import com.selmebex.makerpro.fragments.bottom_sheet_dialogs.BottomSheetHerderFooter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import adapters.BackgroundAdapter.ImageHolder;
import helpers.UiHelper;
import utils.InvoiceSettings;

/**
 * The header and footer pictures of the header/footer sheet, files in the app's folder (the bundled
 * assets/backgrounds pictures are copied there when missing). Picking one puts it at the top ("Top") or the
 * foot ("Bottom") of the pages and writes the PDF again.
 */
public final class HeaderFooterAdapter extends RecyclerView.Adapter<ImageHolder> {
    public final FragmentActivity activity;
    public final ArrayList<String> paths;
    public final BottomSheetHerderFooter sheet;
    public final PreviewPDFFragment fragment;
    public final String position;

    public HeaderFooterAdapter(FragmentActivity activity, ArrayList<String> paths, BottomSheetHerderFooter sheet,
            PreviewPDFFragment fragment, String position) {
        this.activity = activity;
        this.paths = paths;
        this.sheet = sheet;
        this.fragment = fragment;
        this.position = position;
        // Only missing files are copied, and the asset name is the path's last segment:
        // /x/backgrounds/h1.png comes from assets/backgrounds/h1.png.
        for (String path : paths) {
            File file = new File(path);
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(UiHelper.readAsset(activity, "backgrounds/" + file.getName()));
                } catch (IOException e) {
                    // A failed copy removes the partly written file, so the next construction
                    // tries the copy again instead of keeping a broken picture.
                    file.delete();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(activity).inflate(R.layout.pdfview_row_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int index) {
        holder.image.setImageBitmap(BitmapFactory.decodeFile(paths.get(index)));
        holder.itemView.setOnClickListener(v -> {
            byte[] image;
            try {
                // The holder's position is read at tap time rather than the bound index, so a
                // holder reused for another row opens its current file.
                image = Files.readAllBytes(new File(paths.get(holder.getBindingAdapterPosition())).toPath());
            } catch (IOException e) {
                // An unreadable file leaves both images, the PDF and the sheet as they are.
                return;
            }
            // Any position other than "Top", including null, sets the footer.
            if ("Top".equals(position)) {
                InvoiceSettings.headerImage = image;
            } else {
                InvoiceSettings.footerImage = image;
            }
            fragment.loadPdf();
            sheet.dismiss();
        });
    }
}

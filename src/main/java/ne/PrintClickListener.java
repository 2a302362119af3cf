/*
 * Handles a tap keyed by an int; value 2 prints the PDF whose path the full-preview fragment
 * holds. It gets the PrintManager from the fragment's activity and starts a job named after the
 * file, with FilePrintAdapter as the source. The adapter reports layout as finished at once, then
 * copies the file's bytes unchanged into the descriptor the print framework supplies.
 */
package ne;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.view.View;

import com.selmebex.makerpro.fragments.FullPreviewPdfFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Click listener shared by several screens; the int picks the action. */
public final class PrintClickListener implements View.OnClickListener {
    private final int type;
    private final Object target;

    public PrintClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 2: {
                // FullPreviewPdfFragment printPdf: print the PDF shown.
                FullPreviewPdfFragment fragment = (FullPreviewPdfFragment) this.target;
                File file = new File(fragment.path);
                PrintManager printManager = (PrintManager) fragment.requireActivity().getSystemService(Context.PRINT_SERVICE);
                // Passing null attributes lets the print dialog choose paper size and the other
                // options.
                printManager.print(file.getName(), new FilePrintAdapter(file), null);
                break;
            }
            default:
                break;
        }
    }

    /** Hands a PDF file to the print framework as it is. */
    public static final class FilePrintAdapter extends PrintDocumentAdapter {
        public final File file;

        public FilePrintAdapter(File file) {
            this.file = file;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancel,
                LayoutResultCallback callback, Bundle extras) {
            // No page count is set and the layout is reported as changed (true), so the framework
            // goes on to call onWrite.
            callback.onLayoutFinished(new PrintDocumentInfo.Builder(file.getName())
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancel,
                WriteResultCallback callback) {
            try (InputStream in = new FileInputStream(file);
                    OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                // transferTo copies the whole file, so whatever page range was asked for,
                // ALL_PAGES is reported.
                in.transferTo(out);
                callback.onWriteFinished(new PageRange[] {PageRange.ALL_PAGES});
            } catch (IOException e) {
                // A read or write error is reported with the exception's message, so the framework
                // marks the write as failed.
                callback.onWriteFailed(e.getMessage());
            }
        }
    }
}

package se;

import android.content.Intent;
import android.view.View;

import com.selmebex.makerpro.fragments.FullPreviewPdfFragment;

import java.io.File;

/** Click listener shared by several screens; the int picks the action. */
public final class DownloadClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public DownloadClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0: {
                // FullPreviewPdfFragment download: ask where to save a copy of the PDF (onActivityResult copies it).
                FullPreviewPdfFragment fragment = (FullPreviewPdfFragment) this.target;
                // ACTION_CREATE_DOCUMENT lets the user choose the place and the name.
                // CATEGORY_OPENABLE asks for a location that can be opened as a stream.
                Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("application/pdf");
                // Suggests the current file's name, e.g. /x/Invoice.pdf gives Invoice.pdf.
                intent.putExtra(Intent.EXTRA_TITLE, new File(fragment.path).getName());
                // The result returns under fragment.requestCode, so onActivityResult must check
                // that same code.
                fragment.startActivityForResult(intent, fragment.requestCode);
                break;
            }
            default:
                break;
        }
    }
}

/*
 * Dispatches preview-screen clicks by a type fixed at construction. Type 0 hides the bottom
 * sheets; type 1 asks for confirmation before removing the current document. Removal runs delete,
 * which calls deleteDocument with the view model's current invoice and the fragment's shown PDF
 * path, then shows a toast and navigates back.
 */
package listeners;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.PreviewPDFFragment;

import java.io.File;

import models.InvoiceModel;
import viewmodel.InvoiceInfoState;

/** Click listener shared by several screens; the int picks the action. */
public final class PreviewClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    public PreviewClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                // PreviewPDFFragment fonts sheet, fontCollapseButton: close the sheets.
                PreviewPDFFragment.hideBottomSheets((PreviewPDFFragment) this.target);
                break;
            case 1: {
                // PreviewPDFFragment deleteCard: after confirming, delete the stored document, its parts and its
                // PDF, then go back to Home.
                PreviewPDFFragment fragment = (PreviewPDFFragment) this.target;
                // Nothing is deleted until the positive button is pressed. The cancel button has a
                // null listener, so it only closes the dialog.
                new AlertDialog.Builder(fragment.requireContext())
                        .setTitle(R.string.preview_delete_title)
                        .setMessage(R.string.preview_delete_message)
                        .setNegativeButton(R.string.preview_cancel, null)
                        .setPositiveButton(R.string.preview_delete, (dialog, which) -> delete(fragment))
                        .show();
                break;
            }
            default:
                break;
        }
    }

    private static void delete(PreviewPDFFragment fragment) {
        InvoiceInfoState vm = fragment.getViewModel();
        // The shown path goes in separately from the model, since it need not match
        // document.pdfPath.
        deleteDocument(vm, vm.invoiceModel, fragment.currentPdfPath);
        Toast.makeText(fragment.requireContext(), R.string.preview_deleted, Toast.LENGTH_SHORT).show();
        fragment.navigateBack();
    }

    /** Deletes a stored document, its parts, its PDF and the PDF shown (when another). */
    public static void deleteDocument(InvoiceInfoState vm, InvoiceModel document, String shownPdfPath) {
        // Every DAO and repository call keys on this same invoiceId. Together they remove the
        // document row and each table of parts tied to it.
        String id = document.invoiceId;
        vm.invoiceDao.delete(id);
        vm.dueDateDao.delete(id);
        vm.clientDao.deleteByInvoiceId(id);
        vm.lineItemDao.deleteByInvoiceId(id);
        vm.taxes.deleteEntries(id);
        vm.taxRepository.deleteRate(id);
        vm.discountDao.delete(id);
        vm.extraChargeDao.delete(id);
        // Both paths are tried, and a null or empty one is skipped, because new File with a null
        // path throws. If both name the same file, the second delete just returns false.
        for (String path : new String[] {document.pdfPath, shownPdfPath}) {
            if (path != null && !path.isEmpty()) {
                new File(path).delete();
            }
        }
    }
}

/*
 * Handles radio-group changes on two screens. On the preview it sets the shared text-size offset
 * and builds the PDF again. On the estimates tab it picks a status callback and feeds it the
 * stored estimates. The constructor's type chooses the branch, and target must be the matching
 * fragment or the cast throws.
 */
package listeners;

import android.widget.RadioGroup;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.PreviewPDFFragment;
import com.selmebex.makerpro.fragments.tabs.EstimateFragment;
import com.selmebex.makerpro.fragments.tabs.InvoiceListCallback;
import com.selmebex.makerpro.fragments.tabs.InvoiceReloadCallback;

import kotlin.jvm.functions.Function1;
import models.DocumentType;
import utils.InvoiceSettings;

/** Radio-group listener shared by several screens; the int picks the action. */
public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final Object target;
    private final int type;

    public CheckedChangeListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (this.type) {
            case 0: {
                // PreviewPDFFragment fonts sheet, radioGroup: the text size (small, medium, large), then a new PDF.
                PreviewPDFFragment fragment = (PreviewPDFFragment) this.target;
                // The offset is a static field in InvoiceSettings, so later PDFs use it too; any
                // id other than large or medium, the small button included, gives 0.
                if (checkedId == R.id.largeButton) {
                    InvoiceSettings.fontSizeOffset = 2.5f;
                } else if (checkedId == R.id.mediumButton) {
                    InvoiceSettings.fontSizeOffset = 2f;
                } else {
                    InvoiceSettings.fontSizeOffset = 0f;
                }
                // The PDF is rebuilt only after the offset is set, so the new PDF uses the new
                // size.
                fragment.loadPdf();
                break;
            }
            case 1: {
                // EstimateFragment radioGroup: list the estimates of the checked status, now and on each
                // later change of the stored estimates while the view lives ("All" reloads every one).
                EstimateFragment fragment = (EstimateFragment) this.target;
                // The callback is chosen once for each check and captured by the observer below.
                Function1 callback;
                if (checkedId == R.id.unPaidRadioButton) {
                    callback = new InvoiceListCallback(fragment, InvoiceSettings.STATUS_UNPAID);
                } else if (checkedId == R.id.paidRadioButton) {
                    callback = new InvoiceListCallback(fragment, InvoiceSettings.STATUS_PAID);
                } else if (checkedId == R.id.partiallyPaidRadioButton) {
                    callback = new InvoiceListCallback(fragment, InvoiceSettings.STATUS_PARTIALLY_PAID);
                } else if (checkedId == R.id.overDueRadioButton) {
                    callback = new InvoiceListCallback(fragment, InvoiceSettings.STATUS_OVERDUE);
                } else {
                    callback = new InvoiceReloadCallback(fragment, -1);
                }
                // observe hands over the current list as soon as the view's lifecycle is active,
                // then again on each change, and stops when the view's lifecycle ends.
                fragment.getViewModel().invoiceDao.getByType(DocumentType.ESTIMATE).observe(fragment.getViewLifecycleOwner(), list -> {
                    // Null lists are skipped, and so are lists that arrive after the fragment has
                    // been detached.
                    if (list != null && fragment.isAdded()) {
                        callback.invoke(list);
                    }
                });
                break;
            }
            default:
                break;
        }
    }
}

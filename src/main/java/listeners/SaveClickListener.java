/*
 * Stores the document being edited and then moves to the saving screen, closes the colour sheet,
 * or opens the new-item screen, depending on the int it was built with. For type 0, save takes the
 * preview's view model and writes the document through its DAOs in a fixed order: the document
 * row, the due-date row, the client, the line items, the tax entries with their summed rate, and
 * the discount and extra charge. Every row is keyed by the document's invoiceId. The navigation
 * runs only after save returns.
 */
package listeners;

import android.view.View;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.fragments.AnimationFragment;
import com.selmebex.makerpro.fragments.PreviewPDFFragment;
import com.selmebex.makerpro.fragments.get_info_fragments.ItemInfoFragment;

import java.util.ArrayList;
import java.util.List;

import model.BusinessModel;
import models.ClientModel;
import models.DiscountModel;
import models.DueDateInfo;
import models.InvoiceModel;
import models.LineItem;
import models.PaymentMethodModel;
import models.TaxEntry;
import viewmodel.InvoiceInfoState;

/** Click listener shared by several screens; the int picks the action. */
public final class SaveClickListener implements View.OnClickListener {
    /**
     * Each case casts this to the class it expects, so a listener built for one type with a target
     * of another class throws ClassCastException on click.
     */
    private final Object target;
    private final int type;

    /**
     * Both constructors store the same two fields, so (type, target) and (target, type) build the
     * same listener.
     */
    public SaveClickListener(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    public SaveClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0: {
                // PreviewPDFFragment saveCard: store the document, then the saving screen (then its PDF, Next to Home).
                PreviewPDFFragment fragment = (PreviewPDFFragment) this.target;
                // Saving runs on the click thread before the navigation, and the saving screen
                // gets the same path that was stored in pdfPath.
                save(fragment.getViewModel(), fragment.currentPdfPath);
                fragment.replaceFragment(new AnimationFragment(fragment.currentPdfPath), true);
                break;
            }
            case 1:
                // PreviewPDFFragment colour sheet, doneButton: close the sheet.
                ((PreviewPDFFragment) this.target).getBinding().colorPickerSheet.sheet.setVisibility(View.GONE);
                break;
            case 11:
                // ItemFragment addFabempty: a new item.
                ((BaseFragment) this.target).replaceFragment(new ItemInfoFragment(), true);
                break;
            // Unknown types do nothing.
            default:
                break;
        }
    }

    /**
     * Stores the document the view model holds under its invoiceId, replacing its earlier rows: the document,
     * its number and dates, its client, line items, taxes and tax rate, discount, extra charge and signature.
     */
    private static void save(InvoiceInfoState vm, String pdfPath) {
        InvoiceModel document = vm.invoiceModel;
        String id = document.invoiceId;
        // When the view model has no details yet, a DueDateInfo built from 0 is used, so the
        // document still gets a due-date row.
        DueDateInfo info = vm.invoiceDetails.getValue();
        if (info == null) {
            info = new DueDateInfo(0);
        }
        document.documentType = vm.documentType;
        document.invoiceNumber = info.invoiceNumber;
        document.pdfPath = pdfPath;
        document.terms = vm.termsInfo.getValue();
        document.notes = vm.notesInfo.getValue();
        PaymentMethodModel payment = vm.paymentInfo.getValue();
        // With no payment or business chosen, the field is set to null rather than keeping an
        // earlier value.
        document.payment = payment != null ? payment.name : null;
        BusinessModel business = vm.businessInfo.getValue();
        document.businessId = business != null ? business.id : null;
        // The signature id is kept only while a signature is set; otherwise 0 is written.
        document.signatureId = vm.signatureInfo.getValue() != null ? vm.signatureId : 0;
        vm.invoiceDao.insert(document);

        // The due-date row is tied to the document by its id, whatever id it held before.
        info.invoiceId = id;
        // Missing dates are filled in: with createdDate 0 and dueDate 0, both become the same
        // current time t, so the document is due when it is created.
        if (info.createdDate == 0) {
            info.createdDate = System.currentTimeMillis();
        }
        if (info.dueDate == 0) {
            info.dueDate = info.createdDate;
        }
        vm.dueDateDao.insert(info);

        ClientModel client = vm.clientInfo.getValue();
        if (client != null) {
            // A client already tied to this document is updated in place and keeps its row.
            if (id.equals(client.invoiceId)) {
                vm.clientDao.update(client);
            } else {
                // Any client row this document had is removed first, so the document ends up with
                // one client.
                vm.clientDao.deleteByInvoiceId(id);
                // A client of no document yet becomes this one's; a client of another document is copied.
                boolean attach = client.invoiceId == null;
                client.invoiceId = id;
                client.documentType = vm.documentType;
                if (attach) {
                    vm.clientDao.update(client);
                } else {
                    // The id is cleared before the insert, and the row id returned by the insert,
                    // cast to int, is kept on the model.
                    client.id = 0;
                    client.id = (int) vm.clientDao.insert(client);
                }
            }
        }

        // Old line items are removed before the new ones are inserted, so deleted rows don't
        // survive; a null list leaves the document with no items.
        vm.lineItemDao.deleteByInvoiceId(id);
        ArrayList<LineItem> items = vm.lineItems.getValue();
        if (items != null) {
            for (LineItem item : items) {
                item.invoiceId = id;
            }
            vm.lineItemDao.insertAll(items);
        }

        vm.taxes.deleteEntries(id);
        List<TaxEntry> entries = vm.taxEntries.getValue();
        // The rate is the sum of the entries: 5 and 2.5 give 7.5. With no entries it stays 0 and a
        // 0 rate is still stored.
        float rate = 0f;
        if (entries != null) {
            for (TaxEntry entry : entries) {
                entry.invoiceId = id;
                rate += entry.rate;
            }
            vm.taxes.insertEntries(entries);
        }
        vm.taxRepository.insertRate(new DiscountModel(id, rate));

        // The delete comes first, so a removed discount leaves no row; a null discount writes
        // nothing.
        vm.discountDao.delete(id);
        if (vm.discount != null) {
            vm.discount.id = id;
            vm.discountDao.insert(vm.discount);
        }
        // The extra charge follows the same rule, keyed by the same id.
        vm.extraChargeDao.delete(id);
        if (vm.extraCharge != null) {
            vm.extraCharge.id = id;
            vm.extraChargeDao.insert(vm.extraCharge);
        }
    }
}

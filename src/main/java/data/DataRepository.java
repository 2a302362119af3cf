package data;

import android.content.Context;

import java.util.ArrayList;

import model.SaleReportItem;
import models.ClientModel;
import models.Discount;
import models.DiscountModel;
import models.DocumentType;
import models.DueDateInfo;
import models.ExtraChargeModel;
import models.InvoiceModel;
import models.LineItem;
import utils.InvoiceSettings;
import viewmodel.InvoiceInfoState;

/** Reads over the app's database, with the Context it was made with. */
public class DataRepository {
    public final Context context;

    public DataRepository(Context context) {
        this.context = context;
    }

    /**
     * The line-item sum less the paid amount over the undeleted, unpaid invoices of the client named by
     * client row clientId.
     */
    public float getCustomerDueAmount(int clientId) {
        // The sum is worked out in the query.
        return InvoiceDatabase.get(context).invoiceDao()
                .getDueAmount(clientId, DocumentType.INVOICE, InvoiceSettings.STATUS_PAID);
    }

    /** The sales the reports are made of: every stored invoice the Invoices tab lists, as getInvoices. */
    public ArrayList<SaleReportItem> getAll() {
        return getInvoices();
    }

    /**
     * A row for each stored invoice the Invoices tab lists, with its client, date, line items and figures: the
     * line-item sum, its tax rate's share, the total as the tab computes it (plus tax and extra charge, less
     * discount) and what was received.
     */
    public ArrayList<SaleReportItem> getInvoices() {
        InvoiceDatabase db = InvoiceDatabase.get(context);
        ArrayList<SaleReportItem> rows = new ArrayList<>();
        for (InvoiceModel document : db.invoiceDao().getDocuments(DocumentType.INVOICE)) {
            // Invoices without a number and deleted ones are left out of the reports.
            if (document.invoiceNumber == null || document.isDeleted) {
                continue;
            }
            String id = document.invoiceId;
            SaleReportItem row = new SaleReportItem();
            row.invoiceId = id;
            row.number = document.invoiceNumber;
            row.status = document.status;
            row.payment = document.payment;
            DueDateInfo info = db.dueDateDao().getByInvoiceId(id);
            // 0 when the invoice has no due-date row.
            row.date = info != null ? info.createdDate : 0;
            ClientModel client = db.clientDao().getByInvoiceId(id);
            row.name = client != null ? client.name : null;
            row.lines = db.lineItemDao().getByInvoiceId(id);
            for (LineItem line : row.lines) {
                row.grossAmount += line.quantity * line.price;
            }
            DiscountModel rate = db.discountDao().getByInvoiceId(id);
            // Comes from document_rates: a 10 percent rate on 40 gives 4; no rate row gives 0.
            row.taxAmount = rate != null ? rate.percentage / 100 * row.grossAmount : 0f;
            Discount discount = db.discountDao().getById(id);
            // Discount type 0 is a percent of the gross and any other type a fixed amount: value 5
            // on 40 takes off 2 or 5. The discount is looked up by the invoice id.
            float off = discount == null ? 0f : discount.type == 0 ? discount.value * row.grossAmount / 100 : discount.value;
            ExtraChargeModel extra = db.extraChargeDao().getById(id);
            // For example, 40 + 4 tax + 3 extra − 2 discount = 45.
            row.invoiceAmount = row.grossAmount + row.taxAmount + (extra != null ? extra.amount : 0f) - off;
            // A paid invoice counts its full amount as received; any other counts its paidAmount.
            row.totalAmount = document.status == InvoiceSettings.STATUS_PAID ? row.invoiceAmount : document.paidAmount;
            rows.add(row);
        }
        return rows;
    }

    /** The tax register: the invoices in date order, each with the tax its rate adds. */
    public ArrayList<SaleReportItem> getTaxList() {
        ArrayList<SaleReportItem> rows = getInvoices();
        // The rows are returned as prepareReportList leaves them.
        InvoiceInfoState.prepareReportList(rows);
        return rows;
    }
}

package data;

import android.content.Context;

import models.DocumentType;
import utils.InvoiceSettings;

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
        return InvoiceDatabase.get(context).invoiceDao()
                .getDueAmount(clientId, DocumentType.INVOICE, InvoiceSettings.STATUS_PAID);
    }
}

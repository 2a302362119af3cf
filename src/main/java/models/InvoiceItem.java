package models;

/** A row of the invoice and estimate lists: the document, its dates, its client and its total. */
public class InvoiceItem {
    public final DraftModel invoiceModel;
    public final InvoiceDueDateInfo dueDateInfo;
    public final ClientModel clientModel;
    /**
     * total is fixed when the row is built and does not follow later changes to the document.
     */
    public final float total;

    public InvoiceItem(DraftModel invoiceModel, InvoiceDueDateInfo dueDateInfo, ClientModel clientModel, float total) {
        this.invoiceModel = invoiceModel;
        this.dueDateInfo = dueDateInfo;
        this.clientModel = clientModel;
        this.total = total;
    }
}

package app.model2;

/**
 * A row of the InvoiceModel table; the int fields hold the ids of the invoice's parts, and isPaid is
 * 0 unpaid, 1 paid or 2 overdue.
 */
public class InvoiceRecord {
    /**
     * Not taken by the constructor, so it stays 0 until assigned.
     */
    public int id;
    public int invoiceInfo;
    public int businessId;
    public int clientId;
    public int taxId;
    public int discountId;
    public int shippingId;
    public int termAndConditionId;
    public int paymentId;
    public int signatureId;
    public int isPaid;

    /**
     * Arguments follow the field order from invoiceInfo to isPaid, and several are ints side by
     * side. A swap still compiles.
     */
    public InvoiceRecord(int invoiceInfo, int businessId, int clientId, int taxId, int discountId, int shippingId, int termAndConditionId, int paymentId, int signatureId, int isPaid) {
        this.invoiceInfo = invoiceInfo;
        this.businessId = businessId;
        this.clientId = clientId;
        this.taxId = taxId;
        this.discountId = discountId;
        this.shippingId = shippingId;
        this.termAndConditionId = termAndConditionId;
        this.paymentId = paymentId;
        this.signatureId = signatureId;
        this.isPaid = isPaid;
    }
}

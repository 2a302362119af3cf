package app.model;

/**
 * A row of the SelectedItemModel table: one item line of an invoice (isQuoteType 0) or of a quote
 * (isQuoteType 1).
 */
public class InvoiceItem {
    public int id;
    public int invoiceId;
    public String note;
    public float unitCost;
    public int quantity;
    public boolean isPercentageDiscount;
    public float discountAmount;
    public String additionalDiscount;
    /**
     * A boxed Float, so it is null on an object built with the no-argument constructor.
     */
    public Float totalAmount;
    public int isQuoteType;
    /** The catalogue item the line was made from (not stored). */
    public int itemId;

    public InvoiceItem() {
    }

    /**
     * The float total is boxed into totalAmount. id, invoiceId and itemId are left at 0.
     */
    public InvoiceItem(String note, float unitCost, int quantity, boolean isPercentageDiscount, float discountAmount, String additionalDiscount, float totalAmount, int isQuoteType) {
        this.note = note;
        this.unitCost = unitCost;
        this.quantity = quantity;
        this.isPercentageDiscount = isPercentageDiscount;
        this.discountAmount = discountAmount;
        this.additionalDiscount = additionalDiscount;
        this.totalAmount = totalAmount;
        this.isQuoteType = isQuoteType;
    }
}

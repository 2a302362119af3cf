package app.model;

/**
 * A row of the QuoteModel table; the int fields hold the ids of the quote's parts.
 */
public class Quote {
    /**
     * No constructor sets these, so every id starts at 0.
     */
    public int id;
    public int quoteInfo;
    public int businessId;
    public int clientId;
    public int taxId;
    public int discountId;
    public int shippingId;
    public int termAndConditionId;
    public int paymentId;
}

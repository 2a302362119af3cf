package model;

/**
 * A row of the PaymentMethod table.
 */
public class PaymentMethod {
    public int Id;
    public String Account;
    /**
     * No constructor, so Id starts at 0 and both strings start null.
     */
    public String PaymentMethod;
}

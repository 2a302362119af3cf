package model;

/**
 * A row of the InvoiceInfo table: the number, dates (epoch milliseconds) and due term of an invoice.
 */
public class InvoiceInfo {
    public int Id;
    public String InvoiceNo;
    /**
     * The dates are boxed and stay null when the no-arg constructor is used.
     */
    public Long Creation_Date;
    public Long Due_Date;
    public int Due_term;

    public InvoiceInfo() {
    }

    public InvoiceInfo(String InvoiceNo, Long Creation_Date, Long Due_Date, int Due_term) {
        this.InvoiceNo = InvoiceNo;
        this.Creation_Date = Creation_Date;
        this.Due_Date = Due_Date;
        this.Due_term = Due_term;
    }
}

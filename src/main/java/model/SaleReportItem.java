package model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import models.LineItem;

/**
 * A row of a report: one stored invoice with its figures, or a group of them (by client, product or
 * payment method) with the sums of theirs.
 */
public class SaleReportItem {
    /**
     * Stays null on a group row, since group sets only name.
     */
    public String invoiceId;
    public String number;
    /** The client's name on an invoice row; the client, product or payment method a group row is for. */
    public String name;
    /** When the invoice was created (epoch milliseconds). */
    public long date;
    public int status;
    /** The payment method's name, or null. */
    public String payment;
    /**
     * Starts empty, never null, so rows can add lines without a check.
     */
    public List<LineItem> lines = new ArrayList<>();
    /** The invoices in a client or payment group; the quantity sold on a product row. */
    public float quantity;
    /** The line-item sum (quantity times price). */
    public float grossAmount;
    /** The document's tax rate (document_rates) applied to the line-item sum. */
    public float taxAmount;
    /** The total, as the Invoices tab computes it. */
    public float invoiceAmount;
    /** What was received: the total of a paid invoice, else its paid amount. */
    public float totalAmount;

    /** The row of groups for name, added to groups (in first-seen order) when it is not there yet. */
    public static SaleReportItem group(Map<String, SaleReportItem> groups, String name) {
        SaleReportItem row = groups.get(name);
        // A new row starts with every sum at 0 and no lines; callers add into it.
        if (row == null) {
            row = new SaleReportItem();
            row.name = name;
            // The caller's map is changed in place.
            groups.put(name, row);
        }
        return row;
    }
}

package listeners;

/** The invoice (or quote) list, told the status picked in a row's status dialog. */
public interface InvoiceStatusListener {
    void updateStatus(int first, int second);
}

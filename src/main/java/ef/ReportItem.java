package ef;

/** A row of the detailed report table, as the texts of its cells; a new one is blank. */
public class ReportItem {
    /**
     * Cells start as empty strings, not null, so an unset cell prints blank.
     */
    public String date = "";
    public String number = "";
    public String client = "";
    public String status = "";
    public String gross = "";
    public String tax = "";
    public String total = "";
    public String received = "";
}

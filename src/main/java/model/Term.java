package model;

/**
 * A row of the TermsAndCondition table.
 */
public class Term {
    public int id;
    public String termAndCondition;

    public Term() {
    }

    /**
     * id stays 0 until the row is stored.
     */
    public Term(String termAndCondition) {
        this.termAndCondition = termAndCondition;
    }
}

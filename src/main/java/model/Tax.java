package model;

/**
 * A row of the TaxModel table.
 */
public class Tax {
    public int id;
    public String description;
    /**
     * No constructor, so id starts at 0 and description starts null.
     */
    public float percentage;
}

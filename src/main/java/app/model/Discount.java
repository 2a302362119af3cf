package app.model;

/**
 * A row of the Discount table; ispercentageorflatamount is 0 for a percentage.
 */
public class Discount {
    public int id;
    public String description;
    /**
     * Read as a rate when ispercentageorflatamount is 0.
     */
    public float percentage;
    public int ispercentageorflatamount;
}

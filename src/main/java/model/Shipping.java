package model;

/**
 * A row of the Shiping table.
 */
public class Shipping {
    public int id;
    public String description;
    public float amount;

    public Shipping() {
    }

    /**
     * id stays 0 until the row is stored.
     */
    public Shipping(String description, float amount) {
        this.description = description;
        this.amount = amount;
    }
}

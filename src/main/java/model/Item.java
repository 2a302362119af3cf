package model;

/**
 * A row of the Item table: an entry of the item catalogue.
 */
public class Item {
    public int id;
    public String Description;
    public int UnitCost;
    public int Discountopt;
    public float DiscountValue;
    public String Additional_detail;
    public int Quantity;
}

/*
 * A catalogue item held in public fields, written to and rebuilt from a Parcel so it can travel in
 * a Bundle.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A row of the Item table: an entry of the item catalogue. Parcelable, as the item list hands the
 * tapped item to its editor ("selected_item").
 */
public class Item implements Parcelable {
    public int id;
    public String Description;
    public int UnitCost;
    public int Discountopt;
    public float DiscountValue;
    public String Additional_detail;
    public int Quantity;

    public Item() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: int, string, int, int,
     * float, string, int. Changing one order without the other misreads every later field.
     */
    public Item(Parcel in) {
        id = in.readInt();
        Description = in.readString();
        UnitCost = in.readInt();
        Discountopt = in.readInt();
        DiscountValue = in.readFloat();
        Additional_detail = in.readString();
        Quantity = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(Description);
        dest.writeInt(UnitCost);
        dest.writeInt(Discountopt);
        dest.writeFloat(DiscountValue);
        dest.writeString(Additional_detail);
        dest.writeInt(Quantity);
    }

    @Override
    public int describeContents() {
        // 0 means no special contents, as no file descriptors are written.
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild Items; newArray only
     * allocates an empty array.
     */
    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}

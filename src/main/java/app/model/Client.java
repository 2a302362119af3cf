package app.model;

/**
 * A row of the Client table. Serializable, as the client form returns the client it added
 * ("client_data").
 */
public class Client implements java.io.Serializable {
    /**
     * Neither constructor sets id, so it stays 0 until assigned. Serialization carries it along
     * with the other fields.
     */
    public int id;
    public String name;
    public String email;
    public String phone;
    public String mobile;
    public String fax;
    public String contact;
    public String address1;
    public String address2;
    public String address3;

    /**
     * Leaves every string null and id at 0.
     */
    public Client() {
    }

    public Client(String name, String email, String phone, String mobile, String fax, String contact, String address1, String address2, String address3) {
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.mobile = mobile;
        this.fax = fax;
        this.contact = contact;
        this.address1 = address1;
        this.address2 = address2;
        this.address3 = address3;
    }
}

package model;

/**
 * A row of the BusinessModel table: the business profile.
 */
public class BusinessInfo {
    public int Id;
    public String Name;
    public String Email;
    public String Tagline;
    public String Phone;
    public String Website;
    public String Contact;
    public String Address1;
    public String Address2;
    /**
     * logo is a String here, unlike the byte array on BusinessModel.
     */
    public String logo;
}

package model;

/**
 * A row of the SignatureModel table; imageBaseString is the signature bitmap in base64.
 */
public class Signature {
    public int id;
    public String imageBaseString;

    public Signature() {
    }

    /**
     * Takes base64 text, not bytes; id stays 0.
     */
    public Signature(String imageBaseString) {
        this.imageBaseString = imageBaseString;
    }
}

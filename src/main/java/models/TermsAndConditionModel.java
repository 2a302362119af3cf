package models;

import androidx.room.PrimaryKey;

/** The columns of a terms-and-conditions text, a TermsModel row. */
public class TermsAndConditionModel {
    /**
     * This class has no Entity, so the key takes effect only through TermsModel.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public DocumentType documentType;
    public String termText;
    public String invoiceId;
}

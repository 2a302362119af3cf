package models;

import androidx.room.Entity;
import androidx.room.Ignore;

/** A stored terms-and-conditions text. */
@Entity(tableName = "terms")
public class TermsModel extends TermsAndConditionModel {
    public TermsModel() {
    }

    /** A new term of a document; the int is not read and the row id is generated. */
    @Ignore
    public TermsModel(int defaults, DocumentType documentType, String termText, String invoiceId) {
        this.documentType = documentType;
        this.termText = termText;
        this.invoiceId = invoiceId;
    }
}

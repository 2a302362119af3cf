package data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import models.DocumentType;
import models.DraftModel;
import models.InvoiceModel;

@Dao
public interface InvoiceDao {
    @Query("SELECT * FROM documents WHERE documentType = :type")
    LiveData<List<InvoiceModel>> getByType(DocumentType type);

    @Query("SELECT * FROM documents WHERE documentType = :type")
    LiveData<List<InvoiceModel>> getInvoices(DocumentType type);

    @Query("SELECT * FROM documents WHERE documentType = :type")
    List<InvoiceModel> getDocuments(DocumentType type);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(InvoiceModel document);

    /**
     * Deletes only the documents row with that invoiceId.
     */
    @Query("DELETE FROM documents WHERE invoiceId = :invoiceId")
    void delete(String invoiceId);

    /**
     * Partial update: only the columns DraftModel carries are written, into the row whose primary
     * key matches.
     */
    @Update(entity = InvoiceModel.class)
    void update(DraftModel document);

    /**
     * The line-item sum less the paid amount over the undeleted documents of a type, not at a status,
     * whose client has the name of client row clientId.
     */
    @Query("SELECT IFNULL(SUM((SELECT IFNULL(SUM(quantity * price), 0) FROM line_items WHERE invoiceId = d.invoiceId)"
            + " - d.paidAmount), 0) FROM documents d JOIN clients c ON c.invoiceId = d.invoiceId"
            + " WHERE c.name = (SELECT name FROM clients WHERE id = :clientId) AND d.documentType = :type"
            + " AND d.status != :status AND NOT d.isDeleted")
    float getDueAmount(int clientId, DocumentType type, int status);
}

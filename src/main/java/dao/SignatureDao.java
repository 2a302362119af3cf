package dao;

import androidx.room.Dao;
import androidx.room.Query;

/** The stored documents' PDF paths, as the preview records them. */
@Dao
public interface SignatureDao {
    @Query("UPDATE documents SET pdfPath = :path WHERE invoiceId = :invoiceId")
    void updatePdfPath(String path, String invoiceId);
}

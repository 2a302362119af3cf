package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import models.SignatureItem;

/** The saved signatures, and the stored documents' PDF paths as the preview records them. */
@Dao
public interface SignatureDao {
    /**
     * Writes into the documents table, not signatures. With no matching invoiceId nothing changes.
     */
    @Query("UPDATE documents SET pdfPath = :path WHERE invoiceId = :invoiceId")
    void updatePdfPath(String path, String invoiceId);

    /**
     * Returns the new row's id.
     */
    @Insert
    long insert(SignatureItem signature);

    @Query("SELECT * FROM signatures ORDER BY id")
    LiveData<List<SignatureItem>> getAllSignatures();

    /**
     * Null when no signature has this id.
     */
    @Query("SELECT * FROM signatures WHERE id = :id")
    SignatureItem getById(int id);
}

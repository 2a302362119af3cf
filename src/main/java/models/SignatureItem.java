package models;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** A saved signature: the image as PNG bytes. A document names its signature by id (signatureId). */
@Entity(tableName = "signatures")
public class SignatureItem {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public byte[] signatureBytes;

    public SignatureItem() {
    }

    /**
     * Ignore, so Room uses the no-arg constructor.
     */
    @Ignore
    public SignatureItem(byte[] signatureBytes) {
        this.signatureBytes = signatureBytes;
    }

    public Bitmap bitmap() {
        // Returns null when the bytes are not a decodable image, and throws if signatureBytes is
        // null.
        return BitmapFactory.decodeByteArray(signatureBytes, 0, signatureBytes.length);
    }
}

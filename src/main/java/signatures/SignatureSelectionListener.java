package signatures;

import models.SignatureItem;

/** Told the saved signature picked in SignaturesPopupDialog. */
public interface SignatureSelectionListener {
    /**
     * SignatureItemClickListener calls this after the list dialog is dismissed.
     */
    void onSignatureSelected(SignatureItem item);
}

package models;

/** What a stored document is. */
public enum DocumentType {
    /**
     * Room stores an enum by its name, so renaming a constant leaves stored rows unreadable.
     */
    INVOICE,
    ESTIMATE
}

package listeners;

/**
 * A list screen of the older generation, asked by a row's edit button to edit the entry with that
 * id. The adapters call onEditClick or onEditTax; each screen implements one of onEdit (terms),
 * onItemSelected (taxes, signatures) or onTaxEditRequested (payment methods), and the call reaches it.
 */
public interface TaxEditListener {
    /**
     * Each default passes the id one step down: onEditClick or onEditTax, then onEdit,
     * onItemSelected and onTaxEditRequested. An override catches every call above it.
     */
    default void onEditClick(int id) {
        onEdit(id);
    }

    default void onEditTax(int id) {
        onEdit(id);
    }

    default void onEdit(int id) {
        onItemSelected(id);
    }

    default void onItemSelected(int id) {
        onTaxEditRequested(id);
    }

    /**
     * End of the chain. A screen overriding none of these ignores the edit.
     */
    default void onTaxEditRequested(int id) {
    }
}

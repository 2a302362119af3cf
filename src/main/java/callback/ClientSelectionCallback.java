package callback;

/** The screen hosting the client list, told which client was picked. */
public interface ClientSelectionCallback {
    /**
     * Receives only the picked client's id, not the Client object.
     */
    void onClientSelected(int id);
}

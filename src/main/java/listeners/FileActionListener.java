package listeners;

/** The saved-PDF list screen, asked to rescan its folder after a file was renamed. */
public interface FileActionListener {
    /**
     * Called once a rename has finished, so the rescan sees the new name.
     */
    void refresh(int position);
}

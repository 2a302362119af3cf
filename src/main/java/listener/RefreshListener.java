package listener;

import listeners.FileActionListener;

/** The saved-PDF list screen under the name it implements: refresh reaches its onRefresh. */
public interface RefreshListener extends FileActionListener {
    void onRefresh(int position);

    @Override
    default void refresh(int position) {
        onRefresh(position);
    }
}

package listeners;

/** The screen hosting the item list (ItemListActivity); the row listeners reach it through this. */
public interface ItemCallback {
}

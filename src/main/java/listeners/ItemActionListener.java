package listeners;

/** The item list screen under the name it implements. */
public interface ItemActionListener extends ItemCallback {
}

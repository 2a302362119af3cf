package models;

/** A group of the home drawer: its icon, its title and the titles of its children. */
public class NavGroup {
    public final int iconRes;
    public final String title;
    /**
     * The array is held as passed, not copied.
     */
    public final String[] children;

    public NavGroup(int iconRes, String title, String[] children) {
        this.iconRes = iconRes;
        this.title = title;
        this.children = children;
    }
}

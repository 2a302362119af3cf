package listeners;

/** Opens a term's text in the terms screen's inline editor (TACListFragment). */
public interface TermListener {
    /**
     * Receives the term's text itself, not its id.
     */
    void showTerm(String termandCondition);
}

package invokers;

import kotlin.jvm.functions.Function0;

/** Runnable shared by several screens; the int picks the action. */
public final class InvokeRunnable implements Runnable {
    private final Object target;
    private final int type;

    /**
     * Type comes first here, the reverse of some sibling listeners' constructors.
     */
    public InvokeRunnable(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
        // Only type 3 acts; its target must be a Function0, and its result is dropped.
        switch (this.type) {
            case 3:
                // PreviewPDFFragment.handleTouchAlpha: the action of the touched tool, after the touch ends.
                ((Function0<?>) this.target).invoke();
                break;
            default:
                break;
        }
    }
}

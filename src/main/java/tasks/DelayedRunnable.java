package tasks;

/** Runnable shared by several screens; the int picks the action. */
public final class DelayedRunnable implements Runnable {
    private final Object target;
    private final int type;

    public DelayedRunnable(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
        // No case changes anything, so running this has no effect for any type.
        switch (this.type) {
            case 4:
                // HomeFragment, 2 s after its view is created: nothing to do.
                break;
            default:
                break;
        }
    }
}

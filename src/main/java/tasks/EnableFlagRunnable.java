package tasks;

import kotlin.jvm.internal.Ref;

/** Runnable shared by several screens; the int picks the action. */
public final class EnableFlagRunnable implements Runnable {
    private final Object target;
    private final int type;

    public EnableFlagRunnable(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
        // Type 2 expects a Ref.BooleanRef target and sets it true. Any other type leaves the
        // target untouched.
        switch (this.type) {
            case 2:
                // InvoiceInfoFragment, a second after start: the due-terms spinner now acts on selections.
                ((Ref.BooleanRef) this.target).element = true;
                break;
            default:
                break;
        }
    }
}

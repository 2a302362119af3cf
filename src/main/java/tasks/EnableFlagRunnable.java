package v2;

import kotlin.jvm.internal.Ref;

/**
 * Runnable shared by several screens; the int picks the action. The app's own merged lambdas, under the library
 * package name its minified build gave them.
 */
public final class o_2 implements Runnable {
    private final Object target;
    private final int type;

    public o_2(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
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

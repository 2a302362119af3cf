/*
 * Kotlin-style one-argument function that writes the size of the list it is given into the
 * savedText label, using the sign_saved string.
 */
package listeners;

import com.selmebex.makerpro.R;
import com.selmebex.makerpro.fragments.DrawSignFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The signature screen's saved-signatures card: it counts the saved signatures. */
public final class DrawSignObserverFunction extends Lambda implements Function1 {
    public final DrawSignFragment fragment;

    public DrawSignObserverFunction(DrawSignFragment fragment) {
        // The 1 is the function's arity: it takes one argument.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        // The argument must be a List: null throws on size and any other type fails the cast.
        int count = ((List<?>) value).size();
        fragment.getBinding().savedText.setText(fragment.getString(R.string.sign_saved, count));
        return Unit.INSTANCE;
    }
}

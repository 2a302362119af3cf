package utils;

import android.text.InputFilter;
import android.text.Spanned;

/** Lets a field hold only a number: digits (Western or Arabic) with at most one decimal point. */
public final class NumberInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Checks the whole text as it would be after the edit, so a second point anywhere is
        // refused.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        // null accepts the edit and "" drops it; an empty field, "." and "5." all pass.
        return result.matches("[0-9\u0660-\u0669]*([.\u066B][0-9\u0660-\u0669]*)?") ? null : "";
    }
}

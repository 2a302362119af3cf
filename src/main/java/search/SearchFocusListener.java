/*
 * Hides the soft keyboard when the watched view loses focus. Gaining focus leaves the keyboard as
 * it is.
 */
package search;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.selmebex.makerpro.fragments.popup_fragment.PopupClientFragment;

/** The document list's client search: when it loses the focus, the keyboard is put away. */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    private final PopupClientFragment fragment;

    public SearchFocusListener(PopupClientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            // The window token of the view that lost focus tells the manager which window's
            // keyboard to hide. A flags value of 0 asks for no special behaviour.
            InputMethodManager imm = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

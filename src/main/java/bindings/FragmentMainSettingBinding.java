/*
 * Holds the views of the screen for currency, date and number formats as public final fields, each
 * set by the constructor from the argument of the same name. Unlike the other bindings here, it
 * does not implement ViewBinding and has no getRoot, so callers take the root field directly. The
 * five plain View fields are typed only as View.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** View binding of fragment_main_setting.xml (currency, date and number formats); MainSettingFragment looks the views up. */
public final class FragmentMainSettingBinding {
    public final ConstraintLayout root;
    public final MaterialCardView currencyCardView;
    public final MaterialCardView currencyFormatCardView;
    public final TextView currencyFormatTextView;
    public final TextView currencyTextView;
    public final MaterialCardView dateFormatCardView;
    public final TextView dateFormatTextView;
    public final MaterialCardView noFormatCardView;
    public final TextView noFormatTextView;
    public final MaterialButton submitBtn;
    public final View view;
    public final View viewOne;
    public final View viewThree;
    public final View viewTwo;
    public final View viewfour;

    /**
     * Arguments are positional. The last five are all plain Views in the order view, viewOne,
     * viewThree, viewTwo, viewfour. viewThree comes before viewTwo, so passing them in counting
     * order binds the two the wrong way round without any error.
     */
    public FragmentMainSettingBinding(ConstraintLayout root, MaterialCardView currencyCardView, MaterialCardView currencyFormatCardView,
            TextView currencyFormatTextView, TextView currencyTextView, MaterialCardView dateFormatCardView,
            TextView dateFormatTextView, MaterialCardView noFormatCardView, TextView noFormatTextView,
            MaterialButton submitBtn, View view, View viewOne, View viewThree, View viewTwo, View viewfour) {
        this.root = root;
        this.currencyCardView = currencyCardView;
        this.currencyFormatCardView = currencyFormatCardView;
        this.currencyFormatTextView = currencyFormatTextView;
        this.currencyTextView = currencyTextView;
        this.dateFormatCardView = dateFormatCardView;
        this.dateFormatTextView = dateFormatTextView;
        this.noFormatCardView = noFormatCardView;
        this.noFormatTextView = noFormatTextView;
        this.submitBtn = submitBtn;
        this.view = view;
        this.viewOne = viewOne;
        this.viewThree = viewThree;
        this.viewTwo = viewTwo;
        this.viewfour = viewfour;
    }
}

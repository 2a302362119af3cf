/*
 * Binds the wizard screen: a pager with its dots indicator, back and skip buttons, a skip text and
 * a native ad. It works in two steps: inflate() creates the view tree, and bind() finds and checks
 * the six children, so bind() can also wrap a view inflated elsewhere. Both paths reach the
 * private constructor only after every lookup succeeded. The class does not declare ViewBinding,
 * so getRoot() is an ordinary method and instances cannot be passed where that interface is
 * expected.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.pellalio.admanagekit.admob.NativeBannerMedium;
import com.selmebex.makerpro.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** View binding of fragment_wizard. */
public final class FragmentWizardBinding {
    /**
     * Private; read through getRoot().
     */
    private final ConstraintLayout rootView;
    public final MaterialButton buttonBack;
    public final MaterialButton buttonSkip;
    public final DotsIndicator dotsIndicator;
    public final NativeBannerMedium nativeBannerLarge;
    public final TextView skipBtn;
    public final ViewPager2 viewPager;

    private FragmentWizardBinding(ConstraintLayout rootView, MaterialButton buttonBack, MaterialButton buttonSkip,
            DotsIndicator dotsIndicator, NativeBannerMedium nativeBannerLarge, TextView skipBtn, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonSkip = buttonSkip;
        this.dotsIndicator = dotsIndicator;
        this.nativeBannerLarge = nativeBannerLarge;
        this.skipBtn = skipBtn;
        this.viewPager = viewPager;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentWizardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false here, with the manual addView below, keeps root equal to the inflated view, so
        // bind() gets the layout's own top element; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_wizard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the top view of fragment_wizard: the lookups search only below it, and the
     * cast at the end requires a ConstraintLayout.
     */
    public static FragmentWizardBinding bind(View rootView) {
        MaterialButton buttonBack = ViewBindings.findChildViewById(rootView, R.id.buttonBack);
        MaterialButton buttonSkip = ViewBindings.findChildViewById(rootView, R.id.buttonSkip);
        DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, R.id.dotsIndicator);
        NativeBannerMedium nativeBannerLarge = ViewBindings.findChildViewById(rootView, R.id.nativeBannerLarge);
        TextView skipBtn = ViewBindings.findChildViewById(rootView, R.id.skipBtn);
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
        // The six results are checked as a group; the message names the layout, not the missing
        // id.
        if (buttonBack == null || buttonSkip == null || dotsIndicator == null || nativeBannerLarge == null
                || skipBtn == null || viewPager == null) {
            throw new NullPointerException("Missing required view in fragment_wizard");
        }
        return new FragmentWizardBinding((ConstraintLayout) rootView, buttonBack, buttonSkip, dotsIndicator,
                nativeBannerLarge, skipBtn, viewPager);
    }
}

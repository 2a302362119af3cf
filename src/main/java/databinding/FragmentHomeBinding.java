/*
 * Holds the home screen's views as final fields filled once by the constructor. One field,
 * tootiplay, is a nested TooltipBinding for an included layout rather than a view. The caller
 * resolves every view and passes them in, and the constructor assigns them in parameter order. The
 * @NonNull annotations state that none of the eighteen arguments may be null. They are checked by
 * tools only, not at run time, so a null passed in is stored as is.
 */
package databinding;

import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/** View binding of fragment_home.xml. HomeFragment looks the views up itself and hands them to the constructor. */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final LottieAnimationView animationView;
    @NonNull public final LottieAnimationView animationViewNav;
    @NonNull public final TextView appTitle;
    @NonNull public final MaterialCardView clientCardView;
    @NonNull public final DrawerLayout drawerLayout;
    @NonNull public final MaterialCardView estimateCardView;
    @NonNull public final ExpandableListView expandableListView;
    @NonNull public final ImageView helpImage;
    @NonNull public final MaterialCardView invoiceCardView;
    @NonNull public final MaterialCardView itemCardView;
    @NonNull public final ImageView menuImage;
    @NonNull public final ImageView navClose;
    @NonNull public final SearchView searchView;
    @NonNull public final MaterialCardView settingsCardView;
    /**
     * This is a nested binding object, not a view, so the tooltip's views are reached through its
     * own fields.
     */
    @NonNull public final TooltipBinding tootiplay;
    @NonNull public final FrameLayout topBg;
    @NonNull public final ViewPager2 viewPager;

    /**
     * Several parameters share a type: five MaterialCardView cards, three ImageView icons and two
     * LottieAnimationView animations. The compiler cannot catch one of these passed in another's
     * position, so call sites must keep this exact order or, for example, the invoice card would
     * receive the item card's view.
     */
    public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView,
            @NonNull LottieAnimationView animationViewNav, @NonNull TextView appTitle,
            @NonNull MaterialCardView clientCardView, @NonNull DrawerLayout drawerLayout,
            @NonNull MaterialCardView estimateCardView, @NonNull ExpandableListView expandableListView,
            @NonNull ImageView helpImage, @NonNull MaterialCardView invoiceCardView,
            @NonNull MaterialCardView itemCardView, @NonNull ImageView menuImage, @NonNull ImageView navClose,
            @NonNull SearchView searchView, @NonNull MaterialCardView settingsCardView,
            @NonNull TooltipBinding tootiplay, @NonNull FrameLayout topBg, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.animationViewNav = animationViewNav;
        this.appTitle = appTitle;
        this.clientCardView = clientCardView;
        this.drawerLayout = drawerLayout;
        this.estimateCardView = estimateCardView;
        this.expandableListView = expandableListView;
        this.helpImage = helpImage;
        this.invoiceCardView = invoiceCardView;
        this.itemCardView = itemCardView;
        this.menuImage = menuImage;
        this.navClose = navClose;
        this.searchView = searchView;
        this.settingsCardView = settingsCardView;
        this.tootiplay = tootiplay;
        this.topBg = topBg;
        this.viewPager = viewPager;
    }

    /**
     * Returns the constructor's ConstraintLayout, which is a separate field from drawerLayout.
     * Code that needs the drawer must use the drawerLayout field, not the root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

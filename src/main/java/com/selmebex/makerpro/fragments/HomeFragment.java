/*
 * Builds the home screen: a ViewPager2 whose positions 0 to 4 drive the title, the search box and
 * a row of highlighted cards, a navigation drawer with an expandable list of groups, a search box
 * feeding the view model, a first-run tooltip, and a static exit dialog. onCreateView looks up
 * every required child view by id and throws, naming the first id not found; only then does it
 * store the FragmentHomeBinding that getBinding and every later step read. The page-change
 * callback and highlightCard share the selectedCard field to keep exactly one card colored as
 * selected. Two preference keys steer startup: IS_FRAGMENT_CHANGE decides whether the pager jumps
 * to index 4 and is written false in onDestroy, while the HomeFragment key decides whether the
 * tooltip tour appears. onViewCreated runs after the binding exists and adds insets, back
 * handling, the notification permission request, the ad helper and a delayed task.
 */
package com.selmebex.makerpro.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import callbacks.PermissionCallback;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.pellalio.admanagekit.admob.NativeBannerMedium;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;

import models.NavGroup;

import actions.ActionClickListener;

import utils.AdHelper;
import utils.InvoiceSettings;
import preferences.PreferenceHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import handlers.ItemClickListener;
import handlers.ViewClickListener;

import adapters.DismissClickListener;
import adapters.HomePagerAdapter;
import adapters.NavExpandableAdapter;

import tasks.DelayedRunnable;

import databinding.FragmentHomeBinding;
import databinding.TooltipBinding;

import listeners.BackClickListener;
import listeners.BackPressedCallback;
import listeners.ChildClickListener;
import listeners.ClientClickListener;
import listeners.EstimateClickListener;
import listeners.GroupClickListener;
import listeners.DrawerOpenClickListener;
import listeners.LiveDataObserver;
import listeners.DrawerCloseClickListener;
import listeners.OptionClickListener;
import listeners.SearchFocusListener;
import listeners.HomeTourBackClickListener;
import listeners.SplashClickListener;
import listeners.SharedClickListener;
import listeners.TemplateListClickListener;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;

import kotlin.collections.CollectionsKt;

/**
 * Extends BaseFragment, which supplies getViewModel and setupInsets used below. Fields are public
 * and mutable; the static highlightCard writes selectedCard through the fragment reference it is
 * given rather than through this.
 */
public final class HomeFragment extends BaseFragment {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Null until onCreateView has found every required view; read it through getBinding, which
     * throws instead of returning null while this is unset.
     */
    public FragmentHomeBinding binding;
    /**
     * Loaded from SETTINGS_FIRST_KEY with default false in onCreateView. When true, selecting page
     * 0 colors the settings card instead of the invoice card; the other pages ignore it.
     */
    public boolean settingsFirst;
    /**
     * Assigned in onViewCreated, so it is still null between onCreateView and onViewCreated and
     * must not be used from code that runs in that window.
     */
    public AdHelper adHelper;
    /**
     * Drawer adapter created over groupList in onCreateView and also set on the expandable list
     * there, so both refer to the same adapter object.
     */
    public NavExpandableAdapter expandableListAdapter;
    /**
     * The drawer groups in display order; the group positions ExpandableListView reports to its
     * click listeners index into this list.
     */
    public List<NavGroup> groupList;
    /**
     * The card currently colored as selected. highlightCard uses it to restore the previous card
     * to the normal color and then replaces it; null until the first highlight.
     */
    public CardView selectedCard;
    public final boolean firstPage;
    /**
     * Launcher for a multi-permission request whose result map is delivered to PermissionCallback,
     * created with this fragment.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;

    /**
     * No-argument constructor that the fragment manager needs when it recreates the fragment from
     * saved state; it delegates with 0.
     */
    public HomeFragment() {
        this(0);
    }

    public HomeFragment(int i) {
        firstPage = false;
        // registerForActivityResult must be called before the fragment reaches the CREATED state,
        // or it throws; doing it in the constructor meets that rule for every instance, including
        // recreated ones.
        RequestMultiplePermissions contract = new RequestMultiplePermissions();
        permissionLauncher = registerForActivityResult(contract, new PermissionCallback(2, this));
    }

    /**
     * Valid only after onCreateView has assigned binding. Before that this throws with the property name
     * "binding". The throw null after it is never reached; it only ends the method on every path.
     */
    public final FragmentHomeBinding getBinding() {
        FragmentHomeBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Inflates fragment_home, checks each required child, builds the binding and then wires the
     * pager, cards, drawer, search box and tooltip. Any null lookup skips all remaining steps and
     * falls through to the throw at the end.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fails at once, naming inflater, if the framework passes null, before any view is
        // inflated.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching it here as well would give the view a parent twice.
        View inflate = inflater.inflate(R.layout.fragment_home, container, false);
        // i always holds the id being looked up, so the throw at the end names the first id that
        // was not found. Example: if helpImage is absent, i has just been set to R.id.helpImage
        // when that check fails, and the message names helpImage.
        int i = R.id.animationView;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.animationView);
        if (lottieAnimationView != null) {
            i = R.id.animationViewNav;
            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.animationViewNav);
            if (lottieAnimationView2 != null) {
                i = R.id.appTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.appTitle);
                if (textView != null) {
                    i = R.id.clientCardView;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.clientCardView);
                    if (materialCardView != null) {
                        i = R.id.clientImageView;
                        // clientImageView, like the other image views checked without a variable,
                        // must exist in the layout but is not kept in the binding.
                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.clientImageView)) != null) {
                            i = R.id.drawer_layout;
                            DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(inflate, R.id.drawer_layout);
                            if (drawerLayout != null) {
                                i = R.id.estimateCardView;
                                MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.estimateCardView);
                                if (materialCardView2 != null) {
                                    i = R.id.estimateImageView;
                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.estimateImageView)) != null) {
                                        i = R.id.expandableListView;
                                        ExpandableListView expandableListView = (ExpandableListView) ViewBindings.findChildViewById(inflate, R.id.expandableListView);
                                        if (expandableListView != null) {
                                            i = R.id.helpImage;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.helpImage);
                                            if (imageView != null) {
                                                i = R.id.invoiceCardView;
                                                MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.invoiceCardView);
                                                if (materialCardView3 != null) {
                                                    i = R.id.invoiceImageView;
                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.invoiceImageView)) != null) {
                                                        i = R.id.itemCardView;
                                                        MaterialCardView materialCardView4 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.itemCardView);
                                                        if (materialCardView4 != null) {
                                                            i = R.id.itemImageView;
                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.itemImageView)) != null) {
                                                                i = R.id.menuImage;
                                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.menuImage);
                                                                if (imageView2 != null) {
                                                                    i = R.id.nav_close;
                                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.nav_close);
                                                                    if (imageView3 != null) {
                                                                        i = R.id.navTopImage;
                                                                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.navTopImage)) != null) {
                                                                            i = R.id.nav_view;
                                                                            // nav_view, noAdsCard, searchCard and signature_lay
                                                                            // are required in the same way yet never stored, so
                                                                            // removing any of them from the layout makes this
                                                                            // method throw.
                                                                            if (((NavigationView) ViewBindings.findChildViewById(inflate, R.id.nav_view)) != null) {
                                                                                i = R.id.noAdsCard;
                                                                                if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.noAdsCard)) != null) {
                                                                                    i = R.id.searchCard;
                                                                                    if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.searchCard)) != null) {
                                                                                        i = R.id.searchView;
                                                                                        SearchView searchView = (SearchView) ViewBindings.findChildViewById(inflate, R.id.searchView);
                                                                                        if (searchView != null) {
                                                                                            i = R.id.settingsCardView;
                                                                                            MaterialCardView materialCardView5 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.settingsCardView);
                                                                                            if (materialCardView5 != null) {
                                                                                                i = R.id.settingsImageView;
                                                                                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.settingsImageView)) != null) {
                                                                                                    i = R.id.signature_lay;
                                                                                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.signature_lay)) != null) {
                                                                                                        i = R.id.tootiplay;
                                                                                                        // The tooltip include is looked up as a plain View
                                                                                                        // and wrapped in its own TooltipBinding, which later
                                                                                                        // code reaches as binding.tootiplay.
                                                                                                        View tooltipView = ViewBindings.findChildViewById(inflate, R.id.tootiplay);
                                                                                                        if (tooltipView != null) {
                                                                                                            TooltipBinding tooltipBinding = TooltipBinding.bind(tooltipView);
                                                                                                            i = R.id.topBg;
                                                                                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.topBg);
                                                                                                            if (frameLayout != null) {
                                                                                                                i = R.id.viewPager;
                                                                                                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPager);
                                                                                                                if (viewPager2 != null) {
                                                                                                                    // The layout root must be a ConstraintLayout; any
                                                                                                                    // other root type makes this cast throw
                                                                                                                    // ClassCastException.
                                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                                    // From this assignment on, getBinding succeeds;
                                                                                                                    // every step after it in this method goes through
                                                                                                                    // getBinding.
                                                                                                                    this.binding = new FragmentHomeBinding(constraintLayout, lottieAnimationView, lottieAnimationView2, textView, materialCardView, drawerLayout, materialCardView2, expandableListView, imageView, materialCardView3, materialCardView4, imageView2, imageView3, searchView, materialCardView5, tooltipBinding, frameLayout, viewPager2);
                                                                                                                    // Loaded before any setCurrentItem call below,
                                                                                                                    // because moving the pager fires onPageSelected,
                                                                                                                    // which reads this field to pick the page 0 card.
                                                                                                                    this.settingsFirst = ((Boolean) PreferenceHelper.get(requireContext(), InvoiceSettings.SETTINGS_FIRST_KEY, Boolean.FALSE)).booleanValue();
                                                                                                                    final HomePagerAdapter pagerAdapter = new HomePagerAdapter(this, getChildFragmentManager(), getLifecycle());
                                                                                                                    // The adapter must be set before the page callback
                                                                                                                    // and setCurrentItem, since the pager has no pages
                                                                                                                    // to select until it has an adapter.
                                                                                                                    getBinding().viewPager.setAdapter(pagerAdapter);
                                                                                                                    // Maps each selected position to a title, a search
                                                                                                                    // box visibility and a highlighted card; positions
                                                                                                                    // outside 0 to 4 match no case and change nothing.
                                                                                                                    // Example: selecting position 2 shows the search
                                                                                                                    // box, sets the client title and colors
                                                                                                                    // clientCardView, while highlightCard resets
                                                                                                                    // whichever card was selected before.
                                                                                                                    final ViewPager2.OnPageChangeCallback listen = new ViewPager2.OnPageChangeCallback() {

                                                                                                                        @Override
                                                                                                                        public final void onPageSelected(int position) {

                                                                                                                            switch (position) {
                                                                                                                                case 0:
                                                                                                                                    HomeFragment.this.getBinding().searchView.setVisibility(View.GONE);

                                                                                                                                    HomeFragment.this.getBinding().appTitle.setText(HomeFragment.this.requireActivity().getString(R.string.fragment_create_invoice_title));
                                                                                                                                    // With settingsFirst true, pages 0 and 4 both color
                                                                                                                                    // the settings card, so moving between them leaves
                                                                                                                                    // the same card selected and highlightCard resets
                                                                                                                                    // nothing.
                                                                                                                                    if (!settingsFirst) {
                                                                                                                                        HomeFragment.highlightCard(HomeFragment.this, HomeFragment.this.getBinding().invoiceCardView);
                                                                                                                                    } else {
                                                                                                                                        HomeFragment.highlightCard(HomeFragment.this, HomeFragment.this.getBinding().settingsCardView);
                                                                                                                                    }

                                                                                                                                    break;
                                                                                                                                case 1:
                                                                                                                                    HomeFragment.this.getBinding().searchView.setVisibility(View.GONE);

                                                                                                                                    HomeFragment.this.getBinding().appTitle.setText(HomeFragment.this.requireActivity().getString(R.string.fragment_estimate_title));
                                                                                                                                    HomeFragment.highlightCard(HomeFragment.this, HomeFragment.this.getBinding().estimateCardView);
                                                                                                                                    break;
                                                                                                                                case 2:
                                                                                                                                    // Positions 2 and 3 are the only ones that make the
                                                                                                                                    // search box visible; cases 0, 1 and 4 set it to
                                                                                                                                    // GONE, so the box disappears as soon as the pager
                                                                                                                                    // leaves either of them.
                                                                                                                                    HomeFragment.this.getBinding().searchView.setVisibility(View.VISIBLE);
                                                                                                                                    HomeFragment.this.getBinding().appTitle.setText(HomeFragment.this.requireActivity().getString(R.string.fragment_client));
                                                                                                                                    HomeFragment.highlightCard(HomeFragment.this, HomeFragment.this.getBinding().clientCardView);
                                                                                                                                    break;
                                                                                                                                case 3:
                                                                                                                                    HomeFragment.this.getBinding().searchView.setVisibility(View.VISIBLE);

                                                                                                                                    HomeFragment.this.getBinding().appTitle.setText(HomeFragment.this.requireActivity().getString(R.string.fragment_items_title));
                                                                                                                                    HomeFragment.highlightCard(HomeFragment.this, HomeFragment.this.getBinding().itemCardView);
                                                                                                                                    break;
                                                                                                                                case 4:
                                                                                                                                    HomeFragment.this.getBinding().searchView.setVisibility(View.GONE);

                                                                                                                                    HomeFragment.this.getBinding().appTitle.setText(HomeFragment.this.requireActivity().getString(R.string.fragment_home_settings));
                                                                                                                                    HomeFragment.highlightCard(HomeFragment.this, HomeFragment.this.getBinding().settingsCardView);
                                                                                                                                    break;
                                                                                                                            }
                                                                                                                        }
                                                                                                                    };

                                                                                                                    // registers the page change callback on the pager
                                                                                                                    getBinding().viewPager.registerOnPageChangeCallback(listen);
                                                                                                                    if (firstPage) {

                                                                                                                        getBinding().viewPager.setCurrentItem(4, false);
                                                                                                                    }
                                                                                                                    // closeDrawers closes any open drawer, so the drawer
                                                                                                                    // is shut before its buttons and list get their
                                                                                                                    // listeners.
                                                                                                                    getBinding().drawerLayout.closeDrawers();
                                                                                                                    // The default is true, so this branch runs while the
                                                                                                                    // key has never been written. onDestroy below stores false,
                                                                                                                    // so once onDestroy has run, later creations take the else
                                                                                                                    // branch unless the key is set to true again. Index
                                                                                                                    // 4 is the position the callback treats as the
                                                                                                                    // settings page.
                                                                                                                    Boolean fragmentChanged = (Boolean) PreferenceHelper.get(requireContext(), "IS_FRAGMENT_CHANGE", true);
                                                                                                                    if (fragmentChanged) {
                                                                                                                        getBinding().viewPager.setCurrentItem(4, false);
                                                                                                                    } else {

                                                                                                                        Log.d("homeCheck", "onCreateView: 2nd ");
                                                                                                                    }
                                                                                                                    // Observed with the view lifecycle owner, so
                                                                                                                    // LiveData drops this observer when the view is
                                                                                                                    // destroyed, and each new view adds one fresh
                                                                                                                    // observer instead of stacking them on the fragment.
                                                                                                                    getViewModel().homeUpdates.observe(getViewLifecycleOwner(), new LiveDataObserver(this));
                                                                                                                    // Card clicks are handed to listener objects built
                                                                                                                    // with this fragment; the page callback above, not
                                                                                                                    // these listeners, is what updates title, search box
                                                                                                                    // and highlight whenever the pager position changes.
                                                                                                                    getBinding().invoiceCardView.setOnClickListener(new ViewClickListener(2, this));

                                                                                                                    getBinding().estimateCardView.setOnClickListener(new EstimateClickListener(0, this));
//                                                                  navBarItem click listener

                                                                                                                    getBinding().clientCardView.setOnClickListener(new ClientClickListener(0, this));

                                                                                                                    getBinding().itemCardView.setOnClickListener(new BackClickListener(this, 2));
                                                                                                                    getBinding().settingsCardView.setOnClickListener(new SplashClickListener(this, 1));
                                                                                                                    getBinding().helpImage.setOnClickListener(new OptionClickListener(1, this));
                                                                                                                    getBinding().navClose.setOnClickListener(new DrawerCloseClickListener(3, this));
                                                                                                                    getBinding().menuImage.setOnClickListener(new DrawerOpenClickListener(this, 1));

                                                                                                                    // Eleven groups in display order. Only the cloud
                                                                                                                    // account, report and dark theme groups take child
                                                                                                                    // arrays from resources; the others get empty arrays
                                                                                                                    // and so have no children to expand. Reordering this
                                                                                                                    // array changes which group each reported group
                                                                                                                    // position refers to.
                                                                                                                    NavGroup[] drawableNav = {new NavGroup(R.drawable.account_nav_image, requireActivity().getString(R.string.cloud_account), getResources().getStringArray(R.array.loudAccount)), new NavGroup(R.drawable.report_nav_image, requireActivity().getString(R.string.Report), getResources().getStringArray(R.array.reportItem)), new NavGroup(R.drawable.managebusiness_nav, requireActivity().getString(R.string.fragment_settings_manage_business), new String[0]), new NavGroup(R.drawable.darkthem_nav, requireActivity().getString(R.string.fragment_settings_dark_theme), getResources().getStringArray(R.array.dark_themArray)), new NavGroup(R.drawable.currency_nav, requireActivity().getString(R.string.fragment_choose_currency_title), new String[0]), new NavGroup(R.drawable.invoicesetting_nav, requireActivity().getString(R.string.fragment_invoice_settings_title), new String[0]), new NavGroup(R.drawable.language_nav, requireActivity().getString(R.string.fragment_settings_language), new String[0]), new NavGroup(R.drawable.rate_us_icon, requireActivity().getString(R.string.fragment_settings_rate_us), new String[0]), new NavGroup(R.drawable.share_app_icon, requireActivity().getString(R.string.fragment_settings_share_with_friends), new String[0]), new NavGroup(R.drawable.more_apps_icon, requireActivity().getString(R.string.fragment_settings_more_apps), new String[0]), new NavGroup(R.drawable.feedback_image, requireActivity().getString(R.string.feedback), new String[0])};
                                                                                                                    // listOf over an array gives a read-only list backed
                                                                                                                    // by it; this same list object is handed to the
                                                                                                                    // adapter below.
                                                                                                                    groupList = CollectionsKt.listOf(drawableNav);

                                                                                                                    // The adapter is kept in expandableListAdapter and
                                                                                                                    // also set on the list, so the field and the list
                                                                                                                    // view share it.
                                                                                                                    NavExpandableAdapter navExpandableAdapter = new NavExpandableAdapter(this.requireContext(), groupList);
                                                                                                                    expandableListAdapter = navExpandableAdapter;
                                                                                                                    getBinding().expandableListView.setAdapter(navExpandableAdapter);
                                                                                                                    // ExpandableListView passes group and child
                                                                                                                    // positions to these listeners; group positions
                                                                                                                    // follow the array order above, and child positions
                                                                                                                    // follow each group's string array.
                                                                                                                    getBinding().expandableListView.setOnChildClickListener(new ChildClickListener(this));
                                                                                                                    getBinding().expandableListView.setOnGroupClickListener(new GroupClickListener(this));

                                                                                                                    // Both submit and every text change write the query
                                                                                                                    // into the view model's searchQuery, so observers
                                                                                                                    // see each edit, not only submitted text.
                                                                                                                    getBinding().searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                                                                                                                        @Override
                                                                                                                        public boolean onQueryTextSubmit(String newText) {
                                                                                                                            // A null query is stored as an empty string, so
                                                                                                                            // searchQuery never receives null from this
                                                                                                                            // listener. Returning true tells SearchView the
                                                                                                                            // submit is handled, which suppresses its default
                                                                                                                            // submit action.
                                                                                                                            HomeFragment.this.getViewModel().searchQuery.setValue(newText != null ? newText : "");
                                                                                                                            return true;
                                                                                                                        }

                                                                                                                        @Override
                                                                                                                        public boolean onQueryTextChange(String newText) {
                                                                                                                            // Example: typing abc sets searchQuery to a, then
                                                                                                                            // ab, then abc; clearing the box sets it to an empty
                                                                                                                            // string.
                                                                                                                            HomeFragment.this.getViewModel().searchQuery.setValue(newText != null ? newText : "");
                                                                                                                            return true;
                                                                                                                        }
                                                                                                                    });

                                                                                                                    // Focus changes on the search box go to
                                                                                                                    // SearchFocusListener, built with this fragment,
                                                                                                                    // separate from the query listener above.
                                                                                                                    getBinding().searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(this));

                                                                                                                    // the tooltip is shown until the "HomeFragment" preference is set
                                                                                                                    if (!(Boolean) PreferenceHelper.get(this.requireContext(), "HomeFragment", Boolean.FALSE)) {
                                                                                                                        // Three views are made visible for the tour: the
                                                                                                                        // tooltip layout, the include root and the nav
                                                                                                                        // animation; when the preference is already true
                                                                                                                        // they keep whatever visibility the layout declares.
                                                                                                                        getBinding().tootiplay.tooltipLayout.setVisibility(View.VISIBLE);
                                                                                                                        getBinding().tootiplay.getRoot().setVisibility(View.VISIBLE);
                                                                                                                        getBinding().animationViewNav.setVisibility(View.VISIBLE);

                                                                                                                        // The four tour buttons get listeners only on this
                                                                                                                        // branch, so once the HomeFragment preference is
                                                                                                                        // true they are never wired.
                                                                                                                        getBinding().tootiplay.templateListButton.setOnClickListener(new TemplateListClickListener(1, this));
                                                                                                                        getBinding().tootiplay.settingsButton.setOnClickListener(new HomeTourBackClickListener(1, this));
                                                                                                                        getBinding().tootiplay.templateFilterButton.setOnClickListener(new SharedClickListener(this, 2));
                                                                                                                        getBinding().tootiplay.itemButton.setOnClickListener(new ItemClickListener(2, this));
                                                                                                                    } else {
                                                                                                                        // Logging only; when the tour was already seen
                                                                                                                        // nothing else changes on this path.
                                                                                                                        Log.d("CheckBol", "onCreateView: 1 true");
                                                                                                                    }

                                                                                                                    // Returns the ConstraintLayout stored in the
                                                                                                                    // binding, the same view onViewCreated later reads
                                                                                                                    // again through getBinding.
                                                                                                                    ConstraintLayout root = getBinding().getRoot();
                                                                                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                                    return root;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns the id
        // held in i into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * requireContext still succeeds in onDestroy because the fragment detaches from its host only
     * after onDestroy returns.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stores false so that the next onCreateView call skips the index-4 branch for IS_FRAGMENT_CHANGE.
        PreferenceHelper.put(requireContext(), "IS_FRAGMENT_CHANGE", false);
    }

    /**
     * Runs after onCreateView has returned, so getBinding is valid here. Steps run in order:
     * insets, back callback, notification permission on API 33 and later, the ad helper, then a
     * delayed task.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        ConstraintLayout baseFrameLayout = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(baseFrameLayout, "getRoot(...)");
        // Insets are applied to the binding root, so binding must already be set. Calling this
        // before onCreateView would throw through getBinding.
        setupInsets(baseFrameLayout);
        // Registered with the view lifecycle owner, so the dispatcher removes the callback when
        // the view is destroyed and each new view registers exactly one.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressedCallback(this));
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so devices below that skip
        // both branches and make no request.
        if (Build.VERSION.SDK_INT >= 33) {
            // 0 is PackageManager.PERMISSION_GRANTED, so any other value sends the request. It
            // goes through the activity with request code 101, so the answer reaches the
            // activity's onRequestPermissionsResult, not permissionLauncher.
            if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.POST_NOTIFICATIONS") != 0) {
                requireActivity().requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 101);
            } else {

                // Without a host, showRationale stays false and the granted branch makes no
                // request.
                boolean showRationale = false;
                HomeFragment rationaleChecker = this;
                if (rationaleChecker != null) {
                    showRationale = rationaleChecker.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
                }

                // On the granted path a request is made again only when the system reports that a
                // rationale should be shown; otherwise nothing is asked.
                if (showRationale) {
                    requireActivity().requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 101);
                }
            }
        }
        // The application context outlives the activity, so AdHelper is built without holding a
        // reference to the activity hosting this fragment.
        Context applicationContext = requireContext().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        adHelper = new AdHelper(applicationContext);

        // Posted to the main thread to run once, 2000 ms after this point; the DelayedRunnable is
        // created with this fragment.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(4, this), 2000L);
    }

    /**
     * Colors the given card, restores the previously selected card and records the new one.
     * Example: with invoiceCardView selected, moving to page 1 gives estimateCardView
     * colorPrimaryLight, sets invoiceCardView back to btnBg and stores estimateCardView in
     * selectedCard.
     */
    public static final void highlightCard(HomeFragment fragment, MaterialCardView selectedCard) {
        Context context = fragment.requireContext();
        int colorPrimaryLight = R.color.colorPrimaryLight;
        // Colors are resolved through the fragment's context each call, so they follow the current
        // theme rather than a cached value.
        int color = context.getColor(colorPrimaryLight);
        selectedCard.setCardBackgroundColor(color);

        // On the first call there is no stored card, and the same card picked again stays colored.
        CardView previousCard = fragment.selectedCard;
        if (previousCard != null && previousCard != selectedCard) {
            int someColor = fragment.requireContext().getColor(R.color.btnBg);
            previousCard.setCardBackgroundColor(someColor);
        }

        // MaterialCardView is a CardView subclass, so the new card fits the field's CardView type.
        fragment.selectedCard = (CardView) selectedCard;
    }

    /**
     * Static helper that builds and shows the exit dialog for the given fragment; it throws before
     * showing anything if the dialog layout lacks one of its five required views.
     */
    public static final void showExitDialog(HomeFragment fragment) {

        // The dialog is built on the activity because a Dialog needs an activity context with a
        // window token; the application context would not do.
        final Dialog dialog1 = new Dialog(fragment.requireActivity());
        // Inflated with no parent; setContentView below gives the view its parent window.
        final View inflate = dialog1.getLayoutInflater().inflate(R.layout.dialog_exit_app, null, false);
        int i = R.id.btnCancel;
        // As in onCreateView, i tracks the id being looked up so the exception below names the first missing
        // view.
        View btnCancel = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnCancel);
        if (btnCancel != null) {
            i = R.id.btnDiscard;
            View btnDiscard = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnDiscard);
            if (btnDiscard != null) {
                i = R.id.nativeBannerLarge;
                NativeBannerMedium nativeBanner = (NativeBannerMedium) ViewBindings.findChildViewById(inflate, R.id.nativeBannerLarge);
                if (nativeBanner != null) {
                    i = R.id.txt_file_path;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txt_file_path)) != null) {
                        i = R.id.viewTitle;
                        // viewTitle and txt_file_path only have to exist; neither is used after
                        // its check.
                        if (ViewBindings.findChildViewById(inflate, R.id.viewTitle) != null) {
                            // The dialog layout root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            dialog1.setContentView((LinearLayout) inflate);
                            // With setCancelable false, back presses and touches outside the
                            // dialog do not dismiss it.
                            dialog1.setCancelable(false);
                            Window window = dialog1.getWindow();
                            if (window != null) {
                                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog spans
                                // the full width and is as tall as its content; both window calls
                                // are skipped if getWindow returns null.
                                window.setLayout(-1, -2);
                            }
                            Window window2 = dialog1.getWindow();
                            if (window2 != null) {
                                // A transparent window background lets the layout's own background
                                // show instead of the default dialog frame.
                                window2.setBackgroundDrawableResource(android.R.color.transparent);
                            }
                            // The native banner starts loading against the activity just before
                            // the dialog is shown.
                            nativeBanner.loadAd(fragment.requireActivity());
                            dialog1.show();

                            // Cancel gets a DismissClickListener bound to this dialog, while
                            // discard gets an ActionClickListener bound to the fragment, so the
                            // two buttons are handled by different classes.
                            btnCancel.setOnClickListener(new DismissClickListener(dialog1, 1));

                            btnDiscard.setOnClickListener(new ActionClickListener(3, fragment));
                            return;
                        }
                    }
                }
            }
        }
        // Same missing-view error as in onCreateView, naming the id held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

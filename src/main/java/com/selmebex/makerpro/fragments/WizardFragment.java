/*
 * Shows a five-page onboarding carousel in a ViewPager2 and closes the host activity when the user
 * leaves it from either end. Creating the view saves the wizard-shown flag in preferences right
 * away, loads the banner ad and starts a main-thread loop that advances one page every three
 * seconds. The back, next and skip buttons move the pager directly, and a page callback shows the
 * next button only on the final page. Destroying the view stops the slide loop, so the loop never
 * outlives the binding it drives.
 */
package com.selmebex.makerpro.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import adapters.OnboardingAdapter;

import databinding.FragmentWizardBinding;

import preferences.PreferenceHelper;
import utils.Constants;

import ui.OnboardingPage;

public final class WizardFragment extends BaseFragment {
    public FragmentWizardBinding binding;
    /**
     * Index of the page the auto-slide last moved to, starting at 0; swipes and button taps do not
     * update it, so the next auto step counts from here.
     */
    public int currentPage;

    /**
     * First page index; the back button finishes the activity when the pager is on it.
     */
    public static final int START_INDEX = 0;
    public OnboardingAdapter pagerAdapter;
    public Bundle extras;
    /**
     * Bound to the main looper so the slide task changes views on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Reschedules itself after each step, so it keeps running until removeCallbacks cancels it.
     */
    public final Runnable autoSlideTask = new Runnable() {
        @Override
        public void run() {
            // With no adapter the task neither moves nor reposts, which ends the loop.
            if (binding.viewPager.getAdapter() != null) {
                // The modulo wraps past the end: with five pages, index 4 becomes (4+1)%5 = 0 and
                // returns to the first page.
                currentPage = (currentPage + 1) % Objects.requireNonNull(binding.viewPager.getAdapter()).getItemCount();
                binding.viewPager.setCurrentItem(currentPage, true);
                handler.postDelayed(this, 3000); // Change slide every 3 seconds
            }
        }
    };

    public final FragmentWizardBinding getBinding() {
        return binding;
    }

    @SuppressLint("SuspiciousIndentation")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle saved) {

        Window window = requireActivity().getWindow();
        new WindowInsetsControllerCompat(window, requireActivity().getWindow().getDecorView()).setAppearanceLightStatusBars(true); // true sets dark icons

        binding = FragmentWizardBinding.inflate(inflater, container, false);

        extras = new Bundle();
        binding.nativeBannerLarge.loadAd(requireActivity());
        // Written as soon as the view is built, before the user has seen any page.
        PreferenceHelper.put(requireActivity(), Constants.WIZARD_SHOWN, true);

        List<OnboardingPage> pages = Arrays.asList(
                new OnboardingPage(R.drawable.invoice_empty, getString(R.string.wizard_new_title_11), getString(R.string.wizard_description_1)),
                new OnboardingPage(R.drawable.payment_empty, getString(R.string.wizard_new_title_31), getString(R.string.wizard_description_2)),
                new OnboardingPage(R.drawable.client_empty,  getString(R.string.wizard_new_title_21), getString(R.string.wizard_description_3)),
                new OnboardingPage(R.drawable.item_intro,    getString(R.string.wizard_new_title_22), getString(R.string.wizard_description_3)),
                new OnboardingPage(R.drawable.empty_report, getString(R.string.wizard_new_title_221), getString(R.string.wizard_description_3))
        );
        pagerAdapter = new OnboardingAdapter(pages);
        binding.viewPager.setAdapter(pagerAdapter);
        // Links the dots to the pager so they follow every page change, including the automatic
        // ones.
        binding.dotsIndicator.setViewPager2(binding.viewPager);
        binding.buttonBack.setOnClickListener(v -> {
            if (START_INDEX == binding.viewPager.getCurrentItem()) {
                requireActivity().finish();
            } else {
                // Any other page steps back one without closing.
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
            }
        });

        binding.buttonSkip.setOnClickListener(v -> {
            // On the last page this closes the wizard as skipBtn does; otherwise it moves forward
            // one page.
            if (binding.viewPager.getCurrentItem() != pages.size() - 1) {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
            } else {
                requireActivity().finish();
            }
        });

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The label is set only on the last index (pages.size() - 1) and cleared
                // everywhere else.
                binding.buttonSkip.setText(position == pages.size() - 1 ? getString(R.string.skip) : "");
                // With the five pages built above, index 4 is the last one, so the button appears
                // only on the final page.
                if (position == 4) {
                    binding.buttonSkip.setVisibility(View.VISIBLE);
                } else {
                    binding.buttonSkip.setVisibility(View.GONE);
                }
            }
        });

        // Starts the slide loop; the first advance happens three seconds after the view is
        // created.
        handler.postDelayed(autoSlideTask, 3000);

        binding.skipBtn.setOnClickListener(v -> {

            requireActivity().finish();
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the pending task here keeps it from touching the binding after the view is
        // gone.
        handler.removeCallbacks(autoSlideTask);
        Window window = requireActivity().getWindow();

        WindowInsetsControllerCompat windowInsetsController =
                new WindowInsetsControllerCompat(window, requireActivity().getWindow().getDecorView());

        windowInsetsController.setAppearanceLightStatusBars(true);
    }

}

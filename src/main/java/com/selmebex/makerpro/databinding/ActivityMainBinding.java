/*
 * Inflates activity_main with no parent and wraps its root FrameLayout, so the caller has to set
 * getRoot() as its content view itself.
 */
package com.selmebex.makerpro.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selmebex.makerpro.R;

/** View binding of activity_main: the container the screens are shown in. */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout mainContainer;

    private ActivityMainBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        // The layout's root is the container itself, so mainContainer and getRoot() are one and
        // the same FrameLayout.
        this.mainContainer = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityMainBinding((FrameLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}

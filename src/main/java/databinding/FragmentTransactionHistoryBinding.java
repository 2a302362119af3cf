package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of fragment_transaction_history.xml (the transaction history report), under the name the
 * minified build gave it (it is the app's, not an ads class); fields by position: a the root, c backBtn,
 * d recyclerView, f totalAmountTextView. Its fragment binds the views.
 */
public final class og_2 implements ViewBinding {
    public final ConstraintLayout a;
    public final MaterialCardView c;
    public final RecyclerView d;
    public final TextView f;

    public og_2(ConstraintLayout root, TextView appTitle, MaterialCardView backBtn, RecyclerView recyclerView, FrameLayout topBg,
            TextView totalAmountTextView, TextView totalAmountTitle, View viewBalance) {
        this.a = root;
        this.c = backBtn;
        this.d = recyclerView;
        this.f = totalAmountTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return a;
    }
}

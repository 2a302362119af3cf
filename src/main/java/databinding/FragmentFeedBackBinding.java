/*
 * Bundles the feedback screen's views into one holder whose public final fields are set once. The
 * caller finds every view and passes it to the public constructor, which only stores it. No lookup
 * or null check happens here, so whatever the caller passes, null included, is exactly what the
 * fields hold.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of fragment_feed_back.xml (Feedback); FeedBackFragment looks the views up. */
public final class FragmentFeedBackBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialCardView backBtn;
    public final TextInputEditText emailEditText;
    public final EditText feedbackEditText;
    public final RatingBar ratingBar;
    public final ScrollView scrollview;
    public final MaterialButton submitBtn;
    public final FrameLayout topBg;
    public final View viewSeparator;

    /**
     * TextInputEditText is a subclass of EditText, so swapping emailEditText and feedbackEditText
     * at a call site still compiles yet binds each field to the other view. The argument order
     * must match this signature.
     */
    public FragmentFeedBackBinding(ConstraintLayout rootView, MaterialCardView backBtn, TextInputEditText emailEditText,
            EditText feedbackEditText, RatingBar ratingBar, ScrollView scrollview, MaterialButton submitBtn,
            FrameLayout topBg, View viewSeparator) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.emailEditText = emailEditText;
        this.feedbackEditText = feedbackEditText;
        this.ratingBar = ratingBar;
        this.scrollview = scrollview;
        this.submitBtn = submitBtn;
        this.topBg = topBg;
        this.viewSeparator = viewSeparator;
    }

    /**
     * Returns the same root the constructor received.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

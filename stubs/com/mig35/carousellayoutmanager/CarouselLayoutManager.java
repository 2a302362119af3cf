// Stand-in for com.mig35.carousellayoutmanager.CarouselLayoutManager (not served here): a horizontal
// LinearLayoutManager. It keeps the post-layout listener (the zoom effect, not drawn here).
package com.mig35.carousellayoutmanager;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class CarouselLayoutManager extends LinearLayoutManager {
    private PostLayoutListener postLayoutListener;

    public CarouselLayoutManager() {
        super(null, HORIZONTAL, false);
    }

    /** Keeps the listener and lays out again. */
    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    /** What changes each item after it is laid out. */
    public abstract static class PostLayoutListener {
    }
}

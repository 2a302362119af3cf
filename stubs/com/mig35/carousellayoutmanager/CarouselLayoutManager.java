// Stand-in for com.mig35.carousellayoutmanager.CarouselLayoutManager (not served here): a horizontal
// LinearLayoutManager. c0 holds the post-layout listener (the zoom effect, not drawn here); D0() lays out again.
package com.mig35.carousellayoutmanager;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class CarouselLayoutManager extends LinearLayoutManager {
    public a_2 c0;

    public CarouselLayoutManager() {
        super(null, HORIZONTAL, false);
    }

    public void D0() {
        requestLayout();
    }
}

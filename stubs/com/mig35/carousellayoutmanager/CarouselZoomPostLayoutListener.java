// Stand-in piece for com.mig35.carousellayoutmanager.CarouselZoomPostLayoutListener: the carousel's zoom post-layout
// listener; the stand-in carousel draws no zoom.
package com.mig35.carousellayoutmanager;

public final class CarouselZoomPostLayoutListener extends CarouselLayoutManager.PostLayoutListener {
}

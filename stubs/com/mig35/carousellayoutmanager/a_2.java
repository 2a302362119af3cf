// Stand-in piece for minified com.mig35.carousellayoutmanager.a_2: the carousel's zoom post-layout listener
// (CarouselZoomPostLayoutListener); the stand-in carousel draws no zoom.
package com.mig35.carousellayoutmanager;

public final class a_2 {
}

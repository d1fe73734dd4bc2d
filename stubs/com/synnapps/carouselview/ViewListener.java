// Stand-in for com.synnapps.carouselview.ViewListener (CarouselView, not served by Maven Central): gives the view of a
// page.
package com.synnapps.carouselview;

import android.view.View;

public interface ViewListener {
    View setViewForPosition(int position);
}

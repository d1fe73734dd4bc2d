// Stand-in for the Glassbox session-recording SDK's com.soltefen.mobile.external.views.PluginViewInterface (not served): a view that
// stands for a view of another platform (Flutter) in the recorded tree.
package com.soltefen.mobile.external.views;

import android.graphics.Rect;

public interface PluginViewInterface {
    String getPluginViewName();

    Rect getVisibleBounds();

    String getIdentifier();

    boolean isVerticalOffset();

    void setVerticalOffset(boolean isVerticalOffset);

    double getOffset();

    int typeId();
}

// Stand-in for the Glassbox session-recording SDK's com.soltefen.mobile.core.ViewTreeService (not served): the views that the
// recording collected from the screen's tree; none here, as no recording runs.
package com.soltefen.mobile.core;

import com.soltefen.mobile.node.ViewNode;

import java.util.ArrayList;
import java.util.List;

public final class ViewTreeService {
    private final List<ViewNode> collectedViews = new ArrayList<>();

    public List<ViewNode> getCollectedViews() {
        return collectedViews;
    }
}

// Stand-in for the Glassbox session-recording SDK's com.soltefen.mobile.info.EventInfo (not served): one recorded user event, with
// what the recording gathers for it (the Flutter render tree, the masked areas, errors).
package com.soltefen.mobile.info;

import android.graphics.Rect;
import android.util.Log;

import com.soltefen.mobile.VisibilityResolver;
import com.soltefen.mobile.events.EventType;
import com.soltefen.mobile.position.ScrollPosition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class EventInfo {
    private final EventType eventType;
    private final ScrollPosition startPosition;
    private final ScrollPosition endPosition;
    private final VisibilityResolver visibilityResolver = new VisibilityResolver();
    private Map flutterRenderTree;
    private Collection<Rect> maskingRects = new ArrayList<>();

    public EventInfo(EventType eventType, ScrollPosition startPosition, ScrollPosition endPosition) {
        this.eventType = eventType;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    public EventType getEventType() {
        return eventType;
    }

    public ScrollPosition getStartPosition() {
        return startPosition;
    }

    public ScrollPosition getEndPosition() {
        return endPosition;
    }

    public VisibilityResolver getVisibilityResolver() {
        return visibilityResolver;
    }

    public void setFlutterRenderTree(Map renderTree) {
        flutterRenderTree = renderTree;
    }

    public void setMaskingRects(Collection<Rect> rects) {
        maskingRects = rects;
    }

    public void reportError(String source, String message) {
        Log.w("Glassbox", source + ": " + message);
    }
}

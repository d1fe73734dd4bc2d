// Stand-in for the Glassbox session-recording SDK's com.soltefen.mobile.events.EventType (not served): the kind of a recorded user
// event.
package com.soltefen.mobile.events;

public enum EventType {
    Swipe
}

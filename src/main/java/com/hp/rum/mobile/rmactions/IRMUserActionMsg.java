/*
 * Extends IRMMessage with the description of one user action: context and control by type, name
 * and id, gesture, text and details, and start, end, interactive and background times.
 */
package com.hp.rum.mobile.rmactions;

public interface IRMUserActionMsg extends IRMMessage {
    String getContextType();
    void setContextType(String contextType);

    String getContextName();
    void setContextName(String contextName);

    String getContextId();
    void setContextId(String contextId);

    String getControlType();
    void setControlType(String controlType);

    String getControlName();
    void setControlName(String controlName);

    String getControlId();
    void setControlId(String controlId);

    String getGestureName();
    void setGestureName(String gestureName);

    String getText();
    void setText(String text);

    String getDetails();
    void setDetails(String details);

    long getStartTime();
    void setStartTime(long startTime);

    long getEndTime();
    void setEndTime(long endTime);

    long getInteractiveTime();
    void setInteractiveTime(long interactiveTime);

    long getBackgroundTime();
    void setBackgroundTime(long backgroundTime);

    /**
     * Gesture properties are read-only through this interface, since no setter is declared.
     */
    String getGestureProps();
}

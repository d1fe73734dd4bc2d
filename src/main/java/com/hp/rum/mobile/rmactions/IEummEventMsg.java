/*
 * Accessors for a UI event: type, context and control, text and details, start and end times,
 * gesture name, and a user action sequence number that is an int here while EummNetMessage keeps
 * it as a long.
 */
package com.hp.rum.mobile.rmactions;

public interface IEummEventMsg {
    String getType();
    void setType(String type);

    String getContextType();
    void setContextType(String contextType);

    String getContextId();
    void setContextId(String contextId);

    String getControlType();
    void setControlType(String controlType);

    String getControlId();
    void setControlId(String controlId);

    String getText();
    void setText(String text);

    String getDetails();
    void setDetails(String details);

    long getStartTime();
    void setStartTime(long startTime);

    long getEndTime();
    void setEndTime(long endTime);

    int getUASequenceNumber();
    void setUASequenceNumber(int uaSeqNum);

    String getGestureName();
    void setGestureName(String gestureName);
}

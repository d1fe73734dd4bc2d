/*
 * Base class for per-control-type resolvers. Each resolver keeps the control type, context and
 * control object it was given at construction for use by generateUserAction. A shared static
 * helper builds a ready-to-send UserAction from control fields that have already been extracted.
 */
package com.hp.rum.mobile.naming.resolvers;

import com.hp.rum.mobile.useractions.dataobjects.UserAction;

public abstract class ControlInfoResolver {
    protected String mControlType;
    protected Object mContext;
    protected Object mControlObject;

    public ControlInfoResolver(String controlType, Object context, Object controlObject) {
        mControlType = controlType;
        mContext = context;
        mControlObject = controlObject;
    }

    public abstract UserAction generateUserAction();

    public static UserAction getMessage(long msgID, String controlName, String gestureProperties, String controlType, String hashCode, String contextName, String contextType, String contextId, int moreType) {
        // The calling thread and its stack trace are captured into the UserAction.
        Thread callingThread = Thread.currentThread();
        UserAction message = new UserAction(callingThread, callingThread.getStackTrace());
        message.setReadyForSending(true);
        message.setMsgId(msgID);
        // Start and end share one timestamp, so the action has zero duration.
        long time = System.currentTimeMillis();
        message.setStartTime(time);
        message.setEndTime(time);
        // A null hash code, or one containing "exception", leaves the control id unset; otherwise
        // each of !@#$%^&* becomes a space, so "a#b&c" gives "a b c".
        if (hashCode != null && !hashCode.contains("exception"))
            message.setControlId(hashCode.replaceAll("[!@#$%^&*]", " "));
        message.setControlName(controlName);
        message.setGestureProps(gestureProperties);
        message.setControlType(controlType);
        message.setContextName(contextName);
        message.setContextType(contextType);
        message.setContextId(contextId);

        // Flags are set only when moreType is 0 or more; -1 leaves them at their default.
        if (moreType > -1) {
            message.setFlags(moreType);
        }

        return message;
    }
}

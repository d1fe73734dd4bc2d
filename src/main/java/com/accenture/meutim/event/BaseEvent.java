package com.accenture.meutim.event;

/**
 * Common part of the EventBus result events: whether the request succeeded and its message.
 */
public abstract class BaseEvent {

    protected boolean status;
    protected String message;
}

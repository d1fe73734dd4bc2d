/*
 * Consumer view of a queue: peek next message, remove it, read size.
 */
package com.hp.rum.mobile.queue;

import com.hp.rum.mobile.rmactions.IRMMessage;

public interface IMessageConsumer {
    public IRMMessage peekNextMessage();

    public boolean removeMessage(IRMMessage msg);

    public int getQueueSize();
}

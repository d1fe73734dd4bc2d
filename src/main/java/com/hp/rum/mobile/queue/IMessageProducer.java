/*
 * Producer view of a message queue, with a single insert operation.
 */
package com.hp.rum.mobile.queue;

import com.hp.rum.mobile.rmactions.IRMMessage;

public interface IMessageProducer {
    public boolean insertMessage(IRMMessage msg);
}

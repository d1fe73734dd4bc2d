package com.hp.rum.mobile.messagesender.formatter;

import com.hp.rum.mobile.rmactions.EummEventMsg;

/**
 * Header is a tag line listing the event fields, then the event section marker.
 */
public class EventMessageFormatter extends AbstractMessageFormatter {

    protected String getMsgTypeForLog() {
        return "Message Event";
    }

    protected String formatHeader() {
        String header = "EVTH;;";
        header = header + new EummEventMsg().getHeaders() + "\n";
        header = header + "EVT;;\n";
        return header;
    }
}

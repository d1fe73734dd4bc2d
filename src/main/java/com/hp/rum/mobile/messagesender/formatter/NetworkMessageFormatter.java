package com.hp.rum.mobile.messagesender.formatter;

import com.hp.rum.mobile.rmactions.EummNetMessage;

/**
 * Header is a tag line listing the network fields, then the network section marker.
 */
public class NetworkMessageFormatter extends AbstractMessageFormatter {

    protected String getMsgTypeForLog() {
        return "network";
    }

    protected String formatHeader() {
        String header = "NETH;;";
        header = header + new EummNetMessage().getHeaders() + "\n";
        header = header + "NET;;\n";
        return header;
    }
}

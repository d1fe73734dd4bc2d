/*
 * Supplies the user action header block: an ACTH;; line with the action message field headers,
 * then an ACT;; line.
 */
package com.hp.rum.mobile.messagesender.formatter;

import com.hp.rum.mobile.rmactions.RMUserActionMsg;

public class UserActionsMessageFormatter extends AbstractMessageFormatter {

    protected String getMsgTypeForLog() {
        return "action";
    }

    protected String formatHeader() {
        String header = "ACTH;;";
        header += new RMUserActionMsg().getHeaders() + "\n";
        header += "ACT;;\n";
        return header;
    }
}

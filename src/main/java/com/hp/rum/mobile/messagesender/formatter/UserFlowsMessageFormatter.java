/*
 * Supplies the user flow header block: a FLWH;; line with the flow message field headers, then a
 * FLW;; line.
 */
package com.hp.rum.mobile.messagesender.formatter;

import com.hp.rum.mobile.rmactions.RMUserFlowMsg;

public class UserFlowsMessageFormatter extends AbstractMessageFormatter {

    protected String getMsgTypeForLog() {
        return "flow";
    }

    protected String formatHeader() {
        String header = "FLWH;;";
        header += new RMUserFlowMsg().getHeaders() + "\n";
        header += "FLW;;\n";
        return header;
    }
}

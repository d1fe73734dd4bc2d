// Stand-in for the net.mail.request mail-sending library (MailRequest), which is neither in the tree nor served.
// It takes the message as the library does; no mail transport is here, so send() reports the failure to the
// callback (on the sending thread) instead of sending.
package net.mail.request;

import net.rentarex.ContentType;
import net.rentarex.ResultCallback;

public class MailRequest {
    private String host;
    private String port;
    private String to;
    private String subject;
    private ResultCallback callback;

    public MailRequest host(String host) {
        this.host = host;
        return this;
    }

    public MailRequest username(String username) {
        return this;
    }

    public MailRequest password(String password) {
        return this;
    }

    public MailRequest port(String port) {
        this.port = port;
        return this;
    }

    public MailRequest setContentType(ContentType contentType) {
        return this;
    }

    public MailRequest to(String to) {
        this.to = to;
        return this;
    }

    public MailRequest from(String from) {
        return this;
    }

    public MailRequest subject(String subject) {
        this.subject = subject;
        return this;
    }

    public MailRequest body(String body) {
        return this;
    }

    public MailRequest attachment(String path) {
        return this;
    }

    public MailRequest callback(ResultCallback callback) {
        this.callback = callback;
        return this;
    }

    public void send() {
        if (callback != null) {
            callback.onFail("no mail transport to send '" + subject + "' to " + to + " through " + host + ":" + port);
        }
    }
}

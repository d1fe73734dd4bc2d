package com.accenture.meutim.model.webview;

import java.io.Serializable;

/**
 * What the card registration web page hands back (decrypted JSON) through the payment screen's
 * JavaScript bridge: code "1" registered, "2" refused; an empty code when the answer could not be
 * read.
 */
public class WebViewCreditCardReturn implements Serializable {

    public String code;

    public String getCode() {
        return code == null ? "" : code;
    }
}

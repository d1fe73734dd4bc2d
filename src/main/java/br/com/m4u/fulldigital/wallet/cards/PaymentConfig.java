/*
 * Holds the merchant and order settings for a payment and builds the PaymentService session from
 * the sandbox flag and the merchant key when it is constructed.
 */
package br.com.m4u.fulldigital.wallet.cards;

import br.com.m4u.fulldigital.wallet.api.PaymentService;

public class PaymentConfig {

    public String merchantKey;
    public String ownerName;
    public String orderId;
    public String returnUrl;
    public PaymentService session;

    public PaymentConfig(String merchantKey, String ownerName, String orderId,String returnUrl ,boolean sandbox) {
        this.merchantKey = merchantKey;
        this.ownerName = ownerName;
        this.orderId = orderId;
        this.returnUrl =returnUrl;
        // This must run after merchantKey is assigned, because the session is built from that
        // field.
        createSession(sandbox);
    }

    private void createSession(boolean sandbox) {
        session = new PaymentService(sandbox, merchantKey);
    }

    public PaymentService getSession() {
        return session;
    }
}

/*
 * Wraps an already-encrypted string as the single JSON field "payload". It is the body type of
 * every WalletService call that sends a body.
 */
package br.com.m4u.fulldigital.wallet.dto.request;

import com.google.gson.annotations.SerializedName;

public class EncryptedPayload {

    @SerializedName("payload")
    public String payload;

    public EncryptedPayload(String payload) {
        this.payload = payload;
    }
}

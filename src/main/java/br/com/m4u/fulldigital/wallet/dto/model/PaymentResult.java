/*
 * Gson-mapped response of the payment endpoints. It carries only transactionId, which stays null
 * when the JSON lacks that key.
 */
package br.com.m4u.fulldigital.wallet.dto.model;

import com.google.gson.annotations.SerializedName;

public class PaymentResult {

    @SerializedName("transactionId")
    private String transactionId = null;

    public String getTransactionId() {
        return transactionId;
    }
}

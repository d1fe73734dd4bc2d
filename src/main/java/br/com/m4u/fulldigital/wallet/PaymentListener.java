/*
 * Receives payment outcomes: a transaction id on success, or an error code and message.
 */
package br.com.m4u.fulldigital.wallet;

public interface PaymentListener {
    void onSuccess(String transactionId);
    void onError(int errorType, String message);
}

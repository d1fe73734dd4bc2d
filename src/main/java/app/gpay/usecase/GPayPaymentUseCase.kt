/*
 * Declares a suspending payment call that reports success as a Boolean.
 */
package app.gpay.usecase

import app.payment.model.PaymentRequest2

interface GPayPaymentUseCase {
    suspend fun callGPayPayment(paymentRequest2: PaymentRequest2, key: String): Boolean
}

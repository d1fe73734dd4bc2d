/*
 * Source of payment history for a channel between two date strings, returned as an RxJava
 * Observable of the raw response.
 */
package app.balancehistory2;

import com.valrobex.data.entity.paymenthistory.PaymentHistoryResponse;

import io.reactivex.Observable;

public interface PaymentHistoryService {
    Observable<PaymentHistoryResponse> getPaymentHistory(String channel,
                                                         String initialDate,
                                                         String finalDate);
}

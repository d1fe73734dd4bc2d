/*
 * Retrofit interface for the two payment POST calls. Each call takes the Authorization header
 * value from the caller and sends the request object as the body. The client's configured
 * converter serializes it.
 */
package com.lanlevio.module.paynowpaymentoption.model.service;

import com.lanlevio.module.paynowpaymentoption.model.domain.PaymentRequest;
import com.lanlevio.module.paynowpaymentoption.model.domain.RequestPostAuthCodePaymentCheckout;
import com.lanlevio.module.paynowpaymentoption.model.domain.ResponsePostAuthCodePaymentCheckout;

import io.reactivex.Completable;
import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PayNowPaymentOptionAPI {
    /**
     * Completable, so the response body is not read; an HTTP error reaches the subscriber as
     * onError.
     */
    @POST("business/partnerIntegration/v2/payment")
    Completable makePayment(@Header("Authorization") String authorization,
                            @Body PaymentRequest request);

    /**
     * Returns an Observable that emits the parsed checkout response.
     */
    @POST("business/partnerIntegration/v1/authCode/paymentCheckout")
    Observable<ResponsePostAuthCodePaymentCheckout> postAuthCodeCheckout(@Header("Authorization") String authorization,
                                                                         @Body RequestPostAuthCodePaymentCheckout requestPostAuthCodePaymentCheckout);

}

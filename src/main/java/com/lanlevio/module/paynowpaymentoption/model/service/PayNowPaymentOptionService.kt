/*
 * Sends the pay-now network calls by building a PayNowPaymentOptionAPI through the factory on
 * every call and passing it the access token from getToken(), which is inherited from
 * BaseProvider. Auth-code checkout goes to the WSO2ServicesEndpoint base URL and returns an
 * Observable of the response. Payment submission goes to the WSO2MockableIo base URL and returns a
 * Completable, so callers learn only whether it succeeded or failed. getToken() runs when each
 * method is called, not when the result is subscribed.
 */
package com.lanlevio.module.paynowpaymentoption.model.service

import android.content.Context

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory
import com.lanlevio.module.paynowpaymentoption.model.PayNowPaymentOptionModelContract
import com.lanlevio.module.paynowpaymentoption.model.domain.PaymentRequest
import com.lanlevio.module.paynowpaymentoption.model.domain.RequestPostAuthCodePaymentCheckout
import com.lanlevio.module.paynowpaymentoption.model.domain.ResponsePostAuthCodePaymentCheckout

import io.reactivex.Completable
import io.reactivex.Observable

class PayNowPaymentOptionService(private val timApiFactory: TimApiFactory,
								 context: Context,
								 accessTokenRepository: AccessTokenRepository):
	BaseProvider(context, accessTokenRepository), PayNowPaymentOptionModelContract.Service {

	/**
	 * Emits the parsed checkout response, including the auth code, from the services endpoint.
	 */
	fun postAuthCodePayment(requestPostAuthCodePaymentCheckout: RequestPostAuthCodePaymentCheckout): Observable<ResponsePostAuthCodePaymentCheckout> =
		timApiFactory.buildApi(URLs.WSO2ServicesEndpoint, PayNowPaymentOptionAPI::class.java)
			.postAuthCodeCheckout(getToken(), requestPostAuthCodePaymentCheckout)

	/**
	 * Completes with no value, so only success or an error reaches the subscriber.
	 */
	fun submitPayment(paymentRequest: PaymentRequest): Completable =
		timApiFactory.buildApi(URLs.WSO2MockableIo, PayNowPaymentOptionAPI::class.java)
			.makePayment(getToken(), paymentRequest)
}

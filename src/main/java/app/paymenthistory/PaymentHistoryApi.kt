/*
 * Requests payment history for one msisdn between two dates. The dates are sent as query strings
 * exactly as given, with the auth value in the AuthorizationOAM header and a fixed User-Agent on
 * every call.
 */
package app.paymenthistory

import com.valrobex.data.entity.paymenthistory.PaymentHistoryResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface PaymentHistoryApi {
    @Headers("User-Agent: SampleApp/com.example.sampleapp (Android) build 7.2.38")
    @GET("/payments/v1/history")
    fun getPaymentHistory(
        @Header("AuthorizationOAM") auth: String,
        @Query("msisdn") msisdn: String,
        @Query("initialDate") initialDate: String,
        @Query("finalDate") finalDate: String
    ): Observable<PaymentHistoryResponse>
}

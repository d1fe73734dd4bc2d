/*
 * Retrofit declarations for the offer service: one POST that asks for eligible offers and two
 * PATCH calls that submit an order. All of them return RxJava Observables and send the token in
 * the AuthorizationOAM header.
 */
package app.offer.plugin

import com.accenture.valrobex.model.productOffering.ProductOrderResponse
import com.valrobex.feature.ixrevex.model.domain.OfferPostDomain
import com.valrobex.network.feature.offer.model.entity.OfferRequest
import com.valrobex.network.feature.offer.model.entity.OfferResponse
import io.reactivex.Observable
import java.util.UUID
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST

interface OfferApi {

    @Headers("User-Agent: SampleApp/com.example.sampleapp (Android) build 7.2.38")
    @POST("oauth/access/v4/offers")
    fun postOffer(
        @Header("AuthorizationOAM") authorization: String,
        @Body offer: OfferPostDomain
    ): Observable<OfferResponse>

    /**
     * A null flagAlternativeVersion leaves the Alternative-Version header out of the request,
     * because Retrofit skips null header values.
     */
    @Headers("User-Agent: SampleApp/com.example.sampleapp (Android) build 7.2.38")
    @PATCH("oauth/access/v2/offers")
    fun patchOffer(
        @Header("AuthorizationOAM") authorization: String,
        @Header("Alternative-Version") flagAlternativeVersion: Boolean?,
        @Body offer: OfferRequest
    ): Observable<ProductOrderResponse>

    /**
     * Uses the same PATCH endpoint as patchOffer. When it is called from Kotlin without an id,
     * each call gets a fresh random X-Correlation-ID.
     */
    @Headers("User-Agent: SampleApp/com.example.sampleapp (Android) build 7.2.38")
    @PATCH("oauth/access/v2/offers")
    fun postOrderingProduct(
        @Header("AuthorizationOAM") authorization: String,
        @Header("Alternative-Version") flagAlternativeVersion: Boolean? = null,
        @Header("X-Correlation-ID") id: String = UUID.randomUUID().toString(),
        @Body productOrder: OfferRequest
    ): Observable<ProductOrderResponse>
}

/*
 * Declares the Retrofit HTTP API for wallet cards and payments. Each method maps to one endpoint,
 * with path segments for the customer's document number, msisdn or card token. Writes send an
 * EncryptedPayload body. Every call returns an RxJava Observable of the whole Retrofit Response,
 * so callers check the status code and body themselves.
 */
package br.com.m4u.fulldigital.wallet.api;

import br.com.m4u.fulldigital.wallet.model.CardList;
import br.com.m4u.fulldigital.wallet.dto.model.PaymentResult;
import br.com.m4u.fulldigital.wallet.dto.request.EncryptedPayload;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface WalletService {

    @POST("customers/{msisdn}/payments")
    Observable<Response<PaymentResult>> createPayment(@Path("msisdn") String msisdn, @Body EncryptedPayload payload);

    /**
     * Path values marked encoded are inserted exactly as given, with no percent-encoding, so
     * callers must pass segments that are already URL-safe.
     */
    @GET("wallet/{documentNumber}/{msisdn}/cards")
    Observable<Response<CardList>> listCards(@Path(value = "documentNumber", encoded = true) String docNumber, @Path(value = "msisdn", encoded = true) String msisdn);

    /**
     * Unlike the other wallet routes, this one lets Retrofit percent-encode its path values.
     */
    @POST("wallet/{documentNumber}/{msisdn}/cards")
    Observable<Response<Object>> addCard(@Path("documentNumber") String docNumber, @Path("msisdn") String id, @Body EncryptedPayload payload);

    @DELETE("wallet/{documentNumber}/{msisdn}/cards/{token}")
    Observable<Response<Object>> deleteCard(@Path(value = "documentNumber", encoded = true) String documentNumber, @Path(value = "msisdn", encoded = true) String msisdn, @Path(value = "token", encoded = true) String token);

    @POST("customers/{msisdn}/payments/authorize")
    Observable<Response<PaymentResult>> authorizePayment(@Path("msisdn") String msisdn, @Body EncryptedPayload payload);

    /**
     * Hits the same GET route as listCards and returns the same CardList type.
     */
    @GET("wallet/{documentNumber}/{msisdn}/cards")
    Observable<Response<CardList>> listWalletCards(@Path(value = "documentNumber", encoded = true) String docNumber, @Path(value = "msisdn", encoded = true) String msisdn);

    @PUT("wallet/{documentNumber}/{msisdn}/cards/favorite")
    Observable<Response<Object>> setFavoriteCard(@Path(value = "documentNumber", encoded = true) String docNumber, @Path(value = "msisdn", encoded = true) String msisdn, @Body EncryptedPayload encryptedPayload);
}

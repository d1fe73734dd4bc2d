/*
 * Declares Retrofit GET calls that fetch documents and subscribed products as RxJava Observables.
 * Every call sends its token in an AuthorizationOAM header. The product calls default it from
 * AccessControlHolder, and Kotlin evaluates that default at each call, so the request uses the
 * header value current at call time.
 */
package com.valrobex.network.feature.documents.data.source.remote.api

import com.valrobex.network.feature.documents.model.entity.DocumentEntityResponse
import com.valrobex.network.feature.hub.home.model.entity.HubSubscribedProductResponse

import app.auth.session.AccessControlHolder

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface DocumentApi {

    /**
     * The empty-string defaults still send socialSecNo and planId as empty query values. Retrofit
     * omits only null query values.
     */
    @GET("oauth/access/v1/documents")
    fun getDocumentResponse(
        @Header("AuthorizationOAM") authorization: String,
        @Query("socialSecNo") document: String = "",
        @Query("planId") planId: String = ""
    ): Observable<DocumentEntityResponse>

    @GET("oauth/access/v3/{msisdn}/products")
    fun getProductsToDocuments(
        @Header("AuthorizationOAM") authorization: String = AccessControlHolder.getAuthorizationHeader(),
        @Path("msisdn") msisdn: String
    ): Observable<HubSubscribedProductResponse>

    /**
     * Hits the same path as getProductsToDocuments, filtered by categoryId. A null vasType is left
     * out of the URL.
     */
    @GET("oauth/access/v3/{msisdn}/products")
    fun getSubscribedProductsToDocuments(
        @Header("AuthorizationOAM") authorization: String = AccessControlHolder.getAuthorizationHeader(),
        @Path("msisdn") msisdn: String,
        @Query("categoryId") categoryId: String,
        @Query("vasType") vasType: String? = null
    ): Observable<HubSubscribedProductResponse>

}

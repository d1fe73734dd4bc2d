/*
 * Retrofit interface for the products API, in which every call returns an RxJava Flowable. Listing
 * uses GET v1/products filtered by the type and status query values, while status changes POST an
 * Action body to v1/products/{id}. The two dependent listings and changeDependentStatus add a
 * Context header carrying the jti value, and the master-as-master calls omit it. Every call sends
 * an Authorization header and defaults User-Agent to URLs.USER_AGENT.
 */
package com.lanlevio.module.data.source.remote.api.product

import com.lanlevio.module.data.model.product.Action
import com.lanlevio.module.data.model.product.ProductDataClass
import com.lanlevio.module.data.model.product.Result
import com.lanlevio.module.data.source.remote.URLs

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * getProductsDependent and getProductsMasterAsDependent build identical requests from the same
 * arguments, so the server receives the same call from both. Callers need a Retrofit instance to
 * create this interface before use.
 */
interface ProductEndpoint {

    /* Get Products - Dependents*/
    @GET("v1/products") fun getProductsDependent(
        @Header("Authorization") token: String,
        @Query("type") type: String,
        @Query("status") status: String,
        @Header("Context") jti: String,
        @Header("User-Agent") userAgent: String = URLs.USER_AGENT
    ): Flowable<ProductDataClass>

    /* Get Products - Master as Dependent*/
    @GET("v1/products") fun getProductsMasterAsDependent(
        @Header("Authorization") token: String,
        @Query("type") type: String,
        @Query("status") status: String,
        @Header("Context") jti: String,
        @Header("User-Agent") userAgent: String = URLs.USER_AGENT
    ): Flowable<ProductDataClass>

    /* Get Products - Master as Master*/
    @GET("v1/products") fun getProductsMasterAsMaster(
        @Header("Authorization") token: String,
        @Query("type") type: String,
        @Query("status") status: String,
        @Header("User-Agent") userAgent: String = URLs.USER_AGENT
    ): Flowable<ProductDataClass>

    /* Change Status - Master as Dependent*/
    @POST("v1/products/{id}") fun changeDependentStatus(
        @Header("Authorization") token: String,
        @Header("Context") jti: String,
        @Body action: Action,
        @Path("id") id: String,
        @Header("User-Agent") userAgent: String = URLs.USER_AGENT
    ): Flowable<Result>

    /* Change Status - Master as Master*/
    @POST("v1/products/{id}") fun changeMasterStatus(
        @Header("Authorization") token: String,
        @Body action: Action,
        @Path("id") id: String,
        @Header("User-Agent") userAgent: String = URLs.USER_AGENT
    ): Flowable<Result>
}

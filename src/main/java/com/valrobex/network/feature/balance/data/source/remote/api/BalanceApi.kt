/*
 * Declares a Retrofit endpoint that fetches a customer's prepaid balance buckets as an RxJava
 * Observable of BalanceEntity lists.
 */
package com.valrobex.network.feature.balance.data.source.remote.api

import com.valrobex.network.feature.balance.model.entity.BalanceEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface BalanceApi{

    /**
     * msisdn fills the {id} path segment, uid is sent as-is as the Authorization header, and type
     * becomes the bucketType query parameter. Every call adds the fixed User-Agent.
     */
    @GET("prepayBalanceManagement/v1/customers/{id}/bucket")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android)")
    fun getBalance(@Header("Authorization") uid: String,
                    @Path("id") msisdn: String,
                    @Query("bucketType") type: String): Observable<List<BalanceEntity>>

}

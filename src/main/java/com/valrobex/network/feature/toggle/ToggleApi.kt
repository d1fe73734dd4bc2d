/*
 * Declares the Retrofit call that fetches toggle settings and returns them as an Observable of
 * ToggleResponse.
 */
package com.valrobex.network.feature.toggle

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface ToggleApi {

    @Headers(value = [
        "User-Agent: ExampleApp/com.example.ExampleApp (Android)",
        "Content-Type: application/json"
    ])
    /**
     * planId is fixed in the path, and Retrofit appends segmentId as a second query parameter.
     */
    @GET("configManagement/v2/config/content/modules/?planId=ANDROID")
    fun getInfoToggle(@Header("Authorization") tokenCache: String, @Query("segmentId") segmentId: String): Observable<ToggleResponse>
}

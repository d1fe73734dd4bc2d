/*
 * Describes a Retrofit GET for a module's carousel menu content, which returns an Rx Observable of
 * the parsed response.
 */
package com.valrobex.network.feature.carouselmenu.data.source

import com.valrobex.network.feature.carouselmenu.model.entity.CarouselMenuResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface CarouselMenuApi {
    /**
     * Resolved against the Retrofit base URL; for moduleId "abc" and planId "p1", the request goes
     * to configManagement/v2/config/content/abc/?planId=p1.
     */
    @GET("configManagement/v2/config/content/{moduleId}/")
    fun getCarouselMenu(
        @Header("Authorization") authorization: String,
        @Path("moduleId") moduleId: String,
        @Query("planId") planId: String
    ): Observable<CarouselMenuResponse>
}

/*
 * Retrofit endpoint that fetches the whole offer classification tree as one
 * ClassificationResponse, delivered through an RxJava Observable.
 */
package com.valrobex.network.feature.classification.data.source.remote.api

import com.valrobex.network.feature.classification.model.entity.ClassificationResponse
import io.reactivex.Observable
import retrofit2.http.GET

interface ClassificationsApi {

    @GET("offers/v1/classifications")
    fun getClassifications(): Observable<ClassificationResponse>
}

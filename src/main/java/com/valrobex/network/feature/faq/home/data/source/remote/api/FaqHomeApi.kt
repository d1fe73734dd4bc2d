/*
 * Fetches FAQ topics for a plan and ddd, filtered by platform and segment query values, and
 * returns the decoded list directly, so a failed status throws.
 */
package com.valrobex.network.feature.faq.home.data.source.remote.api

import com.valrobex.network.feature.faq.home.model.entity.TopicsItemEntity
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

typealias FaqHomeResponse = List<TopicsItemEntity>
interface FaqHomeApi {

    // With the empty defaults each path segment is just all+, and the query keys are still sent
    // with empty values.
    @GET("rj/digital_faq/all+{planId}/all+{ddd}")
    suspend fun getTopics(
        @Path("planId") planId: String = "",
        @Path("ddd") ddd: String = "",
        @Query("platform") platform: String = "",
        @Query("segment") segment: String = ""
    ): FaqHomeResponse
}

/*
 * Retrofit GET for a customer's usage consumption report. The token goes in the Authorization
 * header, the customer id in the path and the usage type in the query.
 */
package usage.bucket.api

import com.valrobex.data.entity.usageManagement.BucketResponse
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface UsageBucketApi {
    @GET("usageManagement/v2/customers/{id}/usageConsumptionReport")
    fun fetchUsageBucket(
        @Header("Authorization") token: String,
        @Path("id") id: String,
        @Query("usageType") type: String
    ): Flowable<BucketResponse>
}

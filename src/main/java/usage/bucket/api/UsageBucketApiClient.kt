/*
 * Fetches buckets by building the Retrofit service through ServiceFactory with basicAuth on every
 * call. It then sends the inherited serviceAccessToken2 as the Authorization header.
 */
package usage.bucket.api

import android.content.Context
import app.network.ServiceFactory
import app.ui.base3.TokenManager
import g.t.h.q0.usage.BucketRepository
import com.valrobex.data.entity.usageManagement.BucketResponse
import io.reactivex.Flowable

class UsageBucketApiClient(context: Context) : TokenManager(context), BucketRepository {

    override fun fetchBucket(id: String, usageType: String): Flowable<BucketResponse> =
        ServiceFactory
            .create(basicAuth, UsageBucketApi::class.java)
            .fetchUsageBucket(serviceAccessToken2, id, usageType)
}

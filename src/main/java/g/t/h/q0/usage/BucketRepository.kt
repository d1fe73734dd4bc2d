/*
 * Contract for loading usage buckets from a start date as a stream.
 */
package g.t.h.q0.usage

import com.valrobex.data.entity.usageManagement.BucketResponse
import io.reactivex.Flowable

interface BucketRepository {
    fun fetchBucket (buckets: String, startDate: String): Flowable<BucketResponse>
}

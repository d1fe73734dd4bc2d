/*
 * Contract for a cache of usage buckets that can be queried, cleared and observed.
 */
package g.t.h.q0.usage

import g.t.h.q0.usage.bucket.UsageBucket
import io.reactivex.Flowable

interface UsageCache {
    fun isLoaded(): Boolean

    fun getCurrentBucket(): UsageBucket?

    fun clearCache()

    fun observeBuckets(): Flowable<UsageBucket>
}

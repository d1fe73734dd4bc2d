/*
 * Gives subclasses one FirebaseTracker per holder, created lazily on first access; getTracker and
 * both properties return that same instance.
 */
package app.analytics.base

import android.content.Context

open class FirebaseTrackerHolder(context: Context) {

    private val trackerLazy = lazy(FirebaseTrackerInitializer(context))
    fun getTracker(): FirebaseTracker{
        return trackerLazy.value
    }
    @get:JvmName("trackerValue") val tracker get() = getTracker()
    @get:JvmName("firebaseTrackerValue") val firebaseTracker get() = getTracker()

    class FirebaseTrackerInitializer(private val context: Context): () -> FirebaseTracker{
        override fun invoke(): FirebaseTracker = FirebaseTracker(context)
    }
}

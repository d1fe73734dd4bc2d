/*
 * Gives subclasses lazily created Google and Firebase trackers, each built at most once per holder
 * on first access and shared by all its accessors. The FirebaseTracker here is separate from any
 * created by FirebaseTrackerHolder, and each holder instance builds its own.
 */
package app.segment.base

import android.content.Context

import app.analytics.base.FirebaseTracker

open class GoogleTrackerHolder(context: Context) {
    private val googleTrackerLazy = lazy(GoogleTrackerInitializer(context))

    private val firebaseTrackerLazy = lazy(FirebaseTrackerFactory(context))
    fun getGoogleTracker(): GoogleTracker {
        return googleTrackerLazy.value
    }
    @get:JvmName("googleTrackerValue") val googleTracker get() = getGoogleTracker()

    /** The trackers read these as properties too. */
    val tracker: GoogleTracker
        @JvmName("trackerValue") get() = googleTrackerLazy.value
    val firebaseTracker: FirebaseTracker
        @JvmName("firebaseTrackerValue") get() = firebaseTrackerLazy.value

    class GoogleTrackerInitializer(private val context: Context): () -> GoogleTracker{
        override fun invoke(): GoogleTracker = GoogleTracker(context)
    }

    class FirebaseTrackerFactory(private val context: Context): () -> FirebaseTracker{
        override fun invoke():FirebaseTracker = FirebaseTracker(context)
    }
}

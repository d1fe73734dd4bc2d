package app.segment.base

import android.content.Context

import app.analytics.base.FirebaseTracker

open class GoogleTrackerHolder(context: Context) {
    /**
     * Created on the first getGoogleTracker call; GoogleTracker's init already obtains the
     * analytics tracker.
     */
    private val googleTrackerLazy = lazy(GoogleTrackerInitializer(context))

    private val firebaseTrackerLazy = lazy(FirebaseTrackerFactory(context))
    fun getGoogleTracker(): GoogleTracker {
        return googleTrackerLazy.value
    }
    @get:JvmName("googleTrackerValue") val googleTracker get() = getGoogleTracker()

    class GoogleTrackerInitializer(private val context: Context): () -> GoogleTracker{
        override fun invoke(): GoogleTracker = GoogleTracker(context)
    }

    class FirebaseTrackerFactory(private val context: Context): () -> FirebaseTracker{
        override fun invoke():FirebaseTracker = FirebaseTracker(context)
    }
}

/*
 * Holds one current Activity, and clearActivity nulls it only when passed an equal activity, so a
 * stale clear leaves a newer one.
 */
package app.feedback

import android.app.Activity

class ActivityHolder {
    var activity: Activity? = null

    fun attachActivity(activity: Activity) {
        this.activity = activity
    }

    fun clearActivity(activity: Activity) {
        if (this.activity == activity) {
            this.activity = null
        }
    }
}

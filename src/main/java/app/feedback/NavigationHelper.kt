/*
 * Resolves the NavController for a fixed view id in the current activity and navigates with it. It
 * does nothing when ActivityHolder has no activity.
 */
package app.feedback

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation

class NavigationHelper(private val navId: Int, private val activityService: ActivityHolder) {

    fun findNavController(): NavController? {
        return activityService.activity?.let { activity ->
            Navigation.findNavController(activity, navId)
        }
    }

    fun navigate(destinationId: Int, bundle: Bundle? = null) {
        findNavController()?.navigate(destinationId, bundle)
    }
}

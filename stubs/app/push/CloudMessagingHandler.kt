// Stand-in for the marketing-cloud push SDK handler that the FCM service asks first (app.push.CloudMessagingHandler),
// which is neither in the tree nor served: no SDK runs here, so it claims no message and has no token to refresh.
package app.push

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

object CloudMessagingHandler {

    /** True when the SDK took the message; without the SDK every message goes on to the app's own handling. */
    @JvmStatic
    fun handleFcmMessage(context: Context, message: RemoteMessage): Boolean = false

    @JvmStatic
    fun refreshFcmToken(context: Context) {
    }
}

/*
 * Connects native Android screens to a cached Flutter engine over the "my-channel" method channel.
 * All state lives in the companion object and is shared process-wide: the last activity, context,
 * engine and analytics tracker stored on it. ensureEngine fetches the engine cached under
 * "flutter_engine" and registers the handler for calls coming from Dart; navigateToRoute and
 * createFlutterActivityIntent call it first. Those Dart calls depend on the stored state: ga4Track
 * is skipped while no context is stored, and logout needs a stored activity to start anything.
 */
package app.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.lanlevio.module.data.source.remote.api.authentication.profile.domain.CustomerFamilyDomain

import firebase.analytics.events.SelectContentTracker
import app.auth.session.AccessControlHolder
import app.dashboard.analytics2.AnalyticsTracker
import app.tracking.TrackingSession

import io.flutter.embedding.android.FlutterActivity

import java.io.Serializable

import io.flutter.embedding.engine.FlutterEngine as b
import io.flutter.embedding.engine.FlutterEngineCache as c_2
import io.flutter.plugin.common.MethodChannel as k_2
import timber.log.Timber

class FlutterBridge {
    companion object FlutterBridgeHandler {

        /**
         * Held statically, so it outlives any single screen until it is replaced through
         * setActivity.
         */
        private var activity: Activity? = null
        private var appContext: Context? = null
        private var flutterEngine: b? = null
        private var analyticsTracker: SelectContentTracker? = null

        fun setActivity(activity: Activity?) {
            FlutterBridge.activity = activity
        }

        fun getActivity(): Activity? {
            return activity
        }

        fun setContext(context: Context?) {
            appContext = context
        }

        fun getContext(): Context? {
            return appContext
        }

        fun setFlutterEngine(context : b?) {
            flutterEngine = context
        }

        fun getFlutterEngine() : b? {
            return flutterEngine
        }

        fun setAnalyticsTracker(context : SelectContentTracker?) {
            analyticsTracker = context
        }

        fun getAnalyticsTracker() : SelectContentTracker? {
            return analyticsTracker
        }

        fun navigateToRoute(
                route: String,
                args: Map<String, Any?>,
                context: Context
        ) {
            // The context is stored before ensureEngine runs, so the handler registered there can
            // already use it for "ga4Track" and "logout".
            setContext(context)
            ensureEngine()
            // Dart receives one "route" call whose argument is a map; for example, route "home"
            // with args {id=1} sends {route=home, args={id=1}}.
            val data = hashMapOf<String, Any?>(
                    "route" to route,
                    "args" to args
            )

            // If no engine is cached, each safe call below yields null and the route is not sent.
            val channel = flutterEngine?.dartExecutor
            val methodChannel = channel?.binaryMessenger?.let { k_2(it, "my-channel") }
            methodChannel?.invokeMethod("route", data)
        }

        fun navigateToLogin(){
            try {
                // The login screen is resolved by class name from the stored context and started
                // from the stored activity; with no stored activity, nothing starts.
                val intent: Intent?

                    intent = getContext()?.let { Intent().setClassName(it, "com.accenture.valrobex.activities.LoginActivity") }

                getActivity()?.startActivity(intent)

            } catch (ex: ClassNotFoundException){
                Timber.tag("error flutter familai").e(ex)
            }
        }

        fun createFlutterActivityIntent(): FlutterActivity.CachedEngineIntentBuilder {
            ensureEngine()
            // Uses the same "flutter_engine" id as ensureEngine, so the activity runs on the
            // engine whose handler was just set up.
            return FlutterActivity.withCachedEngine("flutter_engine")
        }

        fun ensureEngine() {
            // The handler is registered only while no engine is held. If the cache has nothing
            // under "flutter_engine", the field stays null and the next call tries again.
            if (getFlutterEngine() == null) {
                flutterEngine = c_2.getInstance().get("flutter_engine")

                val channel = flutterEngine?.dartExecutor
                val methodChannel = channel?.binaryMessenger?.let { k_2(it, "my-channel") }
                // Handles the calls coming from the Flutter side
                methodChannel?.setMethodCallHandler { call, result ->
                    if(call.method == "popView") {
                        flutterEngine?.navigationChannel?.popRoute()
                    }
                    if(call.method == "logout") {
                        navigateToLogin()
                    }
                    if(call.method == "dashboardMetrics") {
                        // Each missing argument becomes "", and the identifier from
                        // TrackingSession is added. A failure while tracking is printed, and the
                        // call still replies success.
                        val eventCategory = call.argument<Any?>("eventCategory") as String?
                        val eventLabel = call.argument<Any?>("eventLabel") as String?
                        val eventError = call.argument<Any?>("eventError") as String?
                        val eventStatus = call.argument<Any?>("eventStatus") as String?
                        val eventAction = call.argument<Any?>("eventAction") as String?
                        val eventValue = call.argument<Any?>("eventValue") as String?
                        val eventErrorDetail = call.argument<Any?>("eventErrorDetail") as String?
                        val eventInteractionNumber = call.argument<Any?>("eventInteractionNumber") as String?

                        try {
                            AnalyticsTracker.trackEvent(
                                eventCategory ?: "",
                                eventAction ?: "",
                                eventLabel ?: "",
                                eventValue ?: "",
                                TrackingSession.getIdentifier() ?: "",
                                eventStatus ?: "",
                                eventError ?: "",
                                eventErrorDetail ?: "",
                                eventInteractionNumber ?: ""
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if(call.method == "ga4Track") {
                        if (getContext() != null) {
                            // The tracker is created once, from the context stored at that point,
                            // and reused afterwards.
                            if(getAnalyticsTracker() == null) {
                                setAnalyticsTracker(SelectContentTracker(getContext() as Context))
                            }

                            val eventName = call.argument<Any?>("event") as String?

                            val params = Bundle()
                            // Every params entry is copied into a Bundle; for example, {value=5,
                            // items=[{id=a}]} puts "value" in as a serializable and "items" as a
                            // list of one Bundle holding "id".
                            val obj = call.argument<Any?>("params") as HashMap<String, Any?>

                            for (key in obj.keys) {
                                when (key) {
                                    // "items" is a list of maps, passed on as a list of bundles
                                    "items" -> {
                                        val array = obj[key] as ArrayList<HashMap<String, Serializable>>
                                        val bundleArray = ArrayList<Bundle>();

                                        for (item in array) {
                                            val bundle = Bundle()
                                            for(itemKey in item.keys) {
                                                bundle.putSerializable(itemKey, item[itemKey])
                                            }
                                            bundleArray.add(bundle)
                                        }

                                        params.putParcelableArrayList(key, bundleArray)
                                    }
                                    else -> params.putSerializable(key, obj[key] as Serializable?)
                                }
                            }

                            getAnalyticsTracker()?.logEvent(eventName ?: "", params)
                        }
                    }
                    // Known methods reply success(null) even when their work was skipped, such as
                    // ga4Track without a context; any other method gets notImplemented.
                    if (call.method in listOf("popView", "logout", "dashboardMetrics", "ga4Track")) {
                        result.success(null)
                    } else {
                        result.notImplemented()
                    }
                }

            }
        }

        fun sendUserProfile(profile: CustomerFamilyDomain){
            // Nullable profile fields are sent as "", and loginType carries whatever
            // profile.isFamily() returns.
            val data = hashMapOf(
                "accessToken" to AccessControlHolder.getAuthorizationHeader(),
                "login" to  profile.id.orEmpty(),
                "loginType" to   profile.isFamily(),
                "userName" to profile.name.orEmpty(),
                "userDocument" to  profile.documentNumber.orEmpty(),
                "gsm" to  (profile.msisdn ?: ""),
                "segment" to (profile.customerSegment ?: ""),
                "subSegment" to profile.subSegment.orEmpty(),
                "planId" to profile.planId.orEmpty(),
                "planName" to profile.planName.orEmpty(),
                "planSubSegment" to (profile.planSubSegment ?: "")
            )
            try {
                // Uses the engine already held without calling ensureEngine, so "populateUser" is
                // sent only after the engine has been set.
                val channel = flutterEngine?.dartExecutor
                val methodChannel = channel?.binaryMessenger?.let { k_2(it, "my-channel") }
                methodChannel?.invokeMethod("populateUser", data)
            } catch (ex: Exception){

            }
        }
    }
}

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

import l.a.d.b.b
import l.a.d.b.c_2
import l.a.e.a.k_2

/**
 * All state lives in the companion, so every caller shares one engine, activity, context and
 * tracker.
 */
class FlutterBridge {
    companion object FlutterBridgeHandler {

        /**
         * Held until setActivity(null) is called.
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
            setContext(context)
            // The engine has to exist before the channel lookup. Otherwise the null-safe chain
            // below sends nothing.
            ensureEngine()
            val data = hashMapOf<String, Any?>(
                    "route" to route,
                    "args" to args
            )

            val channel = flutterEngine?.i()
            // The same "my-channel" name is used for incoming calls in ensureEngine and for
            // sendUserProfile.
            val methodChannel = channel?.j()?.let { k_2(it, "my-channel") }
            methodChannel?.c("route", data)
        }

        fun navigateToLogin(){
            try {
                val intent: Intent?

                    intent = getContext()?.let { Intent().setClassName(it, "com.accenture.valrobex.activities.LoginActivity") }

                getActivity()?.startActivity(intent)

            } catch (ex: ClassNotFoundException){
                w.a.a.h("error flutter familai").d(ex)
            }
        }

        fun createFlutterActivityIntent(): FlutterActivity.b {
            ensureEngine()
            // Uses the same "flutter_engine" id that ensureEngine uses.
            return FlutterActivity.n("flutter_engine")
        }

        fun ensureEngine() {
            // The handler below is registered only when no engine is held, so repeated calls add
            // nothing.
            if (getFlutterEngine() == null) {
                flutterEngine = c_2.b().a("flutter_engine")

                val channel = flutterEngine?.i()
                val methodChannel = channel?.j()?.let { k_2(it, "my-channel") }
                // Handles the calls coming from the Flutter side
                methodChannel?.e { call, result ->
                    if(call.a == "popView") {
                        flutterEngine?.m()?.a()
                    }
                    if(call.a == "logout") {
                        navigateToLogin()
                    }
                    if(call.a == "dashboardMetrics") {
                        // Every field is optional. Missing ones are sent as empty strings, and so
                        // is a missing tracking identifier.
                        val eventCategory = call.a("eventCategory") as String?
                        val eventLabel = call.a("eventLabel") as String?
                        val eventError = call.a("eventError") as String?
                        val eventStatus = call.a("eventStatus") as String?
                        val eventAction = call.a("eventAction") as String?
                        val eventValue = call.a("eventValue") as String?
                        val eventErrorDetail = call.a("eventErrorDetail") as String?
                        val eventInteractionNumber = call.a("eventInteractionNumber") as String?

                        try {
                            // A failing tracker call is printed and swallowed, so the Flutter call
                            // itself is unaffected.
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
                    if(call.a == "ga4Track") {
                        // The event is dropped when no context has been stored yet, because the
                        // tracker is built from it.
                        if (getContext() != null) {
                            // The tracker is created on first use and reused afterwards.
                            if(getAnalyticsTracker() == null) {
                                setAnalyticsTracker(SelectContentTracker(getContext() as Context))
                            }

                            val eventName = call.a("event") as String?

                            val params = Bundle()
                            // "params" must be a map. A missing value or any other type makes this
                            // cast throw.
                            val obj = call.a("params") as HashMap<String, Any?>

                            for (key in obj.keys) {
                                when (key) {
                                    // "items" is a list of maps, passed on as a list of bundles
                                    "items" -> {
                                        // Each item map becomes its own Bundle. For example, two
                                        // items give a two-element bundle list under "items".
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

                            // A missing event name is logged as "".
                            getAnalyticsTracker()?.logEvent(eventName ?: "", params)
                        }
                    }
                }

            }
        }

        /**
         * Pushes the session to Flutter as "populateUser". Null text fields become "", while
         * isFamily is passed as it is.
         */
        fun sendUserProfile(profile: CustomerFamilyDomain){
            val data = hashMapOf(
                "accessToken" to AccessControlHolder.getAuthorizationHeader(),
                "login" to  profile.id.orEmpty(),
                "loginType" to   profile.isFamily,
                "userName" to profile.name.orEmpty(),
                "userDocument" to  profile.documentNumber.orEmpty(),
                "gsm" to  (profile.msisdn ?: ""),
                "segment" to (profile.customerSegment ?: ""),
                "subSegment" to profile.subSegment.orEmpty(),
                "planId" to profile.planId.orEmpty(),
                "planName" to profile.planName.orEmpty(),
                "planSubSegment" to (profile.planSubSegment ?: "")
            )
            // Without an engine nothing is sent, and exceptions while sending are ignored.
            try {
                val channel = flutterEngine?.i()
                val methodChannel = channel?.j()?.let { k_2(it, "my-channel") }
                methodChannel?.c("populateUser", data)
            } catch (ex: Exception){

            }
        }
    }
}

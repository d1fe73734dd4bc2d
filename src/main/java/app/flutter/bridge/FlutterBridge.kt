/*
 * Connects native Android screens with a cached Flutter engine over one method channel, in both
 * directions. Native code pushes routes and user profiles to Dart, and Dart calls back to open
 * native activities, pop its own route, and send dashboard or GA4 analytics events. All state
 * lives in the companion. The engine is looked up lazily from the engine cache, and the incoming
 * handler is attached the first time it is found, so ensureEngine (run by pushRoute and the intent
 * builder) must happen before Dart can reach native code. The host must set activity before Dart
 * asks for a native route, and context, set by pushRoute, must be set before the first ga4Track
 * call.
 */
package app.flutter.bridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import app.auth.session.AccessControlHolder
import app.dashboard.analytics2.AnalyticsTracker
import app.domain.customer.CustomerCoreDomain
import com.lanlevio.module.data.source.remote.api.authentication.profile.domain.CustomerFamilyDomain
import firebase.analytics.events.SelectContentTracker
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

/**
 * Holds no instance state; every member is reached through the companion object.
 */
class FlutterBridge {

        companion object {

            /**
             * Stays null until ensureEngine finds an engine cached under "flutter_engine". Nothing
             * here creates one, so with an empty cache every send is skipped silently.
             */
            private var engine: FlutterEngine? = null

            /**
             * Read only by routeNative, which launches from it and then clears it, so the host has
             * to assign it again before each native route Dart requests.
             */
            var activity: Activity? = null

            /**
             * Overwritten on every accepted pushRoute and used only to build the GA4 tracker on
             * its first ga4Track call.
             */
            var context: Context?= null

            /**
             * Built lazily once, then reused for each later ga4Track event.
             */
            var analytics: SelectContentTracker? = null

            /**
             * Elapsed-realtime instant of the last accepted push. Rejected taps don't move it, so
             * the window counts from the last push that went through.
             */
            private var lastRouteTime: Long = 0L

            /**
             * Sends Dart a "route" call carrying {"route": routeString, "args": params}.
             */
            fun pushRoute(
                routeString: String,
                params: Map<String, Any?>,
                ctx: Context
            ) {
                // Debounce example: with pushes at 10000 ms and 11000 ms the gap is 1000, below
                // 2500, so the second returns here. One at 12600 ms has a gap of 2600 and goes
                // through. elapsedRealtime is not moved by wall-clock changes.
                val now: Long = SystemClock.elapsedRealtime()
                if (now - lastRouteTime < FlutterBridge.Companion.doubleClickTimeInMilliseconds) {
                    return
                }
                lastRouteTime = SystemClock.elapsedRealtime()

                FlutterBridge.Companion.context = ctx

                // Attaches the incoming handler on first use, so Dart can call back after
                // receiving the route.
                FlutterBridge.Companion.ensureEngine()

                val envelope: HashMap<String, Any> = HashMap()
                envelope["route"] = routeString
                envelope["args"] = params

                // With no cached engine the route is dropped without any error.
                engine?.dartExecutor?.binaryMessenger?.let {
                    MethodChannel(
                        it,
                        "my-channel"
                    ).invokeMethod("route", envelope)
                }
            }

            /**
             * Each read runs ensureEngine first, so the activity built from this intent shares the
             * engine whose channel already has the native handler.
             */
            val flutterActivityIntent: FlutterActivity.CachedEngineIntentBuilder
                get() {
                    FlutterBridge.Companion.ensureEngine()
                    return FlutterActivity.withCachedEngine("flutter_engine")
                }

            /** The name the pay-by-PIX screens ask for [flutterActivityIntent] by. */
            fun getFlutterActivityBuilder(): FlutterActivity.CachedEngineIntentBuilder = flutterActivityIntent

            /**
             * The cache is looked up only while engine is null; once found, later calls do
             * nothing, so the handler is registered once. While the cache is still empty, each
             * call tries again.
             */
            fun ensureEngine() {
                if (FlutterBridge.Companion.engine == null) {
                    engine = FlutterEngineCache.getInstance().get("flutter_engine");
                    engine?.dartExecutor?.binaryMessenger?.let {
                        MethodChannel(
                            it,
                            "my-channel"
                        ).setMethodCallHandler(
                            MethodChannel.MethodCallHandler({ call, result ->
                                FlutterBridge.Companion.onMethodCall(call, result)
                            })
                        )
                    }

                }
            }

            /**
             * Each method name is checked on its own, so a name that matches none of these does
             * nothing but answer notImplemented.
             */
            private fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
                // Arguments must be a map, or the cast throws, and an unmatched name does nothing.
                // Each recognised name builds an explicit intent for a fixed activity class in the
                // host's own package.
                if (call.method == "routeNative") {
                    val param: Map<String, Any> = call.arguments as Map<String, Any>
                    if (param.get("name") == "/menu/meus-creditos/recarga-credito") {
                        val intent: Intent = Intent()

                        var packageName: String? =
                            if ((FlutterBridge.Companion.activity != null)) (FlutterBridge.Companion.activity?.
                                getPackageName()) else null
                        // Without a host activity the intent gets no component, and it is never
                        // started because the startActivity call below is skipped too.
                        if (packageName != null){
                            var act: String?
                            act = "com.valrobex.feature.recharge.presentation.view.ui.activity.RechargeActivity"
                            intent.setClassName(packageName, act)
                        }

                        FlutterBridge.Companion.activity?.startActivity(intent)
                        // Cleared so that the same activity is not reused for a later route.
                        FlutterBridge.Companion.activity = null
                    }
                    if (param.get("name") == "/home") {
                        val intent: Intent = Intent()

                        val packageName: String? =
                            if ((FlutterBridge.Companion.activity != null)) (FlutterBridge.Companion.activity?.getPackageName()) else null
                        if (packageName != null){
                            val act: String?
                            act = "com.accenture.valrobex.activities.MainActivity"
                            intent.setClassName(packageName, act)
                        }

                        // Tells the home activity that it was opened from the Flutter side.
                        intent.putExtra("from_flutter_kotlin", true)

                        FlutterBridge.Companion.activity?.startActivity(intent)
                        FlutterBridge.Companion.activity = null
                    }
                }

                if (call.method == "popView") {
                    // Pops the top route on the engine's navigation channel, which the Flutter
                    // framework handles.
                    FlutterBridge.Companion.engine?.navigationChannel?.popRoute()
                }

                if (call.method == "dashboardMetrics") {
                    // Each value is read as a nullable String, so a missing key ends up as an
                    // empty string when passed on.
                    val category: String? = call.argument<Any?>("eventCategory") as String?
                    val action: String? = call.argument<Any?>("eventLabel") as String?
                    val page: String? = call.argument<Any?>("eventError") as String?
                    val elementIdArea: String? = call.argument<Any?>("eventStatus") as String?
                    val elementName: String? = call.argument<Any?>("eventAction") as String?
                    val elementPosition: String? = call.argument<Any?>("eventValue") as String?
                    val status: String? = call.argument<Any?>("eventErrorDetail") as String?
                    val serviceNumber: String? = call.argument<Any?>("eventInteractionNumber") as String?

                    try {
                        // Values go in by position in this order: category, elementName, action,
                        // elementPosition, timestamp, elementIdArea, page, status, serviceNumber,
                        // with each null replaced by "".
                        AnalyticsTracker.trackEvent(
                            category?: "",
                            elementName?: "",
                            action?: "",
                            elementPosition?: "",
                            getTimestamp()?: "",
                            elementIdArea?: "",
                            page?: "",
                            status?: "",
                            serviceNumber?: "")
                    } catch (e: Exception) {
                        // Tracking errors are printed and swallowed, so the reply below is still
                        // sent.
                        e.printStackTrace()
                    }
                }

                if (call.method == "ga4Track") {
                    // Requires context to have been set by an earlier pushRoute, or the !! throws.
                    if (FlutterBridge.Companion.analytics == null) {
                        FlutterBridge.Companion.analytics = SelectContentTracker(
                            FlutterBridge.Companion.context!!
                        )
                    }

                    val event: String? = call.argument<Any?>("event") as String?
                    val params: Bundle = Bundle()
                    // Both "params" and event must be present, since both are forced with !!.
                    val mapParams: HashMap<String, Any?>? = call.argument<HashMap<String, Any?>>("params")

                    // For example, {"screen": "home", "items": [{"id": "1"}]} becomes a Bundle
                    // with screen = "home" and items = a one-element list holding a Bundle with id
                    // = "1". Every other key's value must be Serializable.
                    for (key: String? in (mapParams!!.keys)) {
                        if ((key != "items")) {
                            params.putSerializable(key!!, mapParams.get(key) as Serializable?)
                        } else {
                            val items: ArrayList<HashMap<String, Serializable>> =
                                mapParams.get(key) as ArrayList<HashMap<String, Serializable>>
                            val bundles: ArrayList<Bundle> = ArrayList()
                            for (item: HashMap<String, Serializable>? in items) {
                                val bundle: Bundle = Bundle()
                                for (kitem: String? in (item!!.keys)) {
                                    bundle.putSerializable(kitem, item.get(kitem))
                                }
                                bundles.add(bundle)
                            }
                            // Stored as a parcelable list because each item is itself a Bundle.
                            params.putParcelableArrayList(key, bundles)
                        }
                    }

                    FlutterBridge.Companion.analytics?.logEvent(event!!, params)
                }

                // Known names are acknowledged with a null result after their branch has run.
                if (call.method in listOf("routeNative", "popView", "dashboardMetrics", "ga4Track")) {
                    result.success(null)
                } else {
                    result.notImplemented()
                }
            }

            /**
             * Formats the current local time as two-digit day and month, four-digit year and
             * 24-hour time in the pt-BR locale. On any formatting error it logs and returns an
             * empty string.
             */
            private fun getTimestamp(): String {
                try {
                    val calendar: Calendar = Calendar.getInstance()
                    val locale: Locale = Locale("pt", "BR")
                    val dateFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", locale)

                    return dateFormat.format(calendar.getTime())
                } catch (e: Exception) {
                    Timber.tag("ValroBex").e(e)
                    return ""
                }
            }

            /**
             * Pushes the core customer's session to Dart as "populateUser". With a null customer
             * every field is an empty string except accessToken, which comes from the session
             * holder either way. No ensureEngine call is made, so nothing is sent until an engine
             * has been found.
             */
            fun sendUserProfile(customer: CustomerCoreDomain?) {
                val params: HashMap<String, Any?> = HashMap()
                params["accessToken"] = AccessControlHolder.getAuthorizationHeader()
                params["login"] = if ((customer != null)) customer.id ?: "" else ""
                // Unlike the other fields, this sends isLive as it is, and falls back to "" only
                // when there is no customer.
                params["loginType"] = if ((customer != null)) customer.isLive else ""
                params["userDocument"] = if ((customer != null)) customer.documentNumber ?: "" else ""
                params["gsm"] = if ((customer != null)) customer.msisdn ?: "" else ""
                params["segment"] = if ((customer != null)) customer.segmentId ?: "" else ""
                params["subSegment"] = if ((customer != null)) customer.planSubType ?: "" else ""
                params["planId"] = if ((customer != null)) customer.planId ?: "" else ""
                try {
                    FlutterBridge.Companion.engine?.dartExecutor?.binaryMessenger?.let {
                        MethodChannel(
                            it,
                            "my-channel"
                        ).invokeMethod("populateUser", params as Any)
                    }
                } catch (f: Exception) {
                    // Only a fixed message is logged; the exception itself is not recorded.
                    Timber.tag("ErroFlutterProfile").d("ProfileFail")
                }
            }

            /**
             * The family member's session, pushed as "populateUser" like the core customer above
             * (from the other version app/profile/FlutterBridge.kt, whose callers point here).
             */
            fun sendUserProfile(profile: CustomerFamilyDomain) {
                // Beyond the core fields this adds userName, planName and planSubSegment, and
                // loginType comes from isFamily().
                val params: HashMap<String, Any?> = hashMapOf(
                    "accessToken" to AccessControlHolder.getAuthorizationHeader(),
                    "login" to profile.id.orEmpty(),
                    "loginType" to profile.isFamily(),
                    "userName" to profile.name.orEmpty(),
                    "userDocument" to profile.documentNumber.orEmpty(),
                    "gsm" to (profile.msisdn ?: ""),
                    "segment" to (profile.customerSegment ?: ""),
                    "subSegment" to profile.subSegment.orEmpty(),
                    "planId" to profile.planId.orEmpty(),
                    "planName" to profile.planName.orEmpty(),
                    "planSubSegment" to (profile.planSubSegment ?: "")
                )
                try {
                    // As with the core customer, nothing is sent while no engine has been found.
                    FlutterBridge.Companion.engine?.dartExecutor?.binaryMessenger?.let {
                        MethodChannel(it, "my-channel").invokeMethod("populateUser", params as Any)
                    }
                } catch (f: Exception) {
                    Timber.tag("ErroFlutterProfile").d("ProfileFail")
                }
            }

            // Minimum interval between two route pushes, to ignore repeated taps
            private const val doubleClickTimeInMilliseconds: Long = 2500
        }
    }

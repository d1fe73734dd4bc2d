/*
 * Sends app events to Google Analytics and Firebase Analytics from one object, and keeps the plano
 * user property in step with the profile's plan. Callers get the single instance through init or
 * its aliases, which refresh the Firebase handle, create the GA tracker once and push the plan.
 * The Firebase sends throw if init has not run on that object, because analytics is lateinit. Each
 * send picks GA, Firebase or both by TrackingTarget, and each category, action and label first has
 * {SEGMENT} replaced by the profile segment, then is normalised.
 */
package app.analytics.ga

import android.content.Context
import android.os.Bundle
import app.analytics.ga.type.TrackingTarget
import app.resources2.XmlIds
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.StringUtil
import com.lanlevio.module.shared.util.pascalize
import timber.log.Timber

class AnalyticsManager(private val context: Context) {

    /**
     * Created lazily by obtainTracker; GA sends are skipped while it is still null.
     */
    private var tracker: Tracker? = null
    private lateinit var analytics: FirebaseAnalytics

    /**
     * Builds the tracker from the global tracker resource on the first call only and returns that
     * same tracker afterwards; init calls it so later sends find it set.
     */
    private fun obtainTracker(): Tracker {
        if (tracker == null) {
            val analytics = GoogleAnalytics.getInstance(context.applicationContext)
            tracker = analytics.newTracker(XmlIds.global_tracker)
            tracker?.d(true)
        }
        return tracker!!
    }


    /**
     * Replaces every literal {SEGMENT}: "Home_{SEGMENT}" becomes "Home_Digital" for a family or
     * family-POS profile, "Home_SMB" for SMB and "Home_" for any other profile. isFamilyPos is
     * checked first but maps to the same value as isFamily.
     */
    fun applySegment(text: String): String {
        val segment = when {
            ProfileManagerFamily.isFamilyPos -> "Digital"
            ProfileManagerFamily.isFamily -> "Digital"
            ProfileManagerFamily.isSMB -> "SMB"
            else -> ""
        }
        return text.replace("\\{SEGMENT\\}".toRegex(), segment)
    }

    /**
     * Logs a Firebase event under the caller's event name, with text formatted by
     * formatTextDefaultFirebase rather than getNormalizedString as the other sends use; each call
     * also writes the bundle to Timber at error level.
     */
    fun logFirebaseEvent(parameter: String, values: String, event: String) {
        val params = Bundle().apply {
            putString("parameter", StringUtil.formatTextDefaultFirebase(parameter))
            putString("values", StringUtil.formatTextDefaultFirebase(values))
        }

        Timber.e("Firebase-Analytics: \nParameter: ${params.getString("parameter")}\nValue: ${params.getString("values")}\nEvent: $event")
        analytics.logEvent(event, params)
    }

    fun sendEvent(
        category: String,
        action: String,
        analyticsTypeEnum: TrackingTarget = TrackingTarget.ALL
    ) {
        // ALL, and any target other than FIREBASE or GA, goes to both backends.
        when (analyticsTypeEnum) {
            TrackingTarget.FIREBASE -> sendFirebaseEvent(category, action)
            TrackingTarget.GA -> sendGaEvent(category, action)
            else -> sendDefaultEvent(category, action)
        }
    }

    fun sendLabeledEvent(
        category: String,
        action: String,
        label: String,
        analyticsTypeEnum: TrackingTarget = TrackingTarget.ALL
    ) {
        when (analyticsTypeEnum) {
            TrackingTarget.FIREBASE -> sendFirebaseLabeledEvent(category, action, label)
            TrackingTarget.GA -> sendGaLabeledEvent(category, action, label)
            else -> sendDefaultLabeledEvent(category, action, label)
        }
    }

    /** The labeled form under the name some screens call it by: [sendLabeledEvent]. */
    fun sendEvent(category: String, action: String, label: String, analyticsTypeEnum: TrackingTarget) =
        sendLabeledEvent(category, action, label, analyticsTypeEnum)

    /** The name some screens call [sendLabeledEvent] by. */
    fun trackEvent(category: String, action: String, label: String, analyticsTypeEnum: TrackingTarget) =
        sendLabeledEvent(category, action, label, analyticsTypeEnum)

    /** The name some screens call [sendLabeledEvent] by. */
    fun sendTrackedEvent(category: String, action: String, label: String, analyticsTypeEnum: TrackingTarget) =
        sendLabeledEvent(category, action, label, analyticsTypeEnum)

    /** The two-part form of a default labeled event, as the benefits redeem screen calls it: [sendDefaultEvent]. */
    fun sendDefaultLabeledEvent(category: String, action: String) = sendDefaultEvent(category, action)

    /** The name some screens call [logFirebaseEvent] by. */
    fun logEvent(parameter: String, values: String, event: String) = logFirebaseEvent(parameter, values, event)

    /**
     * The category/action/label form of a screen event, as most screens call it: a labeled event.
     */
    fun logScreenEvent(
        category: String,
        action: String,
        label: String,
        analyticsTypeEnum: TrackingTarget = TrackingTarget.ALL
    ) = sendLabeledEvent(category, action, label, analyticsTypeEnum)

    /**
     * Like logFirebaseEvent, but adds a screenName entry and normalises all three strings with
     * getNormalizedString.
     */
    fun logScreenEvent(parameter: String, values: String, screenName: String, event: String) {
        val params = Bundle().apply {
            putString("parameter", StringUtil.getNormalizedString(parameter))
            putString("values", StringUtil.getNormalizedString(values))
            putString("screenName", StringUtil.getNormalizedString(screenName))
        }

        Timber.e("Firebase-Analytics: \nParameter: ${params.getString("parameter")}\nValue: ${params.getString("values")}\nScreenName: ${params.getString("screenName")}\nEvent: $event")
        analytics.logEvent(event, params)
    }

    /**
     * GA is sent first; if the tracker is null only the Firebase half is sent.
     */
    private fun sendDefaultEvent(category: String, action: String) {
        sendGaEvent(category, action)
        sendFirebaseEvent(category, action)
    }

    private fun sendDefaultLabeledEvent(category: String, action: String, label: String) {
        sendGaLabeledEvent(category, action, label)
        sendFirebaseLabeledEvent(category, action, label)
    }

    /**
     * Every category and action event goes to Firebase under the one event name "event", with the
     * detail kept in the bundle.
     */
    private fun sendFirebaseEvent(category: String, action: String) {
        val params = Bundle().apply {
            putString("category", StringUtil.getNormalizedString(applySegment(category)))
            putString("action", StringUtil.getNormalizedString(applySegment(action)))
        }

        analytics.logEvent("event", params)
    }

    private fun sendFirebaseLabeledEvent(category: String, action: String, label: String) {
        val params = Bundle().apply {
            putString("category", StringUtil.getNormalizedString(applySegment(category)))
            putString("action", StringUtil.getNormalizedString(applySegment(action)))
            putString("label", StringUtil.getNormalizedString(applySegment(label)))
        }

        analytics.logEvent("event", params)
    }

    /**
     * The safe call means that with no tracker the hit is dropped silently instead of failing.
     */
    private fun sendGaEvent(category: String, action: String) {
        tracker?.send(
            HitBuilders.EventBuilder()
                .l(StringUtil.getNormalizedString(applySegment(category)))
                .k(StringUtil.getNormalizedString(applySegment(action)))
                .d()
        )
    }

    /**
     * The label only passes through applySegment, while category and action are also normalised.
     */
    private fun sendGaLabeledEvent(category: String, action: String, label: String) {
        tracker?.send(
            HitBuilders.EventBuilder()
                .l(StringUtil.getNormalizedString(applySegment(category)))
                .k(StringUtil.getNormalizedString(applySegment(action)))
                .m(applySegment(label))
                .d()
        )
    }

    companion object {

        /**
         * Holds the application-context instance so that one Firebase handle and one GA tracker
         * serve the whole app.
         */
        private var instance: AnalyticsManager? = null

        /**
         * Creates the instance once, but every call re-fetches the Firebase handle, ensures the
         * tracker and re-sends the plan, so each getInstance or getContext call also rewrites
         * plano. After the first call the context argument is ignored.
         */
        fun init(context: Context): AnalyticsManager {
            if (instance == null) {
                instance = AnalyticsManager(context.applicationContext)
            }
            instance!!.analytics = FirebaseAnalytics.getInstance(instance!!.context)
            instance!!.obtainTracker()
            sendPlanEvent()
            return instance!!
        }

        /** The name most callers use for [init]. */
        @JvmStatic
        fun getInstance(context: Context): AnalyticsManager = init(context)

        /** The name some use cases call [init] by. */
        @JvmStatic
        fun getContext(context: Context): AnalyticsManager = init(context)

        /**
         * Does nothing when the plan is empty or no instance exists yet, so an empty plan leaves
         * the earlier value in place; clearPlan is what blanks it.
         */
        fun sendPlanEvent() {
            val plan = ProfileManagerFamily.getPlanNameOrEmpty()
            if (plan.isNotEmpty()) {
                instance?.let {
                    val formattedPlan = plan.pascalize()
                    it.analytics.setUserProperty("plano", formattedPlan)
                }
            }
        }

        /**
         * Sets plano to an empty string; a no-op before init.
         */
        fun clearPlan() {
            instance?.let {
                it.analytics.setUserProperty("plano", "")
            }
        }
    }
}

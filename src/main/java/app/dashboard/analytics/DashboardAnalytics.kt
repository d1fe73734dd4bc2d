/*
 * Sends dashboard analytics events built from key/value pairs. track maps the pairs onto an event
 * record and a user record, fills user and channel fields from the stored DashboardConfig, then
 * posts the event on the IO scheduler. Once the post completes, it hands the same event to
 * trackEvent on the main thread. setDashboardConfig must run before any tracking; otherwise
 * reading the unset lateinit throws inside the try block, and the event is only logged and
 * dropped.
 */
package app.dashboard.analytics

import android.os.Build
import dashboard.analytics.AnalyticsRepository
import dashboard.analytics.DashboardAnalyticsRepository
import com.valrobex.network.feature.dashboard.model.domain.AddressDomain
import com.valrobex.network.feature.dashboard.model.domain.AnalyticsEventDomain
import com.valrobex.network.feature.dashboard.model.domain.ChannelDomain
import com.valrobex.network.feature.dashboard.model.domain.OrderDomain
import com.valrobex.network.feature.dashboard.model.domain.UserDomain
import java.util.Locale
import timber.log.Timber

object DashboardAnalytics {
    /** The trackers reach it as DashboardAnalytics.instance. */
    val instance get() = this


    /**
     * Set by setDashboardConfig and read by each track call and by the channel getter.
     */
    private lateinit var dashboardConfig: DashboardConfig

    /**
     * Created on the first track call that gets past the config read.
     */
    private val service: AnalyticsRepository by lazy { DashboardAnalyticsRepository() }

    fun setDashboardConfig(dashboardConfig: DashboardConfig) {
        this.dashboardConfig = dashboardConfig
    }

    fun track(vararg params: Pair<String, Any?>) {
        trackWithParams(*params)
    }

    private fun trackWithParams(vararg params: Pair<String, Any?>) {
        val userDomain = UserDomain()
        val eventDomain = AnalyticsEventDomain("1")

        // Keys not listed are ignored. A null or wrong-typed value fails its cast here, outside
        // the try, so that exception reaches the caller of track.
        for (param in params) {
            when (param.first) {
                "category" -> eventDomain.setEventCategory(param.second as String)
                "action" -> eventDomain.setEventAction(param.second as String)
                "label" -> eventDomain.setEventLabel(param.second as String)
                "value" -> eventDomain.setEventValue(param.second as String)
                "date" -> eventDomain.setEventDate(param.second as String)
                "status" -> eventDomain.eventStatus = param.second as String
                "cpf" -> userDomain.cpf = param.second as String
                "Address" -> userDomain.addressDomain = param.second as AddressDomain
                "userLoginType" -> userDomain.loginType = param.second as String
                "order" -> eventDomain.setOrderDomain(param.second as OrderDomain)
                "error" -> eventDomain.eventError = param.second as String
                "errorDetail" -> eventDomain.eventErrorDetail = param.second as String
                "msisdnDependent" -> userDomain.dependent = param.second as String
                "serviceNumber" -> eventDomain.eventServiceNumber = param.second as String
            }
        }

        userDomain.loginType = "2"

        try {
            // If the config was never set, this read throws, and the catch below logs it.
            setDashboardConfig(this.dashboardConfig)
            with(dashboardConfig.userConfig) {
                userDomain.login = msisdn
                userDomain.segment = segmentId
                userDomain.subSegment = subSegment
                userDomain.lineType = lineType
                userDomain.planCode = planId
                userDomain.planName = planName
            }
            eventDomain.userDomain = userDomain
            eventDomain.channelDomain = buildChannelDomain

            // Post errors are logged and then swallowed by onErrorComplete, so trackEvent runs
            // only after a successful post.
            service.postEvent(eventDomain)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnComplete {
                    service.trackEvent(eventDomain)
                }
                .doOnError { Timber.tag("DASHBOARD-MODULE ERROR").e(it) }
                .onErrorComplete().subscribe()

        } catch (e: Exception) {
            Timber.tag("DASHBOARD-MODULE EXCPT").e(e)
        }
    }

    /**
     * The getter builds a new ChannelDomain on every read. Locale.ROOT keeps the uppercased
     * manufacturer the same whatever the device language.
     */
    private val buildChannelDomain: ChannelDomain
        get() = ChannelDomain(
            "1",
            Build.MODEL,
            Build.MANUFACTURER.toUpperCase(Locale.ROOT),
            "ANDROID",
            dashboardConfig.appVersion
        )
}

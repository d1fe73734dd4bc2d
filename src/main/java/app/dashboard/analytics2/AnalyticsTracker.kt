/*
 * Turns event fields into an AnalyticsEventDataDash and posts it in the background. trackEvent
 * wraps its arguments in an AnalyticsEventDomainDash and passes it to sendAnalyticsEvent, which
 * builds the wire data, keeps a JSON copy for the log and calls AnalyticsRepository.postEvent.
 * Channel and user details are read from AppConfig2 at each build, not taken from the domain
 * object. Exceptions raised inside trackEvent and sendAnalyticsEvent are caught there.
 */
package app.dashboard.analytics2

import app.session.AppConfig2
import app.ui.helpers.CrashReporter
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

object AnalyticsTracker {

    /**
     * Null event fields become empty strings, so a null eventLabel gives "event-label": "". The
     * hit type is always "1" and order is always null.
     */
    fun buildEventData(analyticsEventDomainDash: AnalyticsEventDomainDash): AnalyticsEventDataDash {

        val channelData = DeviceInfo2(
                name = AppConfig2.getChannelDomain().name,
                deviceOS = AppConfig2.getChannelDomain().deviceOS,
                deviceManufacturer = AppConfig2.getChannelDomain().deviceManufacturer,
                deviceModel = AppConfig2.getChannelDomain().deviceModel,
                appVersion = AppConfig2.getChannelDomain().appVersion
        )

        // The final unnamed null only compiles while it sits in the position of UserDataDash's
        // last parameter.
        val userData = UserDataDash(
                login = AppConfig2.getUserDomain().login,
                loginType = AppConfig2.getUserDomain().loginType,
                segment = AppConfig2.getUserDomain().segment,
                subSegment = AppConfig2.getUserDomain().subSegment,
                lineType = AppConfig2.getUserDomain().lineType,
                planCode = AppConfig2.getUserDomain().planCode,
                planName = AppConfig2.getUserDomain().planName,
                csLevel = AppConfig2.getUserDomain().csLevel,
                paymentResponsible = AppConfig2.getUserDomain().paymentResponsible,
                dependent = AppConfig2.getUserDomain().dependent,
                cpf = AppConfig2.getUserDomain().cpf,
                email = AppConfig2.getUserDomain().email,
                null
        )

        return AnalyticsEventDataDash(
                hitTypeDash = "1",
                eventCategoryDash = analyticsEventDomainDash.eventCategory ?: "",
                eventActionDash = analyticsEventDomainDash.eventAction ?: "",
                eventLabelDash = analyticsEventDomainDash.eventLabel ?: "",
                eventValueDash = analyticsEventDomainDash.eventValue ?: "",
                eventDateDash = analyticsEventDomainDash.eventDate ?: "",
                channelDataDash = channelData,
                userDataDash = userData,
                eventStatusDash = analyticsEventDomainDash.eventStatus ?: "",
                eventErrorDash = analyticsEventDomainDash.eventError  ?: "",
                eventErrorDetailDash = analyticsEventDomainDash.eventErrorDetail ?: "",
                eventInteractionNumberDash = analyticsEventDomainDash.eventServiceNumber ?: "",
                orderDataDash = null
        )
    }

    @Synchronized fun sendAnalyticsEvent(analyticsEventDomainDash: AnalyticsEventDomainDash) {

        try {

            val repository = AnalyticsRepository()
            // This build only feeds the debug log. postEvent receives a second build for the token
            // and makes a third for the body, and each of them reads AppConfig2 separately.
            val json = Gson().toJson(buildEventData(analyticsEventDomainDash))

            // The display number is used as the Authorization value. doOnError hands failures to
            // AnalyticsErrorHandler, and the empty onError in subscribe stops RxJava from treating
            // them as unhandled.
            repository.postEvent(AppConfig2.getDisplayNumber(), analyticsEventDomainDash,
                    buildEventData(analyticsEventDomainDash))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete {
                        // Runs on the main thread after a successful post and logs the JSON built
                        // before the request.
                        Timber.tag("DASHBOARD-MODULE").d(json)
                    }
                    .doOnError(AnalyticsErrorHandler::invoke)
                    .subscribe({ }, { })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wraps the arguments in an AnalyticsEventDomainDash using the current user and channel domains;
     * any failure goes to CrashReporter, never to the caller.
     */
    fun trackEvent(eventCategory: String, eventAction: String, eventLabel: String, eventValue: String, eventDate: String,
                   eventStatus: String, eventError: String?, eventErrorDetail: String, eventInteractionNumber: String) {

        try {
            val userData = AppConfig2.getUserDomain()
            val channelData = AppConfig2.getChannelDomain()

            // Positional arguments: their order must follow the AnalyticsEventDomainDash constructor.
            val analyticsDomain = AnalyticsEventDomainDash("1","","","",
                    "","",eventCategory,eventAction,eventLabel,
                    eventValue,eventDate, eventStatus, eventError,
                    eventErrorDetail, eventInteractionNumber,channelData, userData, null)

            // sendAnalyticsEvent catches its own exceptions, so the catch below mostly sees
            // failures from AppConfig2 or the domain constructor.
            sendAnalyticsEvent(analyticsEventDomainDash = analyticsDomain)
        } catch (e: Exception) {
            CrashReporter.recordException(e)
        }
    }

    /**
     * Is a (Throwable?) -> Unit so that doOnError can take AnalyticsErrorHandler::invoke. It logs
     * under a tag separate from the success log.
     */
    private object AnalyticsErrorHandler : (Throwable?) -> Unit {
        override fun invoke(error: Throwable?) {
            Timber.tag("DASHBOARD-MODULE-ERROR").e(error)
        }
    }
}

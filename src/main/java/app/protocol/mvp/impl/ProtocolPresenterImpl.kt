/*
 * Drives the protocol lookup screen. It fetches protocol lists by period or by number, and single
 * protocol details, from a repository built from the context. Requests run on an IO thread, and
 * results or errors reach the view on the main thread. Details responses are reshaped into display
 * data: null text becomes empty, timestamps are split into date and time strings, and
 * notifications are grouped by day behind a deadline entry. Failed list loads go through
 * manageError, which picks a view error from the HTTP code and the request kind, and list loads
 * also report success or failure to analytics.
 */
package app.protocol.mvp.impl

import android.content.Context
import app.balancehistory.AnalyticsTracker
import app.currency.orEmpty
import app.protocol.mvp.ProtocolPresenter
import app.protocol.mvp.ProtocolView
import app.ui.base3.BasePresenter
import app.util.AppUtils2
import analytics.tracking.GoogleAnalyticsTracker
import br.com.timbrasil.valrobex.R
import com.valrobex.core.manager.ProfileManager
import com.lanlevio.module.protocol.model.domain.ProtocolDetailsCallDomain
import com.lanlevio.module.protocol.model.domain.ProtocolDetailsDomain
import com.lanlevio.module.shared.util.DateUtil
import com.lanlevio.module.shared.util.dateFormat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import protocol.repository.impl.ProtocolRepositoryImpl
import protocol.search.factory.SearchFactory
import retrofit2.HttpException

/**
 * Each subscription is added to the inherited disposables when that container exists, and every
 * view call happens in the main-thread callbacks.
 */
class ProtocolPresenterImpl(
    private val context: Context?,
    val view: ProtocolView
) : BasePresenter(), ProtocolPresenter {
  /**
   * Built once at construction. When context is null it stays null, and every load method then
   * returns without calling the view.
   */
  private val service: ProtocolRepositoryImpl? = createService()

  companion object {
    // Tells manageError which request failed: search by number or by period
    private const val ERROR_INTERNET = 1
    private const val ERROR_LOAD = 2

    // Server timestamps are read in this pattern, and each mapped date or time field is
    // reformatted from it into one of the two display patterns below.
    private const val INTERNAL_ERROR_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
    private const val DISPLAY_DATE_PATTERN = "dd/MM/yyyy"
    private const val DISPLAY_TIME_PATTERN = "HH:mm"

    // Fixed page and type identifiers that trackResult sends for every result, whichever search
    // produced it.
    private const val ERROR_PAGE = "34"
    private const val PROTOCOL_BY_NUMBER = "2"

    // trackAction falls back to this category when no screen is given.
    private const val TRACK_CATEGORY_ERROR = "AppValroBex-{SEGMENT}-Consulta-De-Protocolo"
    private const val TRACK_ACTION_ERROR = "{SEGMENT}-Consulta-Por-Numero"
    private const val TRACK_LABEL_ERROR = "{SEGMENT}-Consultar"
    private const val TRACK_LABEL_RESULT = "Consulta de Protocolo Por Numero"

    private const val TRACK_STATUS_SUCCESS = "Sucesso"
    private const val TRACK_STATUS_ERROR = "Falha"

    private const val TRACK_CATEGORY_PARAMS = "Disparos"
    private const val TRACK_VALUES_HISTORIC = "events_app"
    private const val TRACK_LABEL_HISTORIC = "Consulta-De-Protocolo"

    // Range for the generic client-error branch of manageError. 404 and 424 also fall inside it
    // but are caught earlier by the specific-code branch.
    private const val SERVER_ERROR_MIN = 400
    private const val SERVER_ERROR_MAX = 499

    // Codes that manageError resolves by request kind rather than by range.
    private const val CODE_NO_CONTENT = 204
    private const val CODE_NOT_FOUND = 404
    private const val CODE_SERVER_ERROR = 502
    private const val CODE_PROTOCOL_ERROR = 424
  }

  override fun loadProtocolsByPeriod(
      startDate: String,
      endDate: String
  ) {
    service?.let {
      it.fetchProtocolList(
          msisdn = getProfileId(),
          startDate = startDate,
          endDate = endDate
      )
          ?.subscribeOn(Schedulers.io())
          ?.observeOn(AndroidSchedulers.mainThread())
          ?.subscribe(
              { protocols ->
                view.showPeriodProtocols(protocols)
                // Success is tracked only after the list is shown, with null protocol and type.
                trackResult(true, null, null)
              },
              { throwable ->
                throwable.printStackTrace()
                // ERROR_LOAD makes the request-kind codes and non-HTTP failures show the load
                // error.
                manageError(ERROR_LOAD, throwable)
                trackResult(false, null, null)
              }
          )
          ?.let { disposable -> disposables?.add(disposable) }
    }
  }

  override fun loadProtocolDetails(
      protocol: String,
      dateOpen: String
  ) {
    service?.let {
      // The map step comes after observeOn, so mapping runs on the main thread. An exception
      // thrown while mapping reaches the error callback and shows the details error, just like a
      // failed request. No analytics are recorded for details.
      it.fetchDetailsCall(protocol)
          ?.subscribeOn(Schedulers.io())
          ?.observeOn(AndroidSchedulers.mainThread())
          ?.map { details -> mapDetails(details, dateOpen) }
          ?.subscribe(
              { view.showProtocolDetails(it) },
              { view.showDetailsError() })
          ?.let { disposable -> disposables?.add(disposable) }
    }
  }

  override fun loadProtocolsByNumber(protocol: String) {
    service?.let {
      it.fetchProtocolList(
          msisdn = getProfileId(),
          number = protocol
      )
          ?.subscribeOn(Schedulers.io())
          ?.observeOn(AndroidSchedulers.mainThread())
          ?.subscribe({ protocols ->
            view.showNumberProtocols(protocols)
            // With a null screen, trackAction uses TRACK_CATEGORY_ERROR as the category, so a
            // successful number search is reported with these action and label constants.
            trackAction(null, TRACK_ACTION_ERROR, TRACK_LABEL_ERROR)
            trackResult(true, null, null)
          }, { throwable ->
            manageError(ERROR_INTERNET, throwable)
            trackResult(false, null, null)
          })
          ?.let { disposable -> disposables?.add(disposable) }
    }
  }

  override fun trackAction(screen: String?, action: String, label: String) {
    GoogleAnalyticsTracker.getInstance(context).trackEventWithLabel(screen ?: TRACK_CATEGORY_ERROR, action, label)
  }

  override fun trackResult(
      status: Boolean,
      protocol: String?,
      protocolTye: String?
  ) {
    val protocolStatus = if (status) {
      TRACK_STATUS_SUCCESS
    } else {
      TRACK_STATUS_ERROR
    }

    // The arguments are positional. Page, type and label are constant, so only the status,
    // protocol and protocol type vary between calls.
    AnalyticsTracker.getInstance(context).trackErrorEvent(
        ERROR_PAGE, PROTOCOL_BY_NUMBER, TRACK_LABEL_RESULT, protocolStatus, null, protocol, protocolTye, AppUtils2.getTrackingData()
    )
  }

  private fun createService(): ProtocolRepositoryImpl? =
      context?.let { SearchFactory.createRepository(it) }?.let { ProtocolRepositoryImpl(it) }

  /**
   * Live-segment profiles are identified by customer number, all others by the logged MSISDN. The
   * result is sent as msisdn in both list requests.
   */
  private fun getProfileId() =
      if (ProfileManager.isLiveSegment())
        ProfileManager.getCustomerNumber().toString()
      else
        ProfileManager.getLoggedMsisdn().toString()

  /**
   * Arguments are positional and must follow the ProtocolDetailsDomain constructor order. dateOpen
   * comes from the caller, not from the details response.
   */
  private fun mapDetails(details: ProtocolDetailsCallDomain, dateOpen: String) =
      ProtocolDetailsDomain(
          mapAnswerDate(details),
          mapAnswerTime(details),
          mapChannel(details),
          mapConclusion(details),
          mapDateOpen(dateOpen),
          mapNotifications(details),
          mapNumber(details),
          mapResolutionDate(details),
          mapResolutionTime(details),
          mapStatus(details),
          mapSubject(details)
      )

  private fun mapConclusion(details: ProtocolDetailsCallDomain) = details.conclusion ?: ""

  private fun mapChannel(details: ProtocolDetailsCallDomain) = details.channel ?: ""

  private fun mapDateOpen(openDate: String) =
      openDate.orEmpty().dateFormat(INTERNAL_ERROR_PATTERN, DISPLAY_DATE_PATTERN)

  private fun mapNumber(details: ProtocolDetailsCallDomain) = details.number ?: ""

  private fun mapSubject(details: ProtocolDetailsCallDomain) = details.subject ?: ""

  private fun mapStatus(details: ProtocolDetailsCallDomain) = details.status ?: ""

  // Groups the notifications by day and puts the deadline entry first
  private fun mapNotifications(details: ProtocolDetailsCallDomain): MutableList<ProtocolDetailsDomain.Notification> {
    // A null notification list yields an empty list with no deadline entry, while an empty list
    // yields only the deadline entry.
    return details.notifications?.let {
      // groupBy keeps groups in the order their day first appears, and each item keeps only the
      // note and the time. For example, three notes spread over two days become two groups.
      val listItem = it.groupBy(
          keySelector = {
            it.dateTime.orEmpty().dateFormat(INTERNAL_ERROR_PATTERN,
                DISPLAY_DATE_PATTERN
            )
          },
          valueTransform = {
            ProtocolDetailsDomain.Notification.Iten(
                it.notes ?: "",
                it.dateTime.orEmpty().dateFormat(INTERNAL_ERROR_PATTERN, DISPLAY_TIME_PATTERN)
            )
          }
      )
          .map { ProtocolDetailsDomain.Notification(it.key, false, it.value) }
          .toMutableList()
          .also { list ->
            val resolved = list.firstOrNull()?.let { first -> isSameDate(details, first) } ?: false
            // Only the first day group is checked against the resolution date; every other group
            // keeps false.
            list.firstOrNull()?.isResolved = resolved
          }

      // The deadline entry is inserted after the flag is set, so the flagged group ends up at
      // index 1. The two-group example above returns three entries.
      listItem.add(0, getDeadlineRoleplay(details))
      listItem
    } ?: mutableListOf()
  }

  private fun mapResolutionDate(details: ProtocolDetailsCallDomain) =
      details.resolutionDateTime.orEmpty().dateFormat(INTERNAL_ERROR_PATTERN, DISPLAY_DATE_PATTERN)

  private fun mapResolutionTime(details: ProtocolDetailsCallDomain) =
      details.resolutionDateTime.orEmpty().dateFormat(INTERNAL_ERROR_PATTERN, DISPLAY_TIME_PATTERN)

  private fun isSameDate(
      details: ProtocolDetailsCallDomain,
      notification: ProtocolDetailsDomain.Notification
  ): Boolean {
    // Without a resolution timestamp nothing can match, so the result is false.
    details.resolutionDateTime?.let {
      // The resolution timestamp is read with a date-only pattern and the group key with the
      // display pattern, and DateUtil's getDateTime values of the two are compared for equality.
      return DateUtil.run { it.getDateTime("yyyy-MM-dd") == notification.date.getDateTime("dd/MM/yyyy") }
    }
    return false
  }

  private fun getDeadlineRoleplay(details: ProtocolDetailsCallDomain): ProtocolDetailsDomain.Notification {
    // The deadline entry takes its date and time from the answer timestamp, the same values that
    // mapAnswerDate and mapAnswerTime produce.
    val dateAux = details.answerDateTime.orEmpty().dateFormat(INTERNAL_ERROR_PATTERN, DISPLAY_DATE_PATTERN)
    val timeAux = details.answerDateTime.orEmpty().dateFormat(INTERNAL_ERROR_PATTERN, DISPLAY_TIME_PATTERN)
    // Without a context, the deadline text falls back to an empty string.
    val deadline = context?.getString(R.string.deadline_to_conclusion)
        ?: ""
    return ProtocolDetailsDomain.Notification(
        dateAux, false, listOf(
        ProtocolDetailsDomain.Notification.Iten(
            deadline,
            timeAux
        )
    )
    )

  }

  private fun mapAnswerDate(details: ProtocolDetailsCallDomain) =
      details.answerDateTime.orEmpty().dateFormat(INTERNAL_ERROR_PATTERN, DISPLAY_DATE_PATTERN)

  private fun mapAnswerTime(details: ProtocolDetailsCallDomain) =
      details.answerDateTime.orEmpty().dateFormat(INTERNAL_ERROR_PATTERN, DISPLAY_TIME_PATTERN)


  private fun manageError(errorFlag: Int, throwable: Throwable?) {
    // Only HTTP errors carry a status code. Anything else, such as a connectivity failure, is
    // handled by request kind alone.
    if (throwable is HttpException) {
      // The specific-code branch comes first. A 404 on a number search shows the network error,
      // and on a period search the load error. Other 4xx codes, such as 401, show the load error.
      // Codes outside both groups, such as 500, show the server error.
      when (throwable.code()) {
        CODE_NO_CONTENT, CODE_NOT_FOUND, CODE_PROTOCOL_ERROR, CODE_SERVER_ERROR ->
          when (errorFlag) {
            ERROR_INTERNET -> view.showNetworkError()
            ERROR_LOAD -> view.showLoadError()
          }

        in SERVER_ERROR_MIN..SERVER_ERROR_MAX ->
          view.showLoadError()

        else ->
          view.showServerError()
      }
    } else {
      // A flag other than the two constants shows nothing.
      when (errorFlag) {
        ERROR_INTERNET -> view.showNetworkError()
        ERROR_LOAD -> view.showLoadError()
      }
    }
  }

  /**
   * Each null argument falls back to a default. eventValue becomes the label and eventAction the
   * last argument, while values is passed through unchanged.
   */
  override fun trackEvent(eventAction: String?, eventCategory: String?, values: String, eventValue: String?) {
    val trackCategory = eventCategory ?: TRACK_CATEGORY_PARAMS
    val trackLabel = eventValue ?: TRACK_LABEL_HISTORIC
    val trackValues = eventAction ?: TRACK_VALUES_HISTORIC

      // This is the fully qualified analytics.tracking tracker, a different class from the
      // imported AnalyticsTracker used by trackResult.
      analytics.tracking.AnalyticsTracker.getInstance(context).trackParameters(trackCategory, values, trackLabel, trackValues)
  }
}

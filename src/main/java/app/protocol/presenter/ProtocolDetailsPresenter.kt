/*
 * Loads a customer's protocol list, or one protocol's details, through the repository on an IO
 * thread and hands the results to the attached view on the Android main thread. Each subscription
 * is added to the base presenter's delegate when one exists. buildDetails reshapes the details:
 * each API timestamp is split into a day string and an hour string, and notifications are grouped
 * per day, with an entry built from the answer time and conclusion text placed first. List-load
 * failures go to handleError, which picks a view state from the HTTP code and from which load
 * failed, while detail failures only hide the content. attachView has to be called first, because
 * results that arrive while view is null are dropped.
 */
package app.protocol.presenter

import app.currency.orEmpty
import protocol.repository.impl.ProtocolRepositoryImpl
import app.injection.BasePresenter
import app.injection.Presenter
import g.a0.a.protocol.ProtocolView
import app.session.CustomerSession
import com.lanlevio.module.protocol.model.domain.ProtocolDetailsCallDomain
import com.lanlevio.module.protocol.model.domain.ProtocolDetailsDomain
import com.lanlevio.module.shared.util.DateUtil
import com.lanlevio.module.shared.util.dateFormat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class ProtocolDetailsPresenter(
    private val useCase: ProtocolRepositoryImpl
) : BasePresenter(), Presenter {

    /**
     * Every callback reaches the view through a safe call, so results that arrive with no view
     * attached are ignored.
     */
    var view: ProtocolView? = null
        private set

    companion object {
        /**
         * This is the input pattern for every API timestamp, and DATE_FORMAT and HOUR_FORMAT are
         * the two output patterns taken from one timestamp.
         */
        private const val API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
        private const val DATE_FORMAT = "dd/MM/yyyy"
        private const val HOUR_FORMAT = "HH:mm"
    }

    fun attachView(view: ProtocolView?) {
        this.view = view
    }

    /**
     * Success replaces the shown list, and failure is handled as page 1 with the no-protocol UI.
     */
    fun loadProtocols(protocol: String) {
        val disposable = useCase.fetchProtocolList(
            CustomerSession.getPhone(),
            protocol
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { view?.showProtocols(it) },
                { error -> handleError(true, 1, error) }
            )
        delegate?.add(disposable)
    }

    /**
     * Results are appended, and failures are handled as page 2, so 204, 404, 424 and non-HTTP
     * errors only hide the loading indicator.
     */
    fun loadProtocolsByPeriod(startDate: String, endDate: String) {
        val disposable = useCase.fetchProtocolList(
            CustomerSession.getPhone(),
            startDate = startDate, endDate = endDate
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { view?.appendProtocols(it) },
                { error -> handleError(false, 2, error) }
            )
        delegate?.add(disposable)
    }

    fun loadProtocolDetails(protocol: String, dateOpen: String, conclusionText: String) {
        // The map step comes after observeOn, so buildDetails runs on the main thread, and any
        // exception it throws reaches the error callback and hides the content.
        val disposable = useCase.fetchDetailsCall(protocol)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { buildDetails(it, dateOpen, conclusionText) }
            .subscribe(
                { view?.showDetails(it) },
                { view?.hideContent() }
            )
        delegate?.add(disposable)
    }

    private fun buildDetails(
        data: ProtocolDetailsCallDomain,
        dateOpen: String?,
        conclusionText: String?
    ): ProtocolDetailsDomain {
        // Only the day part of the caller's dateOpen is kept, while resolutionDateTime is split
        // into a separate day and hour.
        val date = dateOpen.orEmpty().dateFormat(API_DATE_FORMAT, DATE_FORMAT)

        val resolutionDate = (
                data.resolutionDateTime.orEmpty().dateFormat(API_DATE_FORMAT, DATE_FORMAT)
                )
        val resolutionTime = (
                data.resolutionDateTime.orEmpty().dateFormat(API_DATE_FORMAT, HOUR_FORMAT)
                )

        // answerDate receives the answer date in DATE_FORMAT and answerTime receives its
        // HOUR_FORMAT time.
        return ProtocolDetailsDomain(
            answerDate = data.answerDateTime.orEmpty().dateFormat(API_DATE_FORMAT, DATE_FORMAT),
            answerTime = data.answerDateTime.orEmpty().dateFormat(API_DATE_FORMAT, HOUR_FORMAT),
            channel = data.channel?:"",
            conclusion = data.conclusion?:"",
            dateOpen = date,
            notifications = groupNotifications(data, conclusionText),
            number = data.number?:"",
            resolutionDate = resolutionDate,
            resolutionTime = resolutionTime,
            status = data.status?:"",
            subject = data.subject?:""
        )
    }

    // Groups notifications by day and puts the opening entry first; no notifications gives an empty list.
    private fun groupNotifications(data: ProtocolDetailsCallDomain, conclusionText: String?): List<ProtocolDetailsDomain.Notification> {
        // A null notifications list skips both the grouping and the opening entry, which gives an
        // empty list.
        return data.notifications?.let { notifications ->
            notifications.groupBy { item ->
                val notificationItemDate = item.dateTime.orEmpty().dateFormat(API_DATE_FORMAT, DATE_FORMAT)

                // The formatted day is the group key, and groups keep first-seen order. For
                // example, two entries on one day at 09:00 and 14:30 become one Notification with
                // two items.
                notificationItemDate
            }.map { notificationItem ->
                ProtocolDetailsDomain.Notification(
                    date = notificationItem.key,
                   itens = notificationItem.value.map { subNotification ->
                       ProtocolDetailsDomain.Notification.Iten(
                           notes = subNotification.notes?:"",
                           time = subNotification.dateTime.orEmpty().dateFormat(API_DATE_FORMAT, HOUR_FORMAT)
                       )
                   }
                )
            }.toMutableList().apply {
                // Only the first day group is checked, and it is marked resolved when its day
                // matches the resolution day.
                val resolved = firstOrNull()?.let { isSameDate(data, it) } ?: false
                firstOrNull()?.isResolved = resolved
            }
        }?.apply {
            // The opening entry is inserted after the resolved flag was set, so the flagged group
            // ends up in second position.
            add(0, buildSingleNotification(data, conclusionText))
        } ?: mutableListOf()
    }

    private fun isSameDate(
        data: ProtocolDetailsCallDomain,
        notification: ProtocolDetailsDomain.Notification
    ): Boolean =
        data.resolutionDateTime?.let {
            // The resolution timestamp, read with a date-only pattern, is compared with the group
            // key parsed back from DATE_FORMAT, and a missing resolution date gives false.
            with(DateUtil) { it.getDateTime("yyyy-MM-dd") == notification.date.getDateTime("dd/MM/yyyy") }
        } ?: false

    private fun buildSingleNotification(
        data: ProtocolDetailsCallDomain,
        conclusionText: String?
    ): ProtocolDetailsDomain.Notification =
        ProtocolDetailsDomain.Notification(
            date = data.answerDateTime.orEmpty().dateFormat(API_DATE_FORMAT, DATE_FORMAT),
            itens = listOf(
                ProtocolDetailsDomain.Notification.Iten(
                    notes = conclusionText?:"",
                    time = data.answerDateTime.orEmpty().dateFormat(API_DATE_FORMAT, HOUR_FORMAT)
                )
            )
        )

    private fun handleError(
        isNoProtocolUI: Boolean,
        page: Int,
        throwable: Throwable
    ) {
        if (throwable is HttpException) {
            when (throwable.code()) {
                // These codes come before the 4xx range, so they never reach its branch. Page 1
                // shows the error, and page 2 only hides loading.
                204, 404, 424 -> {
                    if (page == 1) view?.showError() else {
                        if (page == 2) view?.hideLoading()
                    }
                }

                in 400..499 -> view?.hideLoading()

                in 500..599 ->
                    if (isNoProtocolUI) {
                        // For 5xx and any other unlisted HTTP code, only isNoProtocolUI decides
                        // the outcome, and the page number is ignored.
                        view?.showEmpty()
                    } else {
                        view?.showLoading()
                    }

                else ->
                    if (isNoProtocolUI) {
                        view?.showEmpty()
                    } else {
                        view?.showLoading()
                    }
            }
        } else {
            // Non-HTTP failures follow the same page rule as codes 204, 404 and 424.
            if (page == 1) view?.showError() else if (page == 2) view?.hideLoading()
        }
    }
}

/*
 * Loads a balance history basket and turns it into date sections. loadHistory requests the basket
 * on the IO scheduler and receives it on the main thread. It passes the basket to toSections,
 * which merges the converted events with the result's traffics, orders them newest first and
 * groups runs of one date into sections. Errors go to ErrorIgnorer, and attachView must run before
 * view is read, because view is lateinit.
 */
package app.balancehistory.di

import app.balance.history.BalanceHistoryView
import app.injection.BasePresenter
import app.injection.Presenter
import com.lanlevio.module.data.model.balancehistorybasket.BalanceHistoryBasketResult
import com.lanlevio.module.data.model.balancehistorybasket.BalanceHistoryBasketSection
import com.lanlevio.module.data.model.balancehistorybasket.Event
import com.lanlevio.module.data.model.balancehistorybasket.Traffic
import com.lanlevio.module.data.source.remote.api.customer.balancehistorybasketgroup.BalanceHistoryBasketService
import com.lanlevio.module.shared.util.DateUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BalanceHistoryPresenter(private val service: BalanceHistoryBasketService) : BasePresenter(), BalanceHistoryBasketContract {
    lateinit var view: BalanceHistoryView

    override fun attachView(view: BalanceHistoryView) {
        this.view = view
    }

    fun eventsToTraffics(events: List<Event>): List<Traffic> {
        val traffics: MutableList<Traffic> = mutableListOf()
        for (event: Event in events) {
            // Only the fields Traffic shares with Event are copied. Every other field is an empty
            // string, and eventType goes in the last position.
            val traffic = Traffic("", event.callingNumber,
                    event.recordDate, "",
                    event.operationCost, "", "",
                    "", event.credit, event.creditReais,
                    event.creditSMSOFF, "", event.creditSeconds,
                    event.creditTraffic, "", "", "",
                    "", "", "", event.itemDescription, "", "", "",
                    "", "", "", "", event.eventType)
            traffics.add(traffic)
        }
        return traffics
    }

    override fun loadHistory() {
        val disposable = service.requestHistoryBasket(13, "1264723200", "1548720000").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: BalanceHistoryBasketResult -> toSections(result) }, ErrorIgnorer)
        // The subscription is kept for disposal only when delegate is non-null.
        delegate?.add(disposable)
    }

    fun toSections(result: BalanceHistoryBasketResult): List<BalanceHistoryBasketSection> {
        return groupByDate(mergeTraffics(result))
    }

    fun mergeTraffics(result: BalanceHistoryBasketResult): List<Traffic> {
        val traffics: MutableList<Traffic> = mutableListOf()
        traffics.addAll(eventsToTraffics(result.events))
        traffics.addAll(result.traffics)
        // recordDate is a string, so the order is lexical. Epoch strings of equal length, such as
        // "1500000000" and "1600000000", sort as their numbers do.
        traffics.sortWith(Comparator<Traffic> { traffic, traffic2 -> traffic.recordDate.compareTo(traffic2.recordDate) })
        // Newest entries first
        traffics.reverse()
        return traffics
    }

    // Groups consecutive traffics sharing the same date into one section
    fun groupByDate(traffics: List<Traffic>): List<BalanceHistoryBasketSection> {
        val sections: MutableList<BalanceHistoryBasketSection> = mutableListOf()
        var count = 0
        for (traffic: Traffic in traffics) {
            // The first traffic opens a section with blank credits and an empty list, so the
            // branch below fills that section's credit values from this traffic.
            if (sections.isEmpty()) {
                val section = BalanceHistoryBasketSection(DateUtil.convertEpochToDate(traffic.recordDate.toLongOrNull()),
                        "", "", mutableListOf())
                sections.add(section)
            }
            // Only the latest section is checked, and the check uses contains on the converted
            // date strings, so only equal dates that sit next to each other share a section.
            if (sections[count].date.contains(DateUtil.convertEpochToDate(traffic.recordDate.toLongOrNull()))) {
                if (sections[count].trafficList.isEmpty()) {
                    sections[count].credit = traffic.credit
                    sections[count].creditReais = traffic.creditReais
                    sections[count].trafficList = mutableListOf()
                }
                (sections[count].trafficList as MutableList<Traffic>).add(traffic)
            } else {
                val trafficList: MutableList<Traffic> = mutableListOf()
                trafficList.add(traffic)
                val section = BalanceHistoryBasketSection(DateUtil.convertEpochToDate(traffic.recordDate.toLongOrNull()),
                        traffic.credit, traffic.creditReais, trafficList)
                sections.add(section)
                // count stays the index of the newest section. For dates D1, D1, D2 the result is
                // [t1, t2] and [t3], and count ends at 1.
                count++
            }
        }
        return sections
    }

    /**
     * Giving subscribe an error handler stops RxJava from routing the failure to its global
     * handler; the throwable is dropped.
     */
    private object ErrorIgnorer : (Throwable) -> Unit {
        operator override fun invoke(p: Throwable) {
        }

    }
}

/*
 * Drives a roaming list screen: each action calls a lazily created RoamingRepository on the io
 * scheduler and delivers the result to the RoamingListView on the Android main thread. Every
 * subscription is added to one CompositeDisposable. The countries and qualification requests each
 * call view.showError before starting and view.showEmptyState in doFinally, which runs after both
 * success and error. showCountries turns the countries response into CountryPresentation items for
 * the view.
 */
package roaming.presenter

import android.content.Context
import app.main.feature.roaming.data.repository.RoamingRepository
import app.roaming.RoamingRepository as RoamingContract
import app.roaming.ui.RoamingListView
import app.roaming.ui.RoamingView
import app.roaming.presentation.CountryPresentation
import com.lanlevio.module.roaming.model.entity.CountryResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class RoamingPresenter(private val view: RoamingListView, context: Context) : RoamingView {
    private val mService = lazy { RoamingRepository(context) }
    /**
     * Collects every subscription started by this presenter.
     */
    private val disposables = CompositeDisposable()

    private val service: RoamingContract get() = mService.value

    override fun start() {
    }

    override fun onBackPressed() {
        view.showError()
        // On success showCountries receives the response; on error view.showContent is called.
        val showCountries = service.getCountries().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.showEmptyState() }
            .subscribe(::showCountries) { view.showContent() }

        disposables.add(showCountries)
    }

    override fun stop() {
    }

    override fun showTitle(id: String) {
        // Only the id is passed; the subscription id is shown as a message, and an error calls
        // hideLoading.
        val getSubscriptionId = service.getSubscriptionId(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.showMessage(it.subscriptionId.toString()) }) { view.hideLoading() }
        disposables.add(getSubscriptionId)
    }

    override fun showSelectedOffer(arg: CountryPresentation) {
        view.showError()
        // On success the qualification items go to the view; on error showNoConnection is called.
        val getQualification = service.getQualification(arg.code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.showEmptyState() }
            .subscribe({ view.showQualificationItems(it.qualificationItems) }) { view.showNoConnection() }
        disposables.add(getQualification)
    }

    /**
     * An empty countryList builds nothing and calls view.showContent instead.
     */
    fun showCountries(data: CountryResponse) {
        if (data.countryList.isNotEmpty()) {
            // The list always has one more entry than data.countryList. For example, 3 countries
            // give 4 items, with the blank one first.
            val arrayList = mutableListOf<CountryPresentation>()
            // Blank entry at the top of the list
            arrayList.add(CountryPresentation("", ""))
            for (countries in data.countryList) {
                // Only the name and the code are copied from each country.
                val CUNTRYLIST = CountryPresentation(name = countries.name, code = countries.code)
                arrayList.add(CUNTRYLIST)
            }
            view.showDataItems(arrayList)
        } else {
            view.showContent()
        }

    }
}

/*
 * Runs repository requests on the io scheduler, delivers their results on the Android main thread
 * and forwards them to the optional view. Each subscription is handed to the base presenter's
 * delegate for disposal. The RoamingView callbacks start the requests: onBackPressed loads the
 * country list through showCountries, showTitle loads a subscription id, and showSelectedOffer
 * loads qualification items for a country code. trackContractResult sends a success or failure
 * status to the analytics tracker.
 */
package app.roaming.presentation

import android.content.Context
import app.analytics.AnalyticsTracker
import app.injection.BasePresenter
import app.roaming.RoamingRepository
import app.roaming.ui.RoamingListView
import app.roaming.ui.RoamingView
import com.lanlevio.module.roaming.model.entity.CountryResponse
import com.lanlevio.module.shared.util.DateUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RoamingPresenterImpl(private val useCase: RoamingRepository, private val dashboardManager: AnalyticsTracker) : BasePresenter(), RoamingView {

    /**
     * Nullable and set from outside; every call uses a safe call, so results that arrive while it
     * is null are dropped.
     */
    var view : RoamingListView? = null

    fun showCountries(countries: CountryResponse) {
        // An empty list here and a failed request in onBackPressed both end in showContent. A list
        // of two countries produces three items because of the blank first entry.
        if (countries.countryList.isNotEmpty()) {
            val countryViewData = mutableListOf<CountryPresentation>()

            // Empty first entry
            countryViewData.add(CountryPresentation("", ""))

            for (country in countries.countryList) {
                countryViewData.add(CountryPresentation(country.name, country.code))
            }

            view?.showDataItems(countryViewData)
        } else {
            view?.showContent()
        }
    }

    override fun onBackPressed() {
        view?.showError()

        val disposable = useCase.getCountries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { view?.showEmptyState() }
                .subscribe(
                        { countries -> showCountries(countries) },
                        { view?.showContent() }
                )
        // The subscription is tracked only when delegate is non-null.
        delegate?.add(disposable)
    }

    override fun showTitle(id: String){
        val disposable = useCase.getSubscriptionId(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    ssId -> view?.showMessage(ssId.subscriptionId.toString())
                }, {
                    view?.hideLoading()
                })
        delegate?.add(disposable)
    }

    override fun showSelectedOffer(arg: CountryPresentation){
        view?.showError()

        val disposable = useCase.getQualification(arg.code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { view?.showEmptyState() }
                .subscribe(
                        { countries -> view?.showQualificationItems(countries.qualificationItems) },
                        { view?.showNoConnection() }
                )
        delegate?.add(disposable)
    }

    fun trackContractResult(isSuccessful: Boolean, name: String, context: Context) {

        val status = if (isSuccessful) {
            "Sucesso"
        } else {
            "Falha"
        }

        dashboardManager.trackEvent("2", "2", name, status, DateUtil.getDateTimeWithSecond())

    }

}

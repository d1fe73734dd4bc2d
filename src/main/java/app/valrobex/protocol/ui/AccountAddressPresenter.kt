/*
 * Drives a screen through three background requests: loading the account address, requesting a
 * plan migration and posting a protocol. Each request runs on the IO scheduler, and its result
 * comes back on the main thread to the ChangePlanPresenter passed in as view. If the address load
 * fails, the user is sent to the plans screen through the OfferNavigator, while migration failures
 * go through handleRequestError. Each subscription is added to the inherited disposables container
 * only when that container is not null. The three URL methods pass the commercial code straight to
 * OfferRepository.
 */
package app.valrobex.protocol.ui

import android.content.Context
import app.account.address.impl.AccountAddressRepository
import app.migration.model.MigrationDomain
import app.migration.presentation.ChangePlanPresenter
import app.migration.presentation.ChangePlanView
import app.migration.presentation.OfferNavigator
import app.offer.repository.OfferRepository
import app.ui.base3.BasePresenter
import protocol.generate.viewmodel.ProtocolPostViewModel
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AccountAddressPresenter(private val context: Context, private val view: ChangePlanPresenter, private val controller: OfferNavigator) : BasePresenter(), ChangePlanView {

    /**
     * The three repositories are built lazily, when a method first uses each, with the presenter's
     * context.
     */
    private val accountService by lazy { AccountAddressRepository(context) }
    private val commercialCodeService by lazy { OfferRepository(context) }
    private val protocolService by lazy { ProtocolPostViewModel(context) }

    override fun showDetails() {
        view.onStart3()
        // The try block catches exceptions thrown synchronously while the chain is built, such as
        // from fetchAddress itself. Errors emitted later go to the subscribe error handler
        // instead, and doFinally hides the loading indicator after either success or error.
        try {
            accountService.fetchAddress()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { view.hideActivationLoading() }
                    .subscribe({ view.onCustomerLoaded(accountService.toCustomerInfo(it)) }, { controller.navigateToPlans() })
                    .also { disposables?.add(it) }
        } catch (ioe: Exception) {
            controller.navigateToPlans()
            view.hideActivationLoading()
        }
    }

    override fun startMigration(migration: MigrationDomain) {
        view.onStart3()
        commercialCodeService.requestMigration(migration)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { view ->
                            if (view.message.isNotEmpty() && view.schedule != 0) {
                                this.view.hideActivationLoading()
                                this.view.onMigrationResult(view)
                            } else {
                                this.view.onRetry()
                            }
                        },
                        ::handleRequestError).also { disposables?.add(it) }
    }

    override fun hideProgress() {
        view.hideActivationLoading()
        view.onStart3()
        // Errors from this request are swallowed, so on failure nothing after onStart3 is called
        // on the view.
        protocolService.postProtocol()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        {
                            if (it.protocolNumber.isNotEmpty()) {
                                view.hideActivationLoading()
                                view.onCodeEntered(it.protocolNumber)
                            } else {
                                view.hideActivationLoading()
                                view.onMigrationStarted()
                            }
                        }
                ) {
                    // errors are ignored here
                }.also { disposables?.add(it) }
    }

    fun handleRequestError(exception: Throwable) {
        view.hideActivationLoading()
        // The range is inclusive, so 404 and 500 both lead to onRetry, while 503 or a non-HTTP
        // error only hides the loading indicator.
        if (exception is HttpException && exception.code() in 400..500) {
            view.onRetry()
        }
    }

    /**
     * This method returns the repository's getRegulationUrl value, and getRegulationUrl below
     * returns the repository's resolveImageUrl value.
     */
    override fun resolveImageUrl(commercialCode: String): String {
        return commercialCodeService.getRegulationUrl(commercialCode)
    }

    override fun getRegulationUrl(commercialCode: String): String {
        return commercialCodeService.resolveImageUrl(commercialCode)
    }

    override fun getSummaryUrl(commercialCode: String): String {
        return commercialCodeService.getSummaryUrl(commercialCode)
    }
}

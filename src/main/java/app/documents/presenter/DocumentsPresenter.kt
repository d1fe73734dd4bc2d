/*
 * Loads the user's subscribed products, has the repository join them into one asset-id string,
 * then fetches documents for that string and passes the result to the attached view. It can also
 * download a single document by href or by URL. Every Rx chain subscribes on the io scheduler,
 * delivers on the main thread, and adds its disposable to the inherited delegate. When the
 * repository is null, every public call does nothing. Results reach the UI only if setView was
 * called with a non-null view before they arrive; otherwise they are dropped.
 */
package app.documents.presenter

import android.content.Context
import app.documents.contract.DocumentsView
import app.documents.domain.DocumentService
import app.injection.BasePresenter
import app.documents.contract.Presenter
import app.ui.helpers.CrashReporter
import com.valrobex.network.feature.documents.model.domain.SubscribedProductToDocumentsDomain
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class DocumentsPresenter(private val repository: DocumentService?) : BasePresenter(), Presenter {

    private var view: DocumentsView? = null

    fun getView(): DocumentsView? = view

    override fun setView(view: DocumentsView?) {
        this.view = view
    }

    /**
     * If the product fetch fails, no error is shown. handleDocumentError instead loads documents
     * for ProfileManagerFamily.planIdOrZero.
     */
    fun loadPlans() {
        repository?.getHubSubscribedProducts()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.let { observable ->
                observable.subscribe(
                    Consumer(::onPlanIdsReady),
                    Consumer(::handleDocumentError)
                )?.let { disposable -> delegate?.add(disposable) }
            }
    }

    /**
     * joinAssetIds turns the product list into the single string that loadDocument passes to
     * getDocuments.
     */
    private fun onPlanIdsReady(productsDomain: List<SubscribedProductToDocumentsDomain>) {
        repository?.let { loadDocument(it.joinAssetIds(productsDomain)) }
    }

    private fun handleDocumentError(e: Throwable) {
        loadDocument(ProfileManagerFamily.planIdOrZero)
    }

    /**
     * Follows the same path as loadPlans but reads products through the Context-based source. Its
     * inline error handler uses the same planIdOrZero fallback.
     */
    override fun loadProducts(context: Context) {
        repository?.getSubscribedProducts(context)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.let { observable ->
                observable.subscribe(
                    Consumer(::onPlanIdsReady),
                    Consumer { error ->
                        loadDocument(ProfileManagerFamily.planIdOrZero)
                    }
                )?.let { disposable -> delegate?.add(disposable) }
            }
    }

    /**
     * Only an HttpException with code 204 shows the error state. Any other code, such as 500, just
     * stops loading. A non-HTTP throwable, such as an IOException, makes the cast throw
     * ClassCastException; the catch handles it and loading also stops.
     */
    fun handleError(throwable: Throwable) {
        try {
            val errorCode = (throwable as HttpException).code()
            if (errorCode == 204) {
                view?.showError()
            } else {
                view?.setLoading(false)
            }
        } catch (e: Exception) {
            view?.setLoading(false)
        }
    }

    /**
     * On both outcomes the empty state is cleared. On success the response goes to the view. On
     * failure the view only hides loading, and no error is shown.
     */
    override fun downloadDocument(href: String, msisdn: String) {
        val obs = repository?.downloadLoyaltyContract(href, msisdn)
        obs?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.let { obs ->
                obs.subscribe(Consumer { response ->
                    view?.setEmptyState(false)
                    view?.onDocumentDownloaded(response)
                }, Consumer { error ->
                    view?.setEmptyState(false)
                    view?.hideLoading()
                })?.let { disposable -> delegate?.add(disposable) }
            }
    }

    /**
     * Reacts to success and failure in the same way as downloadDocument, but the source is a plain
     * URL.
     */
    override fun downloadByUrl(url: String) {
        val obs = repository?.downloadFromUrl(url)
        obs?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.let { obs ->
                obs.subscribe(Consumer { response ->
                    view?.setEmptyState(false)
                    view?.onDocumentDownloaded(response)
                }, Consumer {
                    view?.setEmptyState(false)
                    view?.hideLoading()
                })?.let { disposable -> delegate?.add(disposable) }
            }
    }

    /**
     * A null document, or a view that detached before delivery, leads to showError. That call is
     * itself a no-op when the view is null.
     */
    private fun loadDocument(assetIdsJoined: String) {
        repository?.getDocuments(assetIdsJoined)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.let { observable ->
                observable.subscribe(
                    Consumer { document ->
                        if (document != null && view != null) {
                            view?.showDocument(document)
                        } else {
                            view?.showError()
                        }
                    },
                    Consumer { error ->
                        handleError(error)
                        // The error is recorded after handleError has updated the view, so each
                        // failed document load is both shown and logged.
                        CrashReporter.recordException(error)
                    }
                )?.let { disposable -> delegate?.add(disposable) }
            }
    }
}

/*
 * Loads the customer's bills, decides whether to fetch a stimulus offer, and hands the view both
 * an unsorted list and a copy sorted by due date. Downloads a bill's PDF on request. Every stream
 * runs on the io scheduler and delivers on the main thread, and each subscription goes into the
 * disposables set up in init. The bill load ends in one of three paths: the empty state
 * (showContent), the list with or without a stimulus, or handleError. Analytics events are
 * recorded at each step.
 */
package app.caltelin.presenter

import android.content.Context
import app.caltelin.view.InvoiceDetailView
import app.caltelin.view.InvoiceStatusView
import app.invoice.status.CalteLinHelper
import app.reactivation.contract.ReactivationContract
import app.reactivation.repository.ReactivationRepository
import app.remoteconfig.RemoteConfigRepository
import app.remoteconfig.repository.RemoteConfigRepositoryImpl
import app.shared.invoice.CalteLinRepository
import app.ui.base3.BasePresenter
import app.ui.helpers.CrashReporter
import app.util.AnalyticsTracker
import app.util.CollectionUtils2
import bank.stimulus.PelbeZaCallback
import bank.stimulus.PelbeZaImpl
import bank.stimulus.PelbeZa as PelbeZaRepository
import com.valrobex.core.manager.ProfileManager
import com.valrobex.network.feature.app.pelbeza.data.entity.PelbeZaResponse
import com.valrobex.network.feature.caltelin.model.domain.CalteLinDomain
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain
import java.util.Comparator
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class CalteLinPresenter(private val view: InvoiceDetailView, private val context: Context) : BasePresenter(), InvoiceStatusView {

  private val invoiceRepository: CalteLinRepository = CalteLinRepository(context)
  private val stimulusRepository: PelbeZaRepository = PelbeZaImpl()

  init {
    disposables = CompositeDisposable()
  }

  private val mapper: RemoteConfigRepository = RemoteConfigRepositoryImpl()

  private val store: ReactivationContract = ReactivationRepository(context)

  /**
   * Calls showRetry before downloading; afterwards showInvoiceDetails is called on both success
   * and failure, followed by either the PDF or the empty state. The download event is tracked with
   * the outcome.
   */
  override fun showMessage(billingId: String) {
    view.showRetry()
    invoiceRepository.trackViewAccountEvent(true)

    val observable = invoiceRepository.downloadInvoicePdf(billingId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    val subscribe = observable.subscribe(
        { file ->
          view.showInvoiceDetails()
          view.showInvoicePdf(file)
          invoiceRepository.trackDownloadEvent(true)
        },
        {
          view.showInvoiceDetails()
          view.showEmptyState()
          invoiceRepository.trackDownloadEvent(false)
        }
    )

    disposables?.add(subscribe)
  }

  override fun showStatus(billingId: String, status: Boolean) {
    invoiceRepository.trackUnavailableBillView(billingId, status)
  }

  override fun hideLoading() {
    view.hideLoading()

    try {
      // The try block only catches exceptions thrown while the stream is built and subscribed;
      // errors emitted by the stream go to handleError instead.
      val observable = invoiceRepository.calteLin
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())

      val subscribe = observable
          .doOnNext { AnalyticsTracker.logLastInvoiceStatus(context, it) }
          .subscribe(
              {
                view.hideLoading()

                // An empty list takes the same showContent path as the 424 and 204 responses in
                // handleError.
                if (CollectionUtils2.isEmpty(it.paymentItems)) {
                  view.showContent()
                } else {
                  if (CalteLinHelper.canAccessProfile())
                    fetchPelbeZa(it)
                  else
                    showInvoiceWithStimulus(it, null)
                }
              },
              { error -> handleError(error) }
          )

      disposables?.add(subscribe)
    } catch (ex: Exception) {
      view.showError()
      CrashReporter.recordException(ex)
    }
  }

  private fun fetchPelbeZa(it: CalteLinDomain?) {
    // The offer is requested with the owner name, profile code and active flag read from
    // ProfileManager at call time.
    stimulusRepository.getPelbeZa(ProfileManager.ownerName, ProfileManager.profileCode, ProfileManager.isActive,
        object : PelbeZaCallback {
          override fun onSuccess(pelbeZaResponse: PelbeZaResponse) {
            showInvoiceWithStimulus(it, pelbeZaResponse)
          }

          // A failed stimulus request still shows the bills, just without an offer, so the list
          // never depends on this call.
          override fun onError(throwable: Throwable) {
            showInvoiceWithStimulus(it, null)
            Timber.e(throwable)
          }
        })
  }

  // Newest due date first
  private class DueDateComparator : Comparator<PaymentItemsItemDomain> {
    override fun compare(o1: PaymentItemsItemDomain, o2: PaymentItemsItemDomain): Int {
      // compareValues ranks null below any value, and swapping the arguments reverses the order,
      // so bills without a due date end up last.
      return compareValues(o2.dueDate, o1.dueDate)
    }
  }

  fun sortPaymentItems(calteLinDomain: CalteLinDomain): CalteLinDomain {
    // sortedWith returns a new list and is stable, so the input domain is left unsorted and bills
    // with equal due dates keep their original order.
    val listToPass = CalteLinDomain(calteLinDomain.paymentItems!!.sortedWith(DueDateComparator()).toMutableList())
    return listToPass
  }

  private fun showInvoiceWithStimulus(doc: CalteLinDomain?, stimulusResponse: PelbeZaResponse?) {
    // The view gets the items in their received order here, and a sorted copy in the next call.
    view.showPaymentItems(doc!!.paymentItems)
    view.showInvoiceWithStimulus(sortPaymentItems(doc!!), stimulusResponse)
  }

  private fun handleError(e: Throwable) {
    try {
      if (e is HttpException) {
        // A 424 or 204 is treated as having no bills and shows the empty content; any other HTTP
        // code shows the error screen.
        if (e.code() == 424 || e.code() == 204) {
          view.showContent()
        } else {
          view.showError()
        }
      } else if (e is NullPointerException) {
        view.showContent()
      }

      // Errors that are neither HTTP nor NullPointerException leave the view unchanged, but every
      // error reaches Timber.e.
      Timber.e(e)
    } catch (exception: Exception) {
      // Reached only if one of the view calls above throws; it falls back to the error screen.
      view.showError()
      Timber.e(exception)
    }
  }
}

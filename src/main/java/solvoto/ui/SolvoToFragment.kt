/*
 * Shows a list of payment items in a RecyclerView and switches between loading, error, empty and
 * list panels as the presenter calls back through the CalteLinView methods. createPresenter builds
 * the presenter. It is asked to load invoices once the view exists and again whenever the error
 * panel is tapped, and it is stopped on detach. showInvoiceData attaches an adapter whose listener
 * records analytics events and then opens a link in a browser, opens the payment screen, or pushes
 * a Flutter route, depending on two toggles. The Pix path uses lastClickTime to drop repeated
 * taps.
 */
package solvoto.ui

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.flutter.bridge.FlutterBridge
import feature.caltelin.contract.CalteLinPresenter
import feature.caltelin.contract.CalteLinView
import feature.caltelin.presenter.CalteLinPresenterImpl
import feature.caltelin.adapter.CalteLinAdapter
import app.caltelin.view.CalteLinListener
import app.payment.PaymentNavigator
import app.analytics.accounts2.AccountEventTracker
import app.segment.accounts.SegmentAccountTracker
import app.glassbox.message.MessageFormatter
import app.glassbox.report.ErrorReporter
import app.ui.base3.BaseFragment
import app.toast.CustomToast
import app.resources.ViewIds
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.activities.MainActivity
import com.valrobex.network.feature.app.pelbeza.data.entity.PelbeZaResponse
import com.valrobex.network.feature.caltelin.model.domain.CalteLinDomain
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain
import com.valrobex.network.feature.toggle.SharedPreferenceToggle
import com.valrobex.network.feature.toggle.ToggleEnum
import com.valrobex.network.feature.toggle.ToggleManager
import timber.log.Timber

class SolvoToFragment : BaseFragment<CalteLinPresenter>(), CalteLinView {
    
    /**
     * Both trackers are lazy because requireContext() throws while the fragment is detached; they
     * are first touched inside list callbacks, after attachment.
     */
    private val primaryHelper by lazy { AccountEventTracker(requireContext()) }
    private val secondaryHelper by lazy { SegmentAccountTracker(requireContext()) }
    /**
     * elapsedRealtime() value, in milliseconds, of the last Pix tap that reached the Flutter
     * route. Starting at 0 lets the first tap through unless the device booted under 2.5 seconds
     * ago.
     */
    private var lastClickTime = 0L


    override fun createPresenter(): CalteLinPresenter {
        return CalteLinPresenterImpl(requireContext(), this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View? {
        // Inflating with a null parent drops any layout params that would come from the container
        // and leaves the view unattached, so the fragment manager attaches the returned view.
        val view = inflater.inflate(R.layout.fragment_bill_flex, null)
        return view
    }

    override fun onDetach() {
        super.onDetach()
        presenter?.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        val toolbar = requireView().findViewById<Toolbar>(ViewIds.simple_toolbar_bill_flex)
        setupToolbarWithBack(
            toolbar,
            getString(R.string.bill_flex_title),
            true
        )

        // Loading starts only after the view exists, because every view callback calls
        // requireView(), which throws before onCreateView has returned a view.
        presenter?.loadInvoices()

        // Tapping the error panel retries the same load through onErrorStateClicked.
        requireView().findViewById<LinearLayout>(ViewIds.error_state_bill_flex).setOnClickListener { onErrorStateClicked(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Either way error and empty are hidden and exactly one of loading or the list is visible:
     * true shows loading, false shows the list.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            requireView().findViewById<LinearLayout>(ViewIds.loading_state_bill_flex).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(ViewIds.error_state_bill_flex).visibility = View.GONE
            requireView().findViewById<LinearLayout>(ViewIds.empty_state_bill_flex).visibility = View.GONE
            requireView().findViewById<RecyclerView>(ViewIds.recycler_solvoto).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.loading_state_bill_flex).visibility = View.GONE
            requireView().findViewById<LinearLayout>(ViewIds.error_state_bill_flex).visibility = View.GONE
            requireView().findViewById<LinearLayout>(ViewIds.empty_state_bill_flex).visibility = View.GONE
            requireView().findViewById<RecyclerView>(ViewIds.recycler_solvoto).visibility = View.VISIBLE
        }
    }

    /**
     * Hides the other three panels and reports two custom events with the same name and key, one
     * for each message string. It then shows a snackbar with the tickets message.
     */
    override fun showError() {
        requireView().findViewById<LinearLayout>(ViewIds.error_state_bill_flex).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.loading_state_bill_flex).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_bill_flex).visibility = View.GONE
        requireView().findViewById<RecyclerView>(ViewIds.recycler_solvoto).visibility = View.GONE

        val message = requireContext().getResources().getString(R.string.balance_history_basket_load_failed)
        ErrorReporter.reportCustomEvent(
            "errorMessage",
            MessageFormatter.formatCardMinhasContasError(
                "Minhas Contas",
                message
            ), "xFalhaAoCarregarContas"
        )

        val messageTickets = requireContext().getResources().getString(R.string.my_tickets_error)
        ErrorReporter.reportCustomEvent(
            "errorMessage",
            MessageFormatter.formatCardMinhasContasError(
                "Minhas Contas",
                messageTickets
            ), "xFalhaAoCarregarContas"
        )
        showSnackbar(
            requireContext().getResources().getString(R.string.my_tickets_error),
            3
        )
    }

    override fun showInvoices() {
        requireView().findViewById<RecyclerView>(ViewIds.recycler_solvoto).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.error_state_bill_flex).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.loading_state_bill_flex).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_bill_flex).visibility = View.GONE
    }

    /**
     * Unlike the other state methods, this one leaves the RecyclerView's visibility as it was.
     */
    override fun showEmpty() {
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_bill_flex).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.error_state_bill_flex).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.loading_state_bill_flex).visibility = View.GONE
    }

    /**
     * Each call installs a fresh animator, layout manager and adapter. If invoices or its
     * paymentItems is null, the adapter is set to null, which empties the list. The same possibly
     * null items are then handed to the host when it is a MainActivity.
     */
    override fun showInvoiceData(invoices: CalteLinDomain?) {
        requireView().findViewById<RecyclerView>(ViewIds.recycler_solvoto).itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(ViewIds.recycler_solvoto).layoutManager = LinearLayoutManager(context)
        val paymentItems = invoices?.paymentItems
        val adapter = paymentItems?.let { items ->
            CalteLinAdapter(requireContext(), items, createPaymentListener())
        }
        requireView().findViewById<RecyclerView>(ViewIds.recycler_solvoto).adapter = adapter

        if (activity is MainActivity) {
            (activity as MainActivity?)?.applyPaymentItems(paymentItems)
        }
    }

    /**
     * Returns a new listener on every call. Its callbacks use this fragment's context, so they
     * throw if they run after the fragment has detached.
     */
    fun createPaymentListener(): CalteLinListener {
        return object : CalteLinListener {
            /**
             * Payment requests get no handling here.
             */
            override fun onPaymentRequested(invoiceId: String?, paymentItemId: String?) {
            }

            override fun onBarcodeRequested(code: String?) {
                secondaryHelper.trackPdfSegment()
                primaryHelper.trackViewBillPdf()
                // Any exception from the toast, the URI parse or startActivity is logged, and the
                // success event is then skipped. For example, startActivity throws when no app can
                // handle the URL.
                try {
                    code?.let {
                        // A null or empty code skips the toast and the browser launch, but the
                        // success event below still runs.
                        if (it.length > 0) {

                            CustomToast.create(
                                requireContext(),
                                R.string.bill_flex_message_redirect_browser,
                                Toast.LENGTH_LONG
                            ).show()
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.setData(Uri.parse(it))
                            activity?.startActivity(intent)

                        }
                    }

                    // Records a success for every path that reaches here without throwing,
                    // including a null or empty code.
                    presenter?.trackInvoiceAction("16", "Visualizacao da conta", "Sucesso")
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            override fun onDetailsRequested(invoice: PaymentItemsItemDomain?) {
                secondaryHelper.trackBarcodeSegment()
                primaryHelper.trackLastBillBarcodePayment()
                // With a null invoice, the two analytics events above are still sent, but nothing
                // opens.
                invoice?.let {
                    PaymentNavigator.openPayment(requireContext(), it, true, "barcode")
                }
            }

            override fun onPixRequested(invoice: PaymentItemsItemDomain?) {
                secondaryHelper.trackPixSegment()
                primaryHelper.trackPixPayment()
                invoice?.let { item ->
                    val urlPix = item.urlPix
                    val pixValue = item.chargeAmount
                    val status = item.status
                    // These arguments are only used by the Flutter route; the native path passes
                    // the item itself.
                    val args = HashMap<String, Any?>()
                    args.put("pix_code", urlPix)
                    args.put("pix_value", pixValue)
                    args.put("status", status)
                    // The native payment screen opens only when both the stored preference and the
                    // ToggleManager flag are off; if either is on, the tap goes to Flutter.
                    // context!! throws if the fragment has detached.
                    if (!SharedPreferenceToggle.getOption(context!!, ToggleEnum.PAYMENT_PIX_FLUTTER) &&
                        !ToggleManager.paymentPixFlutter)
                    {
                        PaymentNavigator.openPayment(requireContext(), item, true, "pix")
                    } else {
                        // Ignore repeated taps within 2.5 seconds
                        if (SystemClock.elapsedRealtime() - lastClickTime < 2500) {
                            // For example, with lastClickTime 10000, a tap at 12000 gives 2000 <
                            // 2500 and returns from onPixRequested. A tap at 12600 passes and
                            // becomes the new lastClickTime.
                            return
                        }

                        // The stamp is set before the route push, so a second tap that arrives
                        // while the push and launch are running is also dropped.
                        lastClickTime = SystemClock.elapsedRealtime()

                        // The route and its arguments are pushed before the Flutter activity
                        // intent is built and started. intent!! throws if flutterActivityIntent or
                        // the built intent is null.
                        FlutterBridge.pushRoute("/invoicePixPay", args, context!!)
                        val builder = FlutterBridge.flutterActivityIntent
                        val intent = builder?.build(requireContext())
                        PaymentNavigator.startIntent(requireContext(), intent!!)
                    }
                }
            }
            
            /**
             * Stimulus requests get no handling here.
             */
            override fun onStimulusRequested(
                invoice: PaymentItemsItemDomain?,
                pelbeZa: PelbeZaResponse
            ) {
            }
        }
    }

    /**
     * Same load call as on view creation; the clicked view is not used.
     */
    private fun onErrorStateClicked(v: View) {
        presenter?.loadInvoices()
    }

    companion object {

    }

}

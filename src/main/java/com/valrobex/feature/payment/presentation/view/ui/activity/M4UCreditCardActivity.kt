/*
 * Takes a credit-card payment through an embedded wallet PaymentFragment and then places the
 * order. onCreate reads the token, package, payment id, serialized offer and item id from the
 * intent, and builds the fragment's arguments from them and from CustomerSession. When the
 * fragment reports success, the presenter places the order with the parsed offer and the
 * transaction id. The presenter reports back through OfferView, so the outcome appears as an
 * error, failure or protocol dialog. Closing the protocol dialog finishes the activity with
 * RESULT_OK, closing either error dialog finishes it with no result set, and onStop disposes the
 * presenter.
 */
package com.valrobex.feature.payment.presentation.view.ui.activity

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.feedback.AppDialogFragment
import app.session.CustomerSession
import app.purchase.presenter.OfferProtocolPresenter
import app.purchase.view.OfferView
import app.modules.payment.R
import br.com.m4u.fulldigital.wallet.PaymentFragment
import br.com.m4u.fulldigital.wallet.PaymentListener
import br.com.m4u.fulldigital.wallet.log.LogHandler
import com.google.gson.Gson
import com.valrobex.essential.core.ui.BaseActivity
import com.valrobex.network.feature.offer.model.entity.OfferResponse
import com.valrobex.network.feature.purchase.model.domain.PackageDomain
import java.util.Locale
import app.modules.common.core.R as CoreR
import timber.log.Timber

class M4UCreditCardActivity : BaseActivity(), OfferView, PaymentListener {
    private val fragmentManager = supportFragmentManager
    /**
     * Built on first use, which is at the first placeOrder or at onStop, whichever comes first.
     */
    private val presenter: OfferProtocolPresenter by lazy {
        OfferProtocolPresenter(
            this@M4UCreditCardActivity
        )
    }
    private val paymentFragment by lazy { PaymentFragment() }

    /**
     * Set from the "token" extra in onCreate, or to an empty string when that extra is missing;
     * passed on as the "auth_code" argument.
     */
    lateinit var token: String

    var selectedPackage: PackageDomain? = null
    /**
     * Raw JSON of the offer, kept as a string and parsed only when an order is placed.
     */
    private var offerResponse: String? = null
    var currentDialog: AppDialogFragment? = null
    var paymentId: String? = null

    var selectedItemId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m4u_credit_card)

        this.token = intent.getStringExtra("token") ?: ""
        this.selectedPackage = intent.getParcelableExtra<Parcelable>("offer") as? PackageDomain
        this.paymentId = intent.getStringExtra("payment_id")
        this.offerResponse = intent.getStringExtra("offer_response")
        this.selectedItemId = intent.getStringExtra("selected_item_id")
        setupToolbar()
        initPaymentFragment()
    }

    override fun onStop() {
        presenter.dispose()
        super.onStop()
    }

    /**
     * The progress bar and the wallet container are never visible at the same time: loading hides
     * the payment UI, and hiding the bar shows it again.
     */
    override fun showLoading() {
        progress_bar.visibility = View.VISIBLE
        wallet_fragment.visibility = View.GONE
    }

    override fun hideLoading() {
        progress_bar.visibility = View.GONE
        wallet_fragment.visibility = View.VISIBLE
    }

    /**
     * Parses the stored JSON again on every call instead of caching the result.
     */
    fun getOfferResponse() = Gson().fromJson(offerResponse, OfferResponse::class.java)

    /**
     * Called by the wallet library when payment fails. The library's message becomes the dialog
     * body, and cancelling closes the activity.
     */
    override fun onError(code: Int, message: String?) {
        currentDialog = AppDialogFragment.Builder(
            getString(R.string.error), message)
            .setIcon(R.drawable.icn_feedback_erro)
            .disableConfirm()
            .hideConfirm()
            .setCancelListener(object : AppDialogFragment.DialogCallback.CancelCallback {
                override fun onCancel() = finish()
            }).build()

        // All result dialogs use the same fragment tag.
        if (null != currentDialog) {
            currentDialog!!.show(
                supportFragmentManager,
                "IxreVexCreditCardActivity"
            )
        }
    }

    /**
     * The wallet transaction id is the only value taken from the callback; the offer, item id and
     * payment id come from the intent extras.
     */
    override fun onSuccess(transactionId: String?) {
        presenter.placeOrder(
            getOfferResponse(),
            selectedItemId, paymentId, transactionId)
    }

    /**
     * Builds the argument bundle the wallet fragment reads: customer phone and id, auth code, and
     * the offer name, price and recurrence flag.
     */
    private fun buildPaymentArguments(authCode: String) = Bundle().apply {
        val msisdn = CustomerSession.phone
        val docNumber = CustomerSession.getUserId()
        val offerDesc = this@M4UCreditCardActivity.selectedPackage?.name ?: ""

        // Strips every non-digit run from the price, so a formatted value such as "R$ 29,90"
        // becomes "2990".
        val regex = "\\D+".toRegex()

        val valueWith2Rounds =
            offerDesc.let { this@M4UCreditCardActivity.selectedPackage?.priceRate?.getValueWith2Rounds() }
        // With no package or price, offer_price and paymentType fall back to empty strings.
        val offerPrice = valueWith2Rounds?.replace(regex, "") ?: ""
        val paymentType = this@M4UCreditCardActivity.selectedPackage?.priceRate?.flagRecurring ?: ""

        putString("msisdn", msisdn)
        putString("doc_number", docNumber)
        putString("auth_code", authCode)
        // The environment is fixed to "PRD" here, so dev mode stays off
        putBoolean("devmode", !"PRD".contains("PRD"))
        putString("offering", "APIPAYMENT")
        putString("offer_desc", offerDesc)
        putString("offer_price", offerPrice)
        putString("paymentType", paymentType)

        // Sends the wallet library's log messages to Timber at info level.
        LogHandler.setListener { message -> Timber.i(message) }
    }

    private fun initPaymentFragment() {
        // The listener and arguments are set before the fragment is added, so they are ready by
        // the time the fragment starts.
        paymentFragment.setListener(this)
        paymentFragment.arguments = buildPaymentArguments(this.token)

        // Because the payment fragment is also on the back stack, one entry means only the payment
        // screen is showing.
        supportFragmentManager.beginTransaction()
            .add(R.id.wallet_fragment, paymentFragment, "M4U_PAYMENT1")
            .addToBackStack("M4U_PAYMENT1")
            .commit()
    }

    override fun onBackPressed() {
        // With one entry or none, back closes the activity instead of popping the payment screen
        // and leaving an empty container.
        if (fragmentManager.backStackEntryCount > 1) {
            fragmentManager.popBackStack()

            val walletFragment = fragmentManager.findFragmentByTag("M4U_WALLET")
            if (walletFragment != null && walletFragment.isVisible) {
                // Detach and attach again to rebuild the wallet fragment's view
                supportFragmentManager.beginTransaction().apply {
                    detach(walletFragment)
                    attach(walletFragment)
                    commit()
                }
            }
        } else {
            finish()
        }
    }

    /**
     * Shown when placing the order fails, using the app's own hire-error text instead of a message
     * from the server.
     */
    override fun showFailure() {
        currentDialog = AppDialogFragment.Builder(
            getString(R.string.error), getString(R.string.offer_hire_error))
            .setIcon(R.drawable.icn_feedback_erro)
            .disableConfirm()
            .hideConfirm()
            .setCancelListener(object : AppDialogFragment.DialogCallback.CancelCallback {
                override fun onCancel() = finish()
            }).build()

        if (null != currentDialog) {
            currentDialog?.show(
                supportFragmentManager,
                "IxreVexCreditCardActivity"
            )
        }
    }

    /**
     * Shows the order protocol on success; Locale.ROOT makes the upper-cased title the same
     * whatever the device language.
     */
    override fun showProtocol(protocol: String) {
        currentDialog = AppDialogFragment.Builder(
            getString(R.string.success_title).uppercase(Locale.ROOT), getString(R.string.msg_sucesso))
            .setIcon(R.drawable.icn_feedback_sucesso)
            .setProtocol(protocol)
            .disableConfirm()
            .hideConfirm()
            .setCancelListener(object : AppDialogFragment.DialogCallback.CancelCallback {
                override fun onCancel() {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }).build()

        if (null != currentDialog) {
            currentDialog?.show(
                supportFragmentManager,
                "IxreVexCreditCardActivity"
            )
        }
    }

    private fun setupToolbar() {
        (toolbar_m4u_credit_card as Toolbar).apply {
            val title = findViewById<TextView>(R.id.toolbar_title)

            navigationIcon =
                ContextCompat.getDrawable(this@M4UCreditCardActivity, CoreR.drawable.icn_seta_voltar_azul)

            // The toolbar arrow goes through onBackPressed, so it follows the same back-stack
            // rules as the system back button.
            setNavigationOnClickListener {
                onBackPressed()
            }
            title.text = getString(R.string.toolbar_title_payment)
        }
    }

    companion object
}

// Views looked up by id with findViewById (these were kotlinx.android.synthetic properties).
private val M4UCreditCardActivity.progress_bar: android.view.View get() = findViewById(R.id.progress_bar)
/**
 * setupToolbar casts this view to Toolbar, so the layout must declare it as a Toolbar or the cast
 * throws.
 */
private val M4UCreditCardActivity.toolbar_m4u_credit_card: android.view.View get() = findViewById(R.id.toolbar_m4u_credit_card)
/**
 * The container that holds the payment fragment; showLoading and hideLoading toggle its
 * visibility.
 */
private val M4UCreditCardActivity.wallet_fragment: android.view.View get() = findViewById(R.id.wallet_fragment)

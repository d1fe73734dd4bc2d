/*
 * Runs a card-payment screen for buying an offer package. onCreate reads the token, offer, current
 * id and plugin flag from the launching Intent, then attaches a wallet PaymentFragment whose
 * arguments come from those extras and ProfileManager. The fragment reports back through the
 * PaymentListener callbacks, and onSuccess passes the transaction id to PurchasePresenter, which
 * drives the PurchaseView methods for loading, error and success. Each outcome records tracking
 * and shows an AppDialog2 whose cancel action closes the screen; success also restarts
 * MainActivity in a new task.
 */
package com.valrobex.feature.ixrevex.presentation.view.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import br.com.m4u.fulldigital.wallet.PaymentFragment
import br.com.m4u.fulldigital.wallet.PaymentListener
import br.com.m4u.fulldigital.wallet.log.LogHandler

import app.ixrevex.view.PurchaseView
import app.ixrevex.presenter.PurchasePresenter
import analytics.offers.OffersSuccessTracker
import app.dialog.AppDialog2
import app.valrobex.ui.FragmentNavigator
import logging.core.Logger2

import br.com.timbrasil.valrobex.R

import com.accenture.valrobex.activities.MainActivity
import com.valrobex.core.base.BaseActivity
import com.valrobex.core.manager.ProfileManager
import com.valrobex.feature.ixrevex.model.domain.PackageDomain


class IxreVexCreditCardActivity : BaseActivity(), PurchaseView, PaymentListener {

    companion object {
        private const val TAG = "IxreVexCreditCardActivity"
    }

    private val fragmentManager: FragmentManager = supportFragmentManager

    /**
     * Both are lazy, so they are built on first use, after the Activity exists, because each one
     * receives this Activity.
     */
    private val presenter: PurchasePresenter by lazy { PurchasePresenter(this, this) }
    private val tracker: OffersSuccessTracker by lazy { OffersSuccessTracker(this) }
    private val paymentFragment: PaymentFragment by lazy { PaymentFragment() }

    /**
     * Holds the most recent dialog; onError, showError and showSuccess each replace it.
     */
    private var feedbackDialog: AppDialog2? = null
    /**
     * setupPaymentFragment reads this, so onCreate must assign it first; a missing "token" extra
     * becomes an empty string.
     */
    private lateinit var token: String
    /**
     * Null when the extra is absent or is not a PackageDomain. In that case failure and success
     * tracking and the purchase call in onSuccess are skipped.
     */
    private var offer: PackageDomain? = null
    private var currentId: String? = null
    private var isOfferPlugin = false

    override fun onBackPressed() {
        // With more than one back-stack entry, it pops one and removes a visible fragment tagged
        // "M4U_WALLET"; with one or none, the Activity finishes.
        if (fragmentManager.backStackEntryCount > 1) {
            fragmentManager.popBackStackImmediate()

            val paymentFragment = fragmentManager.findFragmentByTag("M4U_WALLET")
            if (paymentFragment?.isVisible == true) {
                supportFragmentManager.beginTransaction()
                    .remove(paymentFragment)
                    .hide(paymentFragment)
                    .commit()
            }
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_additional_package_credit_card)

        token = intent.getStringExtra("token") ?: ""
        offer = intent.getParcelableExtra<Parcelable>("offer") as? PackageDomain
        currentId = intent.getStringExtra("current_id")
        isOfferPlugin = intent.getBooleanExtra("is_offer_plugin", false)

        // The extras must be read first, because buildPaymentArguments reads token and offer when
        // the fragment is set up.
        setupToolbar()
        setupPaymentFragment()

        this.tracker.trackCardScreen()
    }

    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    private fun setupToolbar() {
        toolbar_white_reload.apply {
            navigationIcon = ContextCompat.getDrawable(this@IxreVexCreditCardActivity, R.drawable.icn_seta_voltar_azul)
            setNavigationOnClickListener { onBackPressed() }
        }

        tv_title.text = getString(R.string.toolbar_title_payment)
    }

    private fun setupPaymentFragment() {
        paymentFragment.setListener(this)
        paymentFragment.arguments = buildPaymentArguments(token)
        // The container is R.id.wallet_fragment, the same view that showLoading and hideLoading
        // hide and show.
        FragmentNavigator.addOrFindFragment(this, "M4U_PAYMENT1", paymentFragment, R.id.wallet_fragment)
    }

    /**
     * The payment fragment calls this on failure. The code picks the tracked message, so 404 maps
     * to api_error_400. The dialog has no confirm button, so cancelling it, which finishes the
     * Activity, is the only way out.
     */
    override fun onError(code: Int, message: String?) {
        offer?.let {
            this.presenter.trackFailure(errorMessageForCode(code), message, it.name, isOfferPlugin)
        }

        feedbackDialog =
            AppDialog2.Builder(
                getString(R.string.error_title).uppercase(),
                message
            )
            .setIconResid(R.drawable.icn_feedback_red_error)
            .disableEnabled()
            .hideConfirm()
            .setCancelListener {
                finish()
            }
            .build()
        feedbackDialog?.show(supportFragmentManager, TAG)
    }

    /**
     * A null current id or transaction id is sent as an empty string. With a null offer, no
     * purchase request is made.
     */
    override fun onSuccess(transactionId: String?) {
        offer?.let {
            this.presenter.purchase(it, this.currentId.orEmpty(), transactionId.orEmpty())
        }
    }

    /**
     * Hides the payment container while the progress bar shows; hideLoading reverses both.
     */
    override fun showLoading() {
        progress_bar.visibility = View.VISIBLE
        wallet_fragment.visibility = View.GONE
    }

    override fun hideLoading() {
        progress_bar.visibility = View.GONE
        wallet_fragment.visibility = View.VISIBLE
    }

    override fun showError() {
        offer?.let {
            this.presenter.trackFailure(
                getString(R.string.api_generic_error),
                getString(R.string.api_error_unknown),
                it.name,
                isOfferPlugin
            )
        }

        feedbackDialog =
            AppDialog2.Builder(
                getString(R.string.error_title).uppercase(),
                getString(R.string.offer_hire_error)
            )
                .setIconResid(R.drawable.icn_feedback_red_error)
                .disableEnabled()
                .hideConfirm()
                .setCancelListener {
                    finish()
                }
                .build()
        feedbackDialog?.show(supportFragmentManager, TAG)
    }

    /**
     * Tracks the plan code and offer name, then puts the presenter's protocol into the success
     * dialog.
     */
    override fun showSuccess(protocol: String) {
        this.tracker.trackOffersSuccess(ProfileManager.getPlanCode(), offer?.name)

        this.presenter.trackEvent(
            "AppExample-{SEGMENT}-Contratar-Adicional",
            "{SEGMENT}-Contratado-Com-Sucesso",
            "{SEGMENT}-Fechar")
        offer?.let { this.presenter.trackSuccess(protocol, it.name, isOfferPlugin) }

        feedbackDialog =
            AppDialog2.Builder(
                getString(R.string.success_title).uppercase(),
                getString(R.string.msg_sucesso)
            )
                .setIconResid(R.drawable.icn_feedback_green_success)
                .setProtocol(protocol)
                .disableEnabled()
                .hideConfirm()
                .setCancelListener {
                    // CLEAR_TASK together with NEW_TASK starts MainActivity in a fresh task, so
                    // Back cannot return to the payment flow.
                    val it = Intent(applicationContext, MainActivity::class.java)
                    it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(it)
                    finish()
                }
                .build()
        feedbackDialog?.show(supportFragmentManager, TAG)
    }

    /**
     * Builds the fragment arguments from ProfileManager values, the token and the offer. A null
     * offer or priceRate leaves the description and price as empty strings.
     */
    private fun buildPaymentArguments(token: String): Bundle {
        val paymentArgs = Bundle()

        val agency: String = ProfileManager.loggedMsisdn.toString()
        val account: String? = ProfileManager.contractCode
        val offerName: String = offer?.name.orEmpty()
        // Strips every non-digit from the formatted price, so a string such as "12,90" becomes
        // "1290".
        val offerPrice: String = offer?.priceRate?.getValueWith2Rounds()?.replace("\\D+".toRegex(), "").orEmpty()

        paymentArgs.putString("msisdn", agency)
        paymentArgs.putString("doc_number", account)
        paymentArgs.putString("auth_code", token)
        // dev mode is on only outside the production environment
        paymentArgs.putBoolean("devmode", !"PRD".startsWith("PRD"))
        paymentArgs.putString("offering", "APIPAYMENT")
        paymentArgs.putString("offer_desc", offerName)
        paymentArgs.putString("offer_price", offerPrice)
        // The recurrence flag goes through unchanged and may be null.
        paymentArgs.putString("paymentType", offer?.priceRate?.flagRecurring)

        // Sends the payment library's log messages to Logger2. The listener is set again each time
        // the arguments are built.
        LogHandler.setListener { message -> Logger2.log(message) }

        return paymentArgs
    }

    /**
     * Both ranges are inclusive. Any other code, such as 0 or 302, gets the unknown-error message.
     */
    private fun errorMessageForCode(code: Int): String = when (code) {
        in 400..499 -> getString(R.string.api_error_400)
        in 500..599 -> getString(R.string.api_error_500)
        else -> getString(R.string.api_error_unknown)
    }

}

// Views looked up by id with findViewById (these were kotlinx.android.synthetic properties).
private val IxreVexCreditCardActivity.progress_bar: android.view.View get() = findViewById(R.id.progress_bar)
/**
 * These getters call findViewById on every access, so no view is cached. Each getter has a
 * non-null type, so a missing id fails when it is accessed.
 */
private val IxreVexCreditCardActivity.toolbar_white_reload: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar_white_reload)
private val IxreVexCreditCardActivity.tv_title: android.widget.TextView get() = findViewById(R.id.tv_title)
private val IxreVexCreditCardActivity.wallet_fragment: android.view.View get() = findViewById(R.id.wallet_fragment)

/*
 * Hosts a wallet library's screens: either its payment fragment for a hub offer or its wallet
 * fragment, chosen by an intent flag. Both get one argument bundle holding the customer's phone,
 * id, an auth token and a dev-mode flag, and offer payments add the offer's price, code, validity,
 * partner and recurrence. The activity listens to the payment fragment, so a success returns the
 * transaction id with RESULT_OK and closes the screen. Back presses pop the fragment stack and
 * close the activity once one entry or fewer remains.
 */
package com.valrobex.feature.payment.presentation.view.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.session.CustomerSession
import app.offer.pricing.resolveOfferPrice
import app.mobile.payment.wallet.R
import hub.binding.M4uPaymentBinding
import vas.util.replaceFragment
import br.com.m4u.fulldigital.wallet.PaymentFragment
import br.com.m4u.fulldigital.wallet.PaymentListener
import br.com.m4u.fulldigital.wallet.WalletFragment
import com.valrobex.essential.cache.hawk.hub.configAppOffers.repository.ConfigAppRepository
import com.valrobex.essential.core.ui.BaseActivity
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import org.koin.android.ext.android.inject
import java.math.RoundingMode

class M4UPaymentActivity : BaseActivity(), PaymentListener {

    /**
     * Each fragment is created on first use, and only once per activity instance.
     */
    private val paymentFragment by lazy { PaymentFragment() }
    private val walletFragment by lazy { WalletFragment() }
    private val configAppRepository: ConfigAppRepository by inject()
    private lateinit var binding: M4uPaymentBinding
    private lateinit var token: String
    private var offerProduct: HubOfferProduct? = null
    private var hubPaymentFragment = false

    /**
     * Takes a string resource id, for example R.string.toolbar_title_wallet, and shows that text
     * as the toolbar title.
     */
    private fun Int.setToolbarTitle() =
        binding.toolbarNavigation.titleText.setText(getString(this))

    override fun onBackPressed() {
        supportFragmentManager.run {
            // Pops while more than one entry remains. When one is left, the activity finishes
            // instead.
            if (backStackEntryCount > 1) {
                popBackStack()
                // If the wallet fragment is showing, detaching and reattaching it in one
                // transaction rebuilds its view.
                findFragmentByTag(M4U_WALLET)?.takeIf { it.isVisible }?.let { fragment ->
                    supportFragmentManager.beginTransaction().apply {
                        detach(fragment)
                        attach(fragment)
                        commit()
                    }
                }
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = M4uPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarNavigation.backButton.setOnClickListener { onBackPressed() }
        // A missing token becomes an empty auth code rather than failing.
        token = intent.getStringExtra(TOKEN) ?: EMPTY
        // A missing flag defaults to false, which opens the wallet fragment.
        hubPaymentFragment = intent.getBooleanExtra(HUB_PAYMENT_FRAGMENT, false)
        initPaymentFlow()
    }

    override fun onSuccess(transactionId: String) = Intent().run {
        putExtra(TRANSACTION_ID, transactionId)
        // Hands the transaction id back to the launching activity under "transaction_id".
        setResult(Activity.RESULT_OK, this)
        finish()
    }

    override fun onError(code: Int, message: String) {}

    private fun initPaymentFlow() = Bundle().run {
        putString(MSISDN, CustomerSession.phone)
        putString(DOC_NUMBER, CustomerSession.userId)
        putString(AUTH_CODE, token)
        // ENVIRONMENT and ENV_PRD are both "PRD", so contains is true and the dev-mode flag is
        // false.
        putBoolean(DEV_MODE, !ENVIRONMENT.contains(ENV_PRD))
        if (hubPaymentFragment) {
            // The safe cast leaves offerProduct null for a missing or differently typed extra, and
            // then none of the offer keys are added.
            offerProduct = intent.getParcelableExtra<Parcelable>(OFFER) as? HubOfferProduct
            offerProduct?.let {
                // The price is rounded to two decimals and every non-digit is stripped, so 19.9
                // becomes "19.90" and then "1990", in cents. A null price becomes "".
                putString(
                    PRICE,
                    it.resolveOfferPrice(configAppRepository)?.toBigDecimal()
                        ?.setScale(2, RoundingMode.HALF_EVEN)
                        ?.toString()?.replace(Regex("""\D+"""), "").orEmpty()
                )
                putString(OFFERING_CODE, it.id)
                putString(OFFERING, APIPAYMENT)
                putString(VALIDITY, it.price?.validity?.value)
                putString(FULL_DIGITAL, it.partner?.id)
                putString(PAYMENT_TYPE, offerProduct?.price?.recurrence?.id)
            }
            R.string.toolbar_title_payment.setToolbarTitle()
            // O payment fragment será carregado para efetuar pagamento de oferta
            paymentFragment.listener = this@M4UPaymentActivity
            showFragment(M4U_PAYMENT1, paymentFragment, this)
        } else {
            R.string.toolbar_title_wallet.setToolbarTitle()
            showFragment(M4U_WALLET, walletFragment, this)
        }
    }


    private fun showFragment(tag: String, fragment: Fragment, bundle: Bundle) {
        // The arguments are set before the replace, so the fragment can read them once it is
        // attached.
        fragment.arguments = bundle
        replaceFragment(this, tag, fragment, R.id.wallet_fragment, true)
    }

    companion object {
        private const val TOKEN = "token"
        private const val EMPTY = ""
        private const val HUB_PAYMENT_FRAGMENT = "hub_payment_fragment"
        private const val TRANSACTION_ID = "transaction_id"
        private const val MSISDN = "msisdn"
        private const val DOC_NUMBER = "doc_number"
        private const val AUTH_CODE = "auth_code"
        private const val DEV_MODE = "devmode"
        private const val ENVIRONMENT = "PRD"
        private const val ENV_PRD = "PRD"
        private const val OFFER = "offer"
        private const val PRICE = "offer_price"
        private const val OFFERING_CODE = "offer_external_code"
        private const val OFFERING = "offering"
        private const val APIPAYMENT = "APIPAYMENT"
        private const val VALIDITY = "renewal_period"
        private const val FULL_DIGITAL = "offer_origin"
        private const val PAYMENT_TYPE = "paymentType"
        private const val M4U_PAYMENT1 = "M4U_PAYMENT1"
        private const val M4U_WALLET = "M4U_WALLET"
    }
}

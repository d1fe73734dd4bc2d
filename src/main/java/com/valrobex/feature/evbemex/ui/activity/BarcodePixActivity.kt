/*
 * Hosts the bill-payment screen. It inflates the layout, styles the toolbar from the customer
 * session, reads the payment type and item from the launching intent, and on first creation opens
 * the pix or barcode fragment with both values. Fragments can hide the toolbar through
 * setToolbarVisibility. Google Pay results come back through onActivityResult under request code
 * 999: a success goes to GooglePayHelper, a cancellation is only logged, and an error shows a
 * dialog that closes the activity once confirmed.
 */
package com.valrobex.feature.evbemex.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.session.CustomerSession
import app.feedback.AppDialogFragment
import app.feedback.setVisibleOrGone
import wallet.GooglePayHelper
import app.mobile.evbemex.R
import app.barcode.binding.ActivityEvbeMexBinding
import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain
import timber.log.Timber

class BarcodePixActivity : AppCompatActivity() {

    private lateinit var navController: NavController
    private lateinit var binding: ActivityEvbeMexBinding
    private lateinit var typePayment: String
    private var paymentItem: PaymentItemsItemDomain? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityEvbeMexBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navController =
            (supportFragmentManager.findFragmentById(R.id.barcode_pix_nav_host_fragment) as NavHostFragment).navController
        configureToolbar()
        // This has to run before navigateToPaymentFlow, which reads the lateinit typePayment.
        readIntentExtras()
        // On recreation the NavController restores its own back stack, so navigating again would
        // stack a second payment fragment.
        if (savedInstanceState == null) navigateToPaymentFlow()
    }

    fun setToolbarVisibility(visible: Boolean) {
        // The guard means a call made before onCreate inflates the binding does nothing instead of
        // throwing.
        if (::binding.isInitialized) binding.toolbar.setVisibleOrGone(visible)
    }

    private fun readIntentExtras() {
        intent?.extras?.run {
            typePayment = getString(
                TYPE_PAYMENT
            )
                .toString()

            // Stays null when the intent has no item under this key.
            paymentItem = getParcelable(PAYMENT_ITEM)
        }
    }

    private fun configureToolbar() = binding.run {
        toolbarTitle.text = resolveTitle()
        toolbar.apply {
            setBackgroundColor(
                ContextCompat.getColor(
                    this@BarcodePixActivity,
                    getToolbarColor()
                )
            )
            navigationIcon = ContextCompat.getDrawable(this@BarcodePixActivity, R.drawable.ic_icon_back)
        }.apply {
            setNavigationOnClickListener { finish() }
        }
    }

    private fun resolveTitle(): String =
        if (CustomerSession.isActive) {
            getString(R.string.bill_title)
        } else {
            getString(R.string.invoice_title)
        }

    /**
     * A "black" plan name or a family account gives the black toolbar, and every other session
     * gives dark blue.
     */
    private fun getToolbarColor(): Int =
        if (CustomerSession.planName == BLACK ||
            CustomerSession.coreDomain?.isFamily == true
        ) {
            R.color.colorTimBlack
        } else {
            R.color.colorDarkishBlue
        }

    private fun navigateToPaymentFlow() = Bundle().apply {
        putString(TYPE_PAYMENT, typePayment)
        putParcelable(PAYMENT_ITEM, paymentItem)
    }.run {
        // Only the exact value "pix" opens the pix fragment. "barcode", "PIX" or "null" all open
        // the barcode fragment, and both fragments get the same bundle.
        if (typePayment == PIX) {
            navController.navigate(R.id.fragment_pix, this)
        } else {
            navController.navigate(R.id.fragment_barcode, this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and any other result codes fall through without any handling.
        when (requestCode) {
            LOAD_PAYMENT_DATA_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // get the entire result as intent data
                        val paymentData = data?.let { PaymentData.getFromIntent(it) }
                        GooglePayHelper.handlePaymentData(paymentData)
                    }
                    Activity.RESULT_CANCELED -> {
                        // The user closed the payment sheet; the screen stays open.
                        Timber.tag("Result Error GPAY").d("loadPaymentData cancelled by user")
                    }
                    AutoResolveHelper.RESULT_ERROR -> {
                        handlePaymentError(AutoResolveHelper.getStatusFromIntent(data))
                    }
                }
            }
        }

    }

    private fun handlePaymentError(status: Status?) {
        // A null status shows the title "Causa do erro null" and an empty message.
        showErrorDialog("Causa do erro ${status?.statusCode}", status?.statusMessage)
        Timber.tag("Result Error GPAY").e(
            "loadPaymentData failed with error code:%s",
            status?.statusCode
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finish runs after the default handling, so the activity closes even when the default
        // only pops a fragment.
        finish()
    }

    private fun showErrorDialog(title: String, content: String?) {
        AppDialogFragment.Builder(title, content)
            .setActivity(this)
            .setConfirmListener { finish() }
            .build()
            .show(supportFragmentManager, BarcodePixActivity::class.java.simpleName)
    }

    companion object {
        private const val TYPE_PAYMENT = "TYPE_PAYMENT"
        private const val PAYMENT_ITEM = "PAYMENT_ITEM"
        private const val PIX = "pix"
        private const val BLACK = "black"
        private const val LOAD_PAYMENT_DATA_REQUEST_CODE = 999
    }
}

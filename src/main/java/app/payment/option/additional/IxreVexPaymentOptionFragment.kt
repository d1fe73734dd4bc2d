/*
 * Shows one additional package with its price, lists the payment methods it accepts, and lets the
 * user pay once a method is picked and the policy checkbox is ticked. onViewCreated reads the
 * arguments written by newInstance, setupViews wires the views, and populatePaymentOptions fills
 * the adapter. A tap in the list reaches PaymentSelectListener, which writes hasSelectedPayment
 * and paymentSelect, and updateButtonState then decides whether the pay button is enabled. Paying
 * either asks the presenter for a card payment URL or confirms through a dialog and submits the
 * order. The PaymentView callbacks drive the loading button, the error text and the result
 * dialogs.
 */
package app.payment.option.additional

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources8.DrawableIds as CoreDrawableIds
import app.constants.ColorResources
import app.constants.DrawableIds
import app.constants.LayoutIds
import app.constants.StringIds
import app.constants.ViewIds
import app.feedback.AppDialogFragment
import app.feedback.BaseFragment
import app.feedback.FeedbackDialog
import app.feedback.FeedbackType
import com.valrobex.data.entity.ixrevex.enumerator.PaymentFormEnum as PaymentOption
import app.purchase.presenter.PaymentFormPresenter
import app.purchase.view.PaymentView
import app.purchase.view.adapter.PaymentOptionsAdapter
import app.text.formatBrazilCurrency
import com.google.gson.Gson
import com.valrobex.feature.payment.presentation.view.ui.activity.M4UCreditCardActivity
import com.valrobex.network.feature.offer.model.entity.OfferResponse
import com.valrobex.network.feature.purchase.model.domain.PackageDomain
import com.valrobex.network.feature.purchase.model.domain.PaymentMethodDomain
import java.util.Locale

class IxreVexPaymentOptionFragment : BaseFragment(LayoutIds.fragment_payment_option), PaymentView {

    private var currentId: String = ""
    private var customerId: String = ""

    /**
     * Both fields are internal so PaymentSelectListener can write them. onPayClick and
     * showPaymentUrl read paymentSelect directly, so they throw
     * UninitializedPropertyAccessException until a method has been selected.
     */
    internal var hasSelectedPayment: Boolean = false
    internal lateinit var paymentSelect: PaymentOption

    // Starts true and only changes when the checkbox itself is clicked.
    private var policyNotAccepted: Boolean = true

    private lateinit var selectedItem: PackageDomain
    /**
     * Filled only once; populatePaymentOptions skips its work when this list already has entries,
     * so a second call cannot add duplicates.
     */
    private val paymentOptions = ArrayList<PaymentOption>()
    private var offerResponseJson: String? = null
    /**
     * Defaults to true when the argument is absent. It picks between RECHARGE_BALANCE and RECHARGE
     * and is also part of the pay-button rule.
     */
    private var hasBalance = true

    private val presenter by lazy { PaymentFormPresenter(this) }
    /**
     * The no-argument Handler posts to the Looper of the thread that creates the fragment. The
     * runnable undoes the red warning style that onPolicyLayoutClick applies.
     */
    private val policyHandler = Handler()
    private val resetPolicyRunnable = Runnable { resetPolicyStyle() }
    private val paymentAdapter by lazy { PaymentOptionsAdapter(PaymentSelectListener(this)) }
    private val feedbackDialog by lazy { FeedbackDialog(context) }
    /**
     * Parsed again with Gson on every read, so each call returns a new object. Only submitPurchase
     * reads it.
     */
    private val offerResponse: OfferResponse
        get() = Gson().fromJson(offerResponseJson, OfferResponse::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        hasBalance = arguments?.getBoolean(HAS_BALANCE_ID, true) ?: true
        currentId = arguments?.getString(CURRENT_ID) ?: EMPTY
        customerId = arguments?.getLong(CUSTOMER_ID, 0L).toString()
        // The double-bang throws if the arguments or the package are missing; newInstance always
        // stores the package.
        selectedItem = arguments?.getParcelable(SELECTED_PACKAGE_ID)!!
        offerResponseJson = arguments?.getString(OFFER_RESPONSE_TAG)

        // selectedItem must be set first because setupViews reads it, and the adapter is attached
        // to the RecyclerView before populatePaymentOptions hands it the options.
        setupViews()
        populatePaymentOptions(selectedItem.paymentMethod)
    }

    override fun onDestroyView() {
        // Drops a pending style reset so the runnable cannot run after the view is gone, when
        // requireView and requireContext would throw.
        policyHandler.removeCallbacks(resetPolicyRunnable)
        super.onDestroyView()
    }

    override fun showLoading() {
        fragment_additional_package_payment_cpb_payment.startAnimation()
    }

    override fun hideLoading() {
        fragment_additional_package_payment_cpb_payment.revertAnimation()
    }

    override fun onError() {
        // The error dialog's action closes the host activity with RESULT_OK, the same result a
        // successful payment gives.
        hideLoading()
        feedbackDialog.show(FeedbackType.ERROR,
                getString(StringIds.fragment_additional_package_payment_error_dialog_title),
                getString(StringIds.fragment_additional_package_payment_error_dialog_message),
                {
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                })
    }

    override fun showSuccess() {
        // Hides the inline payment error text; showBadRequest shows it again.
        fragment_additional_package_payment_tv_payment_error.visibility = View.GONE
    }

    override fun showBadRequest() {
        fragment_additional_package_payment_tv_payment_error.visibility = View.VISIBLE
    }

    override fun showOrderProtocol(protocol: String?) {
        showSuccessDialog(protocol)
    }

    /**
     * Passes the token, the package, the chosen method id, the product id and the raw offer JSON
     * to the card screen. PAYMENT_CODE lets onActivityResult recognise the reply.
     */
    override fun showPaymentUrl(token: String) {
        val intent = Intent(context, M4UCreditCardActivity::class.java)
        intent.putExtra(TOKEN_TAG, token)
        intent.putExtra(OFFER_TAG, selectedItem)
        intent.putExtra(PAYMENT_ID_TAG, paymentSelect.id)
        intent.putExtra(SELECTED_ITEM_ID_TAG, selectedItem.product?.id)
        intent.putExtra(OFFER_RESPONSE_TAG, offerResponseJson)
        startActivityForResult(intent, PAYMENT_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for this request closes the activity. A cancelled card screen leaves
        // this fragment open for another attempt.
        if (resultCode == Activity.RESULT_OK && requestCode == PAYMENT_CODE) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    companion object {
        private const val PAYMENT_CODE = 1200
        private const val HAS_BALANCE_ID = "has_balance"
        private const val SELECTED_PACKAGE_ID = "selected_package"
        private const val CURRENT_ID = "current_id"
        private const val CUSTOMER_ID = "customer_id"
        private const val EMPTY = ""
        private const val OFFER_RESPONSE_TAG = "offer_response"
        private const val TOKEN_TAG = "token"
        private const val OFFER_TAG = "offer"
        private const val PAYMENT_ID_TAG = "payment_id"
        private const val SELECTED_ITEM_ID_TAG = "selected_item_id"

        /**
         * A null hasBalance is stored as true. The Long customerId is read back in onViewCreated
         * and turned into a string there.
         */
        fun newInstance(
            selectedItem: PackageDomain,
            hasBalance: Boolean?,
            currentId: String,
            customerId: Long,
            offerResponse: String?
        ): IxreVexPaymentOptionFragment =
            IxreVexPaymentOptionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(SELECTED_PACKAGE_ID, selectedItem)
                    putBoolean(HAS_BALANCE_ID, hasBalance ?: true)
                    putLong(CUSTOMER_ID, customerId)
                    putString(CURRENT_ID, currentId)
                    putString(OFFER_RESPONSE_TAG, offerResponse)
                }
            }
    }

    private fun setupViews() {
        setupToolbar()
        fragment_additional_package_payment_option_ll_container.setOnClickListener { onPolicyLayoutClick(it) }

        fragment_additional_package_payment_option_rv_payment_options.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = paymentAdapter
        }

        val offer = selectedItem
        fragment_additional_package_payment_tv_offer_title.text = getString(StringIds.fragment_additional_package_payment_tv_offer_name, offer.volume)
        // The date line is hidden when either unitMeasure or its name is null. For example, with a
        // non-null unitMeasure but a null name, the inner let yields null, so the elvis run branch
        // hides the view.
        offer.unitMeasure?.let { unitMeasure ->
            unitMeasure.name?.let {
                fragment_additional_package_payment_tv_offer_valid_date.text = getString(StringIds.fragment_additional_package_payment_tv_offer_date, it.toLowerCase(Locale.ROOT))
            }
        } ?: run {
            fragment_additional_package_payment_tv_offer_valid_date.visibility = View.GONE
        }

        fragment_additional_package_payment_cpb_payment.apply {
            // The label adds its own currency symbol, so it is stripped from the formatted price
            text = getString(StringIds.fragment_additional_package_payment_btn_payment, offer.priceRate.value.formatBrazilCurrency(true).removePrefix("R$"))
            setOnClickListener { onPayClick(it) }
        }

        fragment_additional_package_payment_option_cb_policy.setOnClickListener { onPolicyCheckedChanged(it) }
    }

    private fun populatePaymentOptions(list: List<PaymentMethodDomain>?) {
        // Works only when the list is non-null and nothing has been added yet. Entries mapping to
        // UNKNOWN are dropped, and RECHARGE_BALANCE turns into RECHARGE when there is no balance.
        // For example, [credit card, recharge balance, unrecognised] with hasBalance false gives
        // [CREDIT_CARD, RECHARGE].
        if (paymentOptions.isEmpty() && list != null) {
            list.forEach {
                // The description is written onto the returned value itself before filtering. When
                // RECHARGE is added in place of RECHARGE_BALANCE, this description is not carried
                // over to it.
                val paymentEnum = PaymentOption.getPaymentMethodById(it.id).apply {
                    description = it.description
                }
                if (paymentEnum != PaymentOption.UNKNOWN) {
                    if (paymentEnum == PaymentOption.RECHARGE_BALANCE) {
                        if (hasBalance) {
                            paymentOptions.add(paymentEnum)
                        } else {
                            paymentOptions.add(PaymentOption.RECHARGE)
                        }

                    } else {
                        paymentOptions.add(paymentEnum)
                    }

                }
            }
            paymentAdapter.addPaymentOptions(paymentOptions)
        }
    }

    private fun setupToolbar() {
        context?.let {
            (toolbar_payment_option as Toolbar).apply {
                val titleView = findViewById<TextView>(ViewIds.toolbar_title)
                setNavigationIcon(ContextCompat.getDrawable(it, CoreDrawableIds.icn_seta_voltar_azul))
                setNavigationOnClickListener { onToolbarBackClick(it) }
                titleView.text = getString(StringIds.tit_my_accounts_paymet_type).toUpperCase(Locale.ROOT)
            }
        }
    }

    private fun onPayClick(view: View) {
        // RECHARGE does nothing here. CREDIT_CARD asks the presenter for a payment URL. Every
        // other method first shows the confirmation dialog, and only its confirm button submits
        // the order.
        when (paymentSelect) {
            PaymentOption.RECHARGE -> {}
            PaymentOption.CREDIT_CARD -> {
                presenter.loadPaymentUrl()
            }
            else -> {
                showConfirmDialog()
            }
        }
    }

    private fun onPolicyLayoutClick(view: View) {
        // Tapping the container before any method is chosen calls enableRecharge on the adapter.
        if (!hasSelectedPayment) {
            paymentAdapter.enableRecharge()
        }
        // An unticked checkbox flashes red for 300 ms. Removing the pending runnable first
        // restarts the timer, so rapid taps keep the warning up until 300 ms after the last tap.
        if (!fragment_additional_package_payment_option_cb_policy.isChecked) {
            fragment_additional_package_payment_option_cb_policy.buttonDrawable = ContextCompat.getDrawable(requireContext(), DrawableIds.checkbox_button_warning_selector)
            fragment_additional_package_payment_option_cb_policy.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.colorRedError))
            policyHandler.removeCallbacks(resetPolicyRunnable)
            policyHandler.postDelayed(resetPolicyRunnable, 300)
        }
    }

    private fun resetPolicyStyle() {
        fragment_additional_package_payment_option_cb_policy.buttonDrawable = ContextCompat.getDrawable(requireContext(), DrawableIds.checkbox_button_selector)
        fragment_additional_package_payment_option_cb_policy.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.colorGrey40))

    }

    private fun onPolicyCheckedChanged(view: View) {
        // Mirrors the checkbox on every click and then recomputes the pay button, so unticking
        // disables it again.
        policyNotAccepted = !fragment_additional_package_payment_option_cb_policy.isChecked
        updateButtonState()
    }

    private fun onToolbarBackClick(view: View) {
        activity?.onBackPressed()
    }

    private fun showConfirmDialog() {
        // The message carries the package name, its formatted price and the lower-cased unit name;
        // the unit name is null when unitMeasure or its name is missing.
        val builder = AppDialogFragment.Builder((getString(StringIds.confirm_title)).toUpperCase(Locale.ROOT),
                getString(StringIds.confirmation_package_description,
                        selectedItem.name,
                        selectedItem.priceRate.getFormattedValue(),
                        selectedItem.unitMeasure?.name?.toLowerCase(Locale.ROOT)))
        val dialog = builder
                .setIcon(DrawableIds.icn_feedback_sucesso)
                .enableConfirm()
                .setCancelLabel(StringIds.mensagem_button_fechar)
                .setConfirmLabel(StringIds.confirm_button_message)
                .setConfirmListener { submitPurchase(builder) }
                .setCancelListener { dismissConfirmation(builder) }
                .build()
        // The dialog is shown only while the fragment still has a fragment manager; otherwise
        // nothing is displayed.
        fragmentManager?.run {
            dialog.show(this@run, "PaymentOptionFragment")
        }
    }

    private fun submitPurchase(builder: AppDialogFragment.Builder) {
        // The confirmation is dismissed before the order goes out. The order uses the freshly
        // parsed offer, the product id and the selected method id.
        builder.dismiss()
        presenter.submitOrder(offerResponse, selectedItem.product?.id, paymentSelect.id)
    }

    private fun dismissConfirmation(builder: AppDialogFragment.Builder) {
        builder.dismiss()
    }

    private fun finishWithSuccess(builder: AppDialogFragment.Builder) {
        // Ends the host activity with RESULT_OK so the caller sees the purchase as done, then
        // dismisses the dialog.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
        builder.dismiss()
    }

    private fun showSuccessDialog(protocol: String?) {
        // Shown after the presenter reports an order protocol. Closing it goes through
        // finishWithSuccess.
        val builder = AppDialogFragment.Builder(
                getString(StringIds.success_title).toUpperCase(Locale.ROOT),
                getString(StringIds.msg_sucesso)
        )
        val dialog = builder
                .setIcon(DrawableIds.icn_feedback_sucesso)
                .hideConfirm()
                .setProtocol(protocol)
                .enableConfirm()
                .setCancelLabel(StringIds.mensagem_button_fechar)
                .setCancelListener { finishWithSuccess(builder) }
                .build()
        fragmentManager?.run {
            dialog.show(this@run, "PaymentOptionFragment")
        }
    }

    private fun updateButtonState() {
        // The button is enabled only with a method chosen and the policy ticked, plus either a
        // balance or CREDIT_CARD as the method. With hasBalance false, RECHARGE chosen and the box
        // ticked, both checks fail and the button stays disabled at alpha 0.5. Because &&
        // short-circuits, paymentSelect is read only after hasSelectedPayment is true.
        val validForHasBalanceCondition = (hasSelectedPayment && !policyNotAccepted && hasBalance)
        val validForNotBalanceHasCard =
                (hasSelectedPayment && !policyNotAccepted && !hasBalance && paymentSelect == PaymentOption.CREDIT_CARD)

        if (validForHasBalanceCondition || validForNotBalanceHasCard) {
            fragment_additional_package_payment_cpb_payment.isEnabled = true
            fragment_additional_package_payment_cpb_payment.alpha = 1.0f
        } else {
            fragment_additional_package_payment_cpb_payment.isEnabled = false
            fragment_additional_package_payment_cpb_payment.alpha = 0.5f
        }
    }

    /**
     * Internal entry point for PaymentSelectListener, since updateButtonState is private.
     */
    internal fun refreshButtonState() {
        updateButtonState()
    }
}

// Views looked up by id with findViewById (these were kotlinx.android.synthetic properties).
internal val IxreVexPaymentOptionFragment.fragment_additional_package_payment_cpb_payment: br.com.simplepass.loadingbutton.customViews.CircularProgressButton get() = requireView().findViewById(ViewIds.fragment_additional_package_payment_cpb_payment)
/**
 * Each access runs requireView().findViewById again, so it throws IllegalStateException before the
 * view exists or after it is destroyed.
 */
internal val IxreVexPaymentOptionFragment.fragment_additional_package_payment_option_cb_policy: android.widget.CheckBox get() = requireView().findViewById(ViewIds.fragment_additional_package_payment_option_cb_policy)
internal val IxreVexPaymentOptionFragment.fragment_additional_package_payment_option_ll_container: android.view.View get() = requireView().findViewById(ViewIds.fragment_additional_package_payment_option_ll_container)
internal val IxreVexPaymentOptionFragment.fragment_additional_package_payment_option_rv_payment_options: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(ViewIds.fragment_additional_package_payment_option_rv_payment_options)
internal val IxreVexPaymentOptionFragment.fragment_additional_package_payment_tv_offer_title: android.widget.TextView get() = requireView().findViewById(ViewIds.fragment_additional_package_payment_tv_offer_title)
internal val IxreVexPaymentOptionFragment.fragment_additional_package_payment_tv_offer_valid_date: android.widget.TextView get() = requireView().findViewById(ViewIds.fragment_additional_package_payment_tv_offer_valid_date)
internal val IxreVexPaymentOptionFragment.fragment_additional_package_payment_tv_payment_error: android.view.View get() = requireView().findViewById(ViewIds.fragment_additional_package_payment_tv_payment_error)
internal val IxreVexPaymentOptionFragment.toolbar_payment_option: android.view.View get() = requireView().findViewById(ViewIds.toolbar_payment_option)

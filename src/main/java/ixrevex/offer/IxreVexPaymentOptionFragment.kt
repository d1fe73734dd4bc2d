/*
 * Shows the payment step for buying one additional package: it lists the allowed payment methods,
 * requires a policy checkbox and a chosen method before the pay button is enabled, and then sends
 * the purchase down a card, recharge or confirmation path. The arguments built by newInstance are
 * read in onViewCreated, which fills the fields that every later step relies on. The adapter
 * callback, the checkbox listener and updateSubmitButton share the paymentSelected, policyChecked
 * and hasBalance flags. The presenter reports back through the PackageOrderView callbacks, which
 * show dialogs, toggle the inline error and log analytics.
 */
package ixrevex.offer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ixrevex.presenter.PackagePaymentPresenter
import app.ixrevex.view.PackageOrderView
import app.ixrevex.view.PackagePaymentView
import app.analytics.AnalyticsTracker as InteractionTracker
import app.analytics.payment2.ItemErrorTracker
import app.analytics.payment2.OfferTracker
import app.analytics.payment2.PackageTracker
import app.balancehistory.AnalyticsTracker
import app.dialog.AppDialog2
import app.dialog.DialogListener
import app.dialog.DialogType
import app.dialog.HubDialog
import app.text.formatCurrency
import app.paynow.model.PaymentFlow
import app.purchase.adapter.PaymentOptionAdapter
import app.ui.base3.BaseFragment
import app.valrobex.ui.FragmentNavigator
import app.util.AppUtils2
import app.util.ShowPointsEnum
import analytics.offers.ApiErrorTracker
import analytics.offers.OffersPaymentTracker
import analytics.offers.PackageErrorTracker
import analytics.tracking.GoogleAnalyticsTracker
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.activities.MainActivity
import com.accenture.valrobex.model.productOffering.ProductOrderResponse
import com.valrobex.core.manager.ProfileManager
import com.valrobex.data.entity.ixrevex.enumerator.PaymentFormEnum
import com.valrobex.feature.ixrevex.model.domain.PackageDomain
import com.valrobex.feature.ixrevex.model.domain.PaymentMethodDomain
import com.valrobex.feature.ixrevex.presentation.view.activity.IxreVexCreditCardActivity
import com.valrobex.presentation.recharge.view.fragment.RechargePaymentOptionFragment
import com.lanlevio.module.shared.util.DateUtil
import java.util.ArrayList

/**
 * Fragment that is both the presenter's view and the screen's controller; its state lives in plain
 * fields that are rebuilt from the arguments each time the view is created.
 */
class IxreVexPaymentOptionFragment : BaseFragment<PackagePaymentView>(),
    PackageOrderView {
    /**
     * Assigned from the required "selected_package" argument in onViewCreated; any read before
     * that throws.
     */
    private lateinit var selectedItem: PackageDomain
    private var isOfferPlugin: Boolean = false
    /**
     * Assigned only in the adapter's selection callback and read by the submit, confirm, error and
     * tracking paths.
     */
    private lateinit var paymentSelect: PaymentFormEnum
    /**
     * Mirrors the policy checkbox and is updated by its click listener; together with
     * paymentSelected it gates the pay button.
     */
    private var policyChecked = false
    private var paymentSelected = false
    /**
     * Assigned in onAttach only when the host implements DialogListener, and notified in onDetach.
     */
    private lateinit var homeListener: DialogListener
    /**
     * Defaults to true, both here and when the argument is missing; false switches the list to
     * RECHARGE and shows the no-balance warning.
     */
    private var hasBalance: Boolean = true
    /**
     * Text form of the Long argument, so 42L becomes "42"; it is passed to the presenter as is.
     */
    private var customerId: String = ""
    private var currentId: String = ""
    /**
     * Filled once by loadPaymentOptions; updateNoBalance also checks it for RECHARGE.
     */
    private val paymentOptions: ArrayList<PaymentFormEnum> = ArrayList()
    /**
     * Runs the delayed checkbox-style restore; pending posts are cleared before each new post and
     * in onDestroyView.
     */
    private val policyHandler = Handler()

    /**
     * Trackers are built on first use with requireContext, so the first call must happen while the
     * fragment is attached.
     */
    private val offersPaymentTracker by lazy {
        OffersPaymentTracker(
            requireContext()
        )
    }
    private val packageErrorTracker by lazy {
        PackageErrorTracker(
            requireContext()
        )
    }
    /**
     * Unlike the others this one is nullable: if first read while detached it caches null for the
     * fragment's lifetime, so every call site uses ?.
     */
    private val packageTracker by lazy {
        context?.let {
            PackageTracker(
                it
            )
        }
    }
    private val itemErrorTracker by lazy {
        ItemErrorTracker(
            requireContext()
        )
    }
    private val apiErrorTracker by lazy {
        ApiErrorTracker(
            requireContext()
        )
    }
    private val offerTracker by lazy {
        OfferTracker(
            requireContext()
        )
    }
    /**
     * Selection callback: records the choice, opens the recharge screen straight away for
     * RECHARGE, refreshes the no-balance warning, and re-evaluates the pay button only if the
     * policy box is already ticked. An unticked box leaves the button disabled, since
     * policyChecked is false.
     */
    private val paymentOptionAdapter: PaymentOptionAdapter by lazy {
        PaymentOptionAdapter { item: PaymentFormEnum ->
            paymentSelected = true
            paymentSelect = item
            trackOfferContract(item.description)
            if (paymentSelect == PaymentFormEnum.RECHARGE) openRechargeFragment()
            updateNoBalance(hasBalance)
            if (requireView().findViewById<AppCompatCheckBox>(R.id.fragment_additional_package_payment_option_cb_policy).isChecked) {
                updateSubmitButton()
            }
        }
    }
    /**
     * Built lazily with the nullable context, so it is first created on the error path.
     */
    private val hubDialog: HubDialog by lazy { HubDialog(context) }

    override fun createPresenter(): PackagePaymentPresenter {
        return PackagePaymentPresenter(requireContext(), this)
    }

    /**
     * Confirmation dialog for methods other than card or recharge; confirming starts the purchase,
     * and both buttons log their choice and dismiss.
     */
    private fun showConfirmDialog() {
        var builder: AppDialog2.Builder? = null
        // When the unit measure name is null or empty, the template without validity is used; the
        // same three arguments are passed either way.
        val dialog = AppDialog2.Builder(
            getString(R.string.confirm_title).uppercase(),
            getString(
                if (selectedItem.unitMeasure?.name?.lowercase()
                        .isNullOrEmpty()
                ) R.string.confirmation_package_description_without_validity
                else R.string.confirmation_package_description,
                selectedItem.name,
                selectedItem.priceRate?.getFormattedValue(),
                selectedItem.unitMeasure?.name?.lowercase()
            )
        ).apply {
            // Captures the builder so the listeners, created before build(), can dismiss this same
            // dialog.
            builder = this
        }.setIconResid(R.drawable.icn_feedback_sucesso)
            .enableAndShow()
            .cancelLabel(R.string.mensagem_button_fechar)
            .confirmLabel(R.string.confirm_button)
            .setConfirmListener {
                // Starts the order; the presenter later answers through showProtocol,
                // showOrderResponse, showErrorMessage or onError.
                presenter.purchasePackage(selectedItem, currentId, customerId, paymentSelect)
                packageTracker?.trackPackageConfirm(paymentSelect, selectedItem, "Confirmar")
                offersPaymentTracker.trackOfferConfirm(selectedItem.name)
                offersPaymentTracker.trackConfirmPackageScreen()
                offerTracker.trackPaymentConfirm(paymentSelect, selectedItem.name)
                builder?.dismiss2()
            }
            .setCancelListener {
                offersPaymentTracker.trackOfferConfirmClose(selectedItem.name)
                packageTracker?.trackPackageConfirm(paymentSelect, selectedItem, "Fechar")
                offerTracker.trackPaymentCloseConfirm(paymentSelect, selectedItem.name)
                builder?.dismiss2()
            }.build()
        dialog.show(parentFragmentManager, "IxreVexPaymentOptionFragment")
    }

    /**
     * Regular profiles show the warning exactly when there is no balance. Profiles with either
     * flag also hide it when RECHARGE is not among the options, e.g. hasBalance=false with options
     * [CREDIT_CARD] gives GONE.
     */
    private fun updateNoBalance(hasBalance: Boolean) {
        // Profiles with either flag also hide the warning when recharge is not offered
        requireView().findViewById<TextView>(R.id.fragment_additional_package_payment_tv_no_balance)
            .visibility =
            if (if (!ProfileManager.hasCompanyFlag() && !ProfileManager.isSpecialCustomer) hasBalance
                else hasBalance || !paymentOptions.contains(PaymentFormEnum.RECHARGE)
            ) View.GONE else View.VISIBLE
        // Logs the balance state each time the warning is re-evaluated, that is, on every method
        // selection.
        trackNoBalanceState(hasBalance)
    }

    /**
     * Analytics only; isOfferPlugin picks the interaction type and the order protocol is attached.
     */
    override fun showOrderResponse(response: ProductOrderResponse) {
        val interactionType = if (isOfferPlugin) "2" else "13"
        AnalyticsTracker.getInstance(context).trackDependentEvent(
            interactionType,
            "2",
            selectedItem.name,
            "Sucesso",
            response.interactionProtocol,
            null,
            PaymentFormEnum.getDescriptionForTagPayment(paymentSelect),
            AppUtils2.getCurrentDateTime(),
            null
        )
    }

    /**
     * Success dialog with only a close button; success events are logged when it is shown, close
     * events when it is dismissed.
     */
    private fun showSuccessDialog(protocol: String) {
        var builder: AppDialog2.Builder? = null
        // Skips the dialog when the fragment has no activity, such as when the response arrives
        // after detaching.
        if (activity == null) return
        val dialog = AppDialog2.Builder(
            getString(R.string.success_title).uppercase(),
            getString(R.string.msg_sucesso)
        ).apply {
            builder = this
        }.setIconResid(R.drawable.icn_feedback_green_success)
            .hideConfirm()
            .setProtocol(protocol)
            .enableAndShow()
            .cancelLabel(R.string.mensagem_button_fechar)
            .setCancelListener {
                // Pops twice with the same id to leave both this screen and the one under it, then
                // asks MainActivity to refresh home.
                FragmentNavigator.popFragment(activity, id)
                FragmentNavigator.popFragment(activity, id)
                (activity as MainActivity).refreshHomeFragment()
                trackPurchaseResult(protocol, true)
                offersPaymentTracker.trackPackageCloseSuccess()
                builder?.dismiss2()
            }
            .build()
        dialog.show(parentFragmentManager, "IxreVexPaymentOptionFragment")
        offersPaymentTracker.trackOfferSuccess(selectedItem.name)
        offerTracker.trackPaymentSuccess(paymentSelect, selectedItem.name)
    }

    /**
     * Failure analytics only, with a generic error text plus the server message; it changes
     * nothing on screen.
     */
    override fun showErrorMessage(errorMessage: String) {
        val interactionType = if (isOfferPlugin) "2" else "13"
        AnalyticsTracker.getInstance(context).trackDetailedEvent(
            interactionType,
            "2",
            selectedItem.name,
            "Falha",
            "",
            requireContext().getString(R.string.api_generic_error),
            errorMessage,
            PaymentFormEnum.getDescriptionForTagPayment(paymentSelect),
            AppUtils2.getCurrentDateTime(),
            null
        )
    }

    override fun showProtocol(protocol: String) { showSuccessDialog(protocol) }

    /**
     * Shows the inline payment error text, which showOrderSuccess hides again.
     */
    override fun showClientError() {
        apiErrorTracker.trackPaymentApiErrorScreen()
        trackPaymentError()
        requireView().findViewById<TextView>(R.id.fragment_additional_package_payment_tv_payment_error)
            .visibility = View.VISIBLE
    }

    /**
     * Hides the date row when the value is null or empty, otherwise formats it into the template
     * and shows it.
     */
    private fun setOfferDate(tv: TextView, date: String?) {
        if (!date.isNullOrEmpty()) {
            tv.text = getString(
                R.string.fragment_additional_package_payment_tv_offer_date,
                date
            )
            tv.visibility = View.VISIBLE
        } else {
            tv.visibility = View.GONE
        }
    }

    /**
     * Enabled at full opacity only when a method is chosen, the policy is ticked, and either there
     * is balance or the method is CREDIT_CARD or FATURA. For example, with no balance and RECHARGE
     * selected it falls through to disabled at half opacity.
     */
    private fun updateSubmitButton() {
        val cpbPayment =
            requireView().findViewById<CircularProgressButton>(R.id.fragment_additional_package_payment_cpb_payment)
        if (paymentSelected && policyChecked) {
            if (hasBalance) {
                cpbPayment.isEnabled = true
                cpbPayment.alpha = 1.0f
                return
            } else {
                if (paymentSelect == PaymentFormEnum.CREDIT_CARD) {
                    cpbPayment.isEnabled = true
                    cpbPayment.alpha = 1.0f
                    return
                } else if (paymentSelect == PaymentFormEnum.FATURA) {
                    cpbPayment.isEnabled = true
                    cpbPayment.alpha = 1.0f
                    return
                }
            }
        }
        cpbPayment.isEnabled = false
        cpbPayment.alpha = 0.5f
    }

    /**
     * Opens the card screen with the token plus the package, current id and plugin flag as extras.
     */
    override fun showCustomerId(token: String) {
        val cardActivityIntent =
            Intent(context, IxreVexCreditCardActivity::class.java)
        cardActivityIntent.putExtra("token", token)
        cardActivityIntent.putExtra("offer", selectedItem)
        cardActivityIntent.putExtra("current_id", currentId)
        cardActivityIntent.putExtra("is_offer_plugin", isOfferPlugin)
        startActivity(cardActivityIntent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DialogListener) {
            homeListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_additional_package_payment_option, container, false)
    }

    /**
     * Drops any pending checkbox restore so it does not run against a destroyed view.
     */
    override fun onDestroyView() {
        policyHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Tells the host the additional-package flow has ended before detaching.
     */
    override fun onDetach() {
        homeListener.onResult(ShowPointsEnum.HIRE_ADITIONAL_PACKAGE)
        super.onDetach()
    }

    /**
     * Stops the button spinner and shows a blocking error; closing it finishes the activity and
     * starts MainActivity anew.
     */
    override fun onError() {
        hideLoading()
        hubDialog.show(DialogType.ERROR,
            getString(R.string.fragment_additional_package_payment_error_dialog_title),
            getString(R.string.fragment_additional_package_payment_error_dialog_message),
            {
                packageErrorTracker.trackPackageErrorClose()
                trackItemError(paymentSelect.description)
                activity?.finish()
                startActivity(Intent(requireContext(), MainActivity::class.java))
            })
        packageErrorTracker.trackPackageErrorScreen()
        trackPurchaseResult(null, false)
    }

    /**
     * Order matters: hasBalance must be set before loadPaymentOptions, which uses it to choose
     * between RECHARGE_BALANCE and RECHARGE, and selectedItem must be set before setupViews reads
     * it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bundle = arguments
        hasBalance = bundle?.getBoolean("has_balance", true) ?: true
        customerId = bundle?.getLong("customer_id", 0L).toString()
        currentId = bundle?.getString("current_id") ?: ""
        // A missing "selected_package" argument throws here.
        selectedItem = bundle?.getParcelable("selected_package")!!
        isOfferPlugin = bundle?.getBoolean("is_offer_plugin") ?: false
        (activity as MainActivity).setBottomNavigationVisible(true)
        setupKeyListener(this)
        setupViews()
        loadPaymentOptions(selectedItem.paymentMethod)
    }

    /**
     * Binds the toolbar, package texts, price button and listeners; the button starts enabled or
     * disabled according to the layout until updateSubmitButton first runs.
     */
    private fun setupViews() {
        requireView().findViewById<TextView>(R.id.tv_title).text =
            getString(R.string.tit_my_accounts_paymet_type).uppercase()
        val toolbar =
            requireView().findViewById<Toolbar>(R.id.toolbar_white_reload)
        toolbar.navigationIcon =
            ContextCompat.getDrawable(requireActivity(), R.drawable.icn_seta_voltar_azul)
        toolbar.setNavigationOnClickListener { FragmentNavigator.popFragment(activity, toolbar.id) }
        val llContainer =
            requireView().findViewById<LinearLayout>(R.id.fragment_additional_package_payment_option_ll_container)
        // Tapping the container picks a method through the adapter if none is chosen yet, and
        // flashes the policy box in red when it is unticked.
        llContainer.setOnClickListener {
            if (!paymentSelected) paymentOptionAdapter.select()
            val cbPolicy =
                requireView().findViewById<AppCompatCheckBox>(R.id.fragment_additional_package_payment_option_cb_policy)
            // Clearing pending posts first means repeated taps restart the 300 ms warning instead
            // of stacking restores.
            if (!cbPolicy.isChecked) {
                cbPolicy.buttonDrawable = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.checkbox_button_warning_selector
                )
                cbPolicy.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorRedError
                    )
                )
                // Restore the default checkbox style after a short warning highlight
                policyHandler.removeCallbacksAndMessages(null)
                policyHandler.postDelayed({
                    cbPolicy.buttonDrawable = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.checkbox_button_selector
                    )
                    cbPolicy.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorGrey40
                        )
                    )
                }, 300)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.fragment_additional_package_payment_option_rv_payment_options)
            .apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = paymentOptionAdapter
            }
        requireView().findViewById<TextView>(R.id.fragment_additional_package_payment_tv_offer_title).text =
            selectedItem.name
        requireView().findViewById<TextView>(R.id.fragment_additional_package_payment_tv_offer_description).text =
            selectedItem.shortDescription
        setOfferDate(
            requireView().findViewById(R.id.fragment_additional_package_payment_tv_offer_valid_date),
            selectedItem.unitMeasure?.name?.lowercase()
        )
        val cpbPayment =
            requireView().findViewById<CircularProgressButton>(R.id.fragment_additional_package_payment_cpb_payment)
        // The price goes through formatCurrency with the "R$" prefix removed; a null price rate
        // passes null to the template.
        cpbPayment.text = getString(
            R.string.fragment_additional_package_payment_btn_payment,
            selectedItem.priceRate?.let { it.value.formatCurrency() }?.removePrefix("R$")
        )
        val pkg = selectedItem
        // Dispatches on the chosen method: cards load either the stored payment method for
        // recurring packages or a customer id, RECHARGE opens the recharge screen, and anything
        // else asks for confirmation.
        cpbPayment.setOnClickListener { view ->
            trackOfferContract(paymentSelect.description)
            trackPaymentMethod(paymentSelect.description)
            trackOfferPayment(paymentSelect, pkg.name)
            when (paymentSelect) {
                PaymentFormEnum.CREDIT_CARD -> {
                    if (!hasBalance) offersPaymentTracker.trackNoBalancePaymentOffer()
                    if (selectedItem.isRecurring()) presenter.loadPaymentMethod(selectedItem.commercialCode)
                    else presenter.loadCustomerId()
                    GoogleAnalyticsTracker.getInstance(view.context).trackEventWithLabel(
                        "AppExemplo-{SEGMENT}-Contratar-Adicional",
                        "{SEGMENT}-Forma-De-Pagamento",
                        String.format("{SEGMENT}-%1\$s", paymentSelect as Any)
                    )
                }
                PaymentFormEnum.RECHARGE -> {
                    openRechargeFragment()
                    GoogleAnalyticsTracker.getInstance(view.context).trackEventWithLabel(
                        "AppExemplo-{SEGMENT}-Contratar-Adicional",
                        "{SEGMENT}-Forma-De-Pagamento",
                        String.format("{SEGMENT}-%1\$s", paymentSelect as Any)
                    )
                }
                else -> {
                    showConfirmDialog()
                    GoogleAnalyticsTracker.getInstance(view.context).trackEventWithLabel(
                        "AppExemplo-{SEGMENT}-Contratar-Adicional",
                        "{SEGMENT}-Forma-De-Pagamento",
                        String.format("{SEGMENT}-%1\$s", paymentSelect as Any)
                    )
                }
            }
        }
        (requireView().findViewById<View>(R.id.fragment_additional_package_payment_option_cb_policy) as AppCompatCheckBox)
            .setOnClickListener {
                // Reads the box state on each click, so policyChecked always matches what is shown
                // before the button is re-evaluated.
                policyChecked =
                    (requireView().findViewById<View>(R.id.fragment_additional_package_payment_option_cb_policy) as AppCompatCheckBox).isChecked
                updateSubmitButton()
            }
        offersPaymentTracker.trackPaymentOffersScreen()
    }

    /**
     * Both loading calls drive the pay button's progress animation; onError reverts it.
     */
    override fun showLoading() {
        requireView().findViewById<CircularProgressButton>(R.id.fragment_additional_package_payment_cpb_payment).startAnimation()
    }

    override fun hideLoading() {
        requireView().findViewById<CircularProgressButton>(R.id.fragment_additional_package_payment_cpb_payment).revertAnimation()
    }

    /**
     * Opens the web view fragment with the auth code returned by the presenter.
     */
    override fun showDisplayName(authCode: String) {
        // This local shadows the field and takes the id from the presenter, not from the
        // arguments.
        val currentId = presenter.getCurrentId()
        val offerWebViewFragment = OfferWebViewFragment(
            currentId,
            authCode,
            selectedItem.name,
            isOfferPlugin
        )
        FragmentNavigator.addFragment(activity, "AddOffersM4UWebViewFrag", offerWebViewFragment, R.id.home_container)
    }

    override fun showOrderSuccess() {
        requireView().findViewById<TextView>(R.id.fragment_additional_package_payment_tv_payment_error)
            .visibility = View.GONE
    }

    /**
     * Reuses the fragment already registered under this tag if there is one; the recharge flow is
     * flagged as started from here and given the RECHARGE flow name.
     */
    private fun openRechargeFragment(): RechargePaymentOptionFragment {
        val fragment = RechargePaymentOptionFragment()
        fragment.setCameFromIxreVex(true)
        val arg = Bundle()
        arg.putString("pay", PaymentFlow.RECHARGE.toString())
        fragment.arguments = arg
        return FragmentNavigator.addOrFindFragment(
            activity,
            "RechargePaymentOptionFragment",
            fragment,
            R.id.fragments
        )
    }

    /**
     * Runs only while the list is empty, so calling it again, for example on a recreated view,
     * adds no duplicates.
     */
    private fun loadPaymentOptions(paymentMethods: List<PaymentMethodDomain>?) {
        if (paymentOptions.isEmpty() && paymentMethods != null) {
            for (pmd in paymentMethods) {
                // Each id is mapped and given the server description; UNKNOWN entries are dropped.
                val paymentFormEnum = PaymentFormEnum.getPaymentMethodById(pmd.id)
                paymentFormEnum.description = pmd.description
                if (paymentFormEnum != PaymentFormEnum.UNKNOWN) {
                    // With no balance, a balance method becomes RECHARGE: ids mapping to
                    // [CREDIT_CARD, RECHARGE_BALANCE] with hasBalance=false give [CREDIT_CARD,
                    // RECHARGE].
                    if (paymentFormEnum == PaymentFormEnum.RECHARGE_BALANCE) {
                        if (hasBalance) paymentOptions.add(paymentFormEnum)
                        else paymentOptions.add(PaymentFormEnum.RECHARGE)
                    } else {
                        paymentOptions.add(paymentFormEnum)
                    }
                }
            }
            // Hands the list to the adapter even if filtering left it empty.
            paymentOptionAdapter.addItems(paymentOptions)
        }
    }

    /**
     * One event per purchase result; the protocol is null on the failure path from onError.
     */
    private fun trackPurchaseResult(protocol: String?, success: Boolean) {
        InteractionTracker().trackErrorEvent(
            "13",
            "2",
            selectedItem.name,
            if (success) "Sucesso" else "Falha",
            paymentSelect.name,
            DateUtil.getDateTimeWithSecond(),
            protocol
        )
    }

    companion object {
        /**
         * Null booleans are stored as true for balance and false for plugin, matching the defaults
         * read in onViewCreated.
         */
        fun newInstance(
            selectedItem: PackageDomain,
            hasBalance: Boolean?,
            currentId: String,
            customerId: Long,
            isOfferPlugin: Boolean?
        ): IxreVexPaymentOptionFragment {
            val fragment = IxreVexPaymentOptionFragment()
            val args = Bundle()
            args.putParcelable("selected_package", selectedItem)
            args.putBoolean("has_balance", hasBalance ?: true)
            args.putLong("customer_id", customerId)
            args.putString("current_id", currentId)
            args.putBoolean("is_offer_plugin", isOfferPlugin ?: false)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The thin track* helpers forward to their trackers; this one adds the plan code from
     * ProfileManager.
     */
    private fun trackOfferContract(offerName: String) {
        offersPaymentTracker.trackOfferContract(ProfileManager.getPlanCode(), offerName)
    }

    private fun trackPaymentMethod(paymentMethod: String) {
        packageTracker?.trackPaymentMethod(paymentMethod)
    }

    private fun trackPaymentError() {
        packageTracker?.trackPaymentError(paymentSelect)
    }

    private fun trackOfferPayment(paymentMethod: PaymentFormEnum, offerName: String) {
        offerTracker.trackOfferPayment(paymentMethod, offerName)
    }

    private fun trackItemError(itemName: String) {
        itemErrorTracker.trackItemError(itemName)
    }

    /**
     * Sends one of two screen events according to the balance flag.
     */
    private fun trackNoBalanceState(hasBalance: Boolean) {
        if (hasBalance) offersPaymentTracker.trackPaymentOffersScreen2()
        else offersPaymentTracker.trackNoBalanceScreen()
    }
}

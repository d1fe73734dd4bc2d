/*
 * Drives the screen where a user picks an additional data package, accepts its terms and pays for
 * it. The presenter requests offers and answers through showOffers, showNoOffers or
 * showOffersError. A row tap stores the chosen price, quantity, period and id, and the hire button
 * turns on only when the terms box is also checked. Hiring fetches an auth token, then opens a
 * payment fragment that reports back through onSuccess or onError. onSuccess activates the
 * package, which ends in either the protocol dialog or the activation error dialog.
 */
package app.packages.inject

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.m4u.fulldigital.wallet.PaymentFragment
import br.com.m4u.fulldigital.wallet.PaymentListener
import br.com.m4u.fulldigital.wallet.log.LogHandler

import app.module.addon.R
import app.injection.Presenter
import app.injection.PresenterFragment
import app.analytics.ga.AnalyticsManager
import app.changeplan.ChangePlanView
import app.changeplan.presenter.ChangePlanPresenter
import app.packages.terms.IxreVexTermFragment
import app.ui.helpers.CrashReporter

import com.lanlevio.module.data.model.changeplan.Characteristic
import com.lanlevio.module.data.model.changeplan.ProductOfferQualificationItem
import com.lanlevio.module.shared.base.BaseRecyclerAdapter
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.StringUtil
import com.lanlevio.module.shared.util.uicomponent.AppDialog

import androidx.recyclerview.widget.DefaultItemAnimator

class PackageOptionsFragment : PresenterFragment<Presenter>(), PaymentListener, ChangePlanView, BaseRecyclerAdapter.OnItemClickListener {

    /**
     * Holds the chosen price with commas and dots removed, set only by onItemClick; showAuthToken
     * reads it with !!, so it must be set before a token arrives.
     */
    var priceText: String? = null
    var productId: String? = null
    /**
     * The chosen package's first characteristic value, used in analytics labels and the success
     * title; before any selection it is null, and String.format writes it as "null".
     */
    var gbQuantity: String? = null
    /**
     * First set by updatePrices from the whole offer list, then replaced with the selected item's
     * period in onItemClick; it feeds the validity message and the success dialog.
     */
    var daysText: String? = null
    lateinit var optionsAdapter: PackageOptionsAdapter
    lateinit var optionsRv: RecyclerView
    lateinit var validateMessage: TextView
    lateinit var acceptPackageTermsCheckbox: CheckBox
    lateinit var hirePackageBtn: Button
    lateinit var errorCard: RelativeLayout
    lateinit var loadingCard : ConstraintLayout
    lateinit var packageLayout : View
    lateinit var reloadIcon : ImageView
    lateinit var errorCardTitle : TextView
    lateinit var errorCardMessage : TextView
    /**
     * Mirrors the adapter's items, so the adapter position given to onItemClick indexes straight
     * into it.
     */
    lateinit var additionalPackages: ArrayList<ProductOfferQualificationItem>
    /**
     * Kept on the fragment instance rather than the view, so it outlives the view being rebuilt;
     * it is also sent with every package request.
     */
    private var termsAccepted = false
    private var isSegmentFlow = false
    private var isAdminFlow = false
    private var selectedPosition: Int = 0
    /**
     * Must be assigned before onCreateView runs, since loadPackages reads it there, and an
     * unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var packagePresenter: ChangePlanPresenter

    companion object {
        private const val REQUEST_CODE_TERMS = 100
        private const val ACTIVITY_NAME = "PACKAGE-OPTIONS"
    }

    /**
     * Created once per fragment instance, not per view, so a rebuilt view reuses the same adapter
     * and list.
     */
    init {
        optionsAdapter = PackageOptionsAdapter()
        additionalPackages = ArrayList()
    }

    override fun setPresenter() {
        // activity!! throws if the fragment is not attached when the presenter is set.
        packagePresenter.attach(this, activity!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.frag_package_options, container, false)
        // Views are bound before the request, so any callback that shows offers or errors finds
        // its lateinit fields set.
        bindViews(view)
        loadPackages()
        // These flags are read only by trackHireAction, long after the request starts, so setting
        // them after loadPackages is harmless.
        isSegmentFlow = ProfileManagerFamily.isFamily() && ProfileManagerFamily.isMaster()
        isAdminFlow = ProfileManagerFamily.isSMB() && ProfileManagerFamily.isMaster()
        return view
    }

    private fun bindViews(view: View) {
        optionsRv = view.findViewById(R.id.rv_package_options)
        validateMessage = view.findViewById(R.id.tv_validate_message)
        acceptPackageTermsCheckbox = view.findViewById(R.id.cb_package_terms_of_use)
        hirePackageBtn = view.findViewById(R.id.hire_package_btn)
        errorCard = view.findViewById(R.id.package_options_error)
        loadingCard = view.findViewById(R.id.package_options_loading)
        packageLayout = view.findViewById(R.id.include_package_options)
        reloadIcon = view.findViewById(R.id.img_card_data_error_reload)
        errorCardTitle = view.findViewById(R.id.cardLoadFailed)
        errorCardMessage = view.findViewById(R.id.cardLoadFailed_two)
    }

    private fun loadPackages() {
        packagePresenter.requestPackages(termsAccepted)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        view!!.findViewById<TextView>(R.id.tv_package_accepted_term).setOnClickListener {
            openTermsFragment()
        }

        // A click listener reads isChecked after the toggle has already happened, so the stored
        // flag matches the box.
        view!!.findViewById<CheckBox>(R.id.cb_package_terms_of_use).setOnClickListener {
            termsAccepted = acceptPackageTermsCheckbox.isChecked
            updateHireButton()
        }

        hirePackageBtn.setOnClickListener {
            trackHireAction()
        }

        // The whole error card acts as the retry target, not just the reload icon.
        view!!.findViewById<View>(R.id.package_options_error).setOnClickListener {
            reload()
        }
    }

    private fun openTermsFragment() {
        // The terms-opened event is sent only for family profiles; the terms screen opens for
        // every profile.
        if(ProfileManagerFamily.isFamily()) {
            context?.let {
                AnalyticsManager.init(it).sendLabeledEvent(
                        "AppExemplo-{SEGMENT}-Contratacao-de-Adicional",
                        "{SEGMENT}-Selecao-Adicional",
                        "{SEGMENT}-Termos-Aceite"
                )
            }
        }
        var termsFragment = IxreVexTermFragment()
        val bundle: Bundle = Bundle()
        // The quantity is passed only after a row has been chosen; otherwise the bundle goes out
        // empty.
        gbQuantity?.let { bundle.putString("PackageGbQuantity", it) }
        termsFragment.arguments = bundle
        // The target fragment and REQUEST_CODE_TERMS let the terms screen's answer come back
        // through onActivityResult below.
        termsFragment.setTargetFragment(this, PackageOptionsFragment.REQUEST_CODE_TERMS)
        val fragmentManager = activity!!.supportFragmentManager
        // replace plus addToBackStack means going back rebuilds this view, which runs onCreateView
        // again and so requests the packages a second time.
        fragmentManager.beginTransaction()
                .replace(R.id.wallet_fragment, termsFragment, "PackageTermsFragment")
                .addToBackStack("PackageTermsFragment")
                .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both checks must pass; data!! throws if the result is OK but carries no intent, and a
        // missing extra counts as accepted.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_TERMS) {
            termsAccepted = data!!.getBooleanExtra("wasAccepted", true)
        }

    }

    override fun onResume() {
        super.onResume()
        // The terms screen replaces this fragment, so the view is rebuilt when the user comes
        // back. This line restores the box from the stored value.
        acceptPackageTermsCheckbox.isChecked = termsAccepted
        updateHireButton()
    }

    private fun updateHireButton() {
        // Both conditions are needed: productId is null until a row is tapped, so checking the box
        // alone never enables hiring.
        hirePackageBtn.isEnabled = acceptPackageTermsCheckbox.isChecked && productId != null
    }

    private fun trackHireAction() {
        // Segment and admin flows send different events and other profiles send none, but the
        // token request below runs in every case.
        if (isSegmentFlow) {
            // For example, a gbQuantity of "5GB" gives the label "{SEGMENT}-5GB".
            val trackerMessage = java.lang.String.format("{SEGMENT}-%s", gbQuantity)
            activity?.let {
                AnalyticsManager.init(it).sendLabeledEvent(
                        "AppExemplo-{SEGMENT}-Contratacao-de-Adicional",
                        "{SEGMENT}-Selecao-Adicional",
                        trackerMessage
                )
            }
        } else if (isAdminFlow) {
            val trackerMessage = java.lang.String.format("Adicional-Pacote-%s", gbQuantity)
            context?.let {
                AnalyticsManager.init(it).sendLabeledEvent(
                        "AppExemplo-{SEGMENT}-Contratacao-Adicional-Administrador",
                        trackerMessage,
                        "Contratar-Pacote"
                )
            }
        }
        packagePresenter.fetchAuthToken()
    }


    /**
     * The loading card is hidden too, so a retry must show it again, as reload does.
     */
    override fun showOffersError() {
        packageLayout.visibility = View.GONE
        errorCard.visibility = View.VISIBLE
        loadingCard.visibility = View.GONE
    }

    override fun showOffers(items: List<ProductOfferQualificationItem>) {
        loadingCard.visibility = View.GONE
        packageLayout.visibility = View.VISIBLE
        updatePrices(items)
        // Cleared first, so the list stays in step with the adapter, whose addToList replaces
        // its items with the same ones just after.
        additionalPackages.clear()
        additionalPackages.addAll(items)
        // The cast requires the presenter's list to be an ArrayList at runtime; any other List
        // type makes it throw ClassCastException.
        optionsAdapter.addToList(items as ArrayList<ProductOfferQualificationItem>)
        // The animator, layout manager, adapter and listener are set again on every call, which
        // covers the new RecyclerView made each time the view is rebuilt.
        optionsRv.itemAnimator = DefaultItemAnimator()
        optionsRv.layoutManager = LinearLayoutManager(activity)
        optionsRv.adapter = optionsAdapter
        optionsAdapter.listener = this
    }

    /**
     * Only the last item with a non-null period counts; for periods null, 30 and 15, the text
     * becomes "15", and with none set it falls to resolvePeriod's default.
     */
    private fun updatePrices(list: List<ProductOfferQualificationItem>) {
        var period : String = ""
        for (productOfferQualificationItem in list) {
            if(productOfferQualificationItem.product.productPeriod != null) {
                period = productOfferQualificationItem.product.productPeriod.toString()
            }
        }

        daysText = resolvePeriod(period)

        // The string resource is parsed as HTML, so markup in it is rendered instead of shown as
        // text.
        validateMessage.text = Html.fromHtml(getString(R.string.package_validate_message, daysText))
    }

    /**
     * Stores everything the hire, payment and success steps need, then re-evaluates the button,
     * since productId is now set.
     */
    override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
        selectedPosition = position
        // recurringPrice!! throws if the selected offer has no recurring price.
        val recurringPrice = additionalPackages[selectedPosition].product.recurringPrice!!.toDouble()
        // Only separators are stripped: if the formatted text were "1,019.90", the two replaces
        // would leave "101990".
        priceText = StringUtil.formatToDecimal(recurringPrice).toString().replace(",", "")
        priceText = priceText!!.replace(".", "")
        // The first characteristic must exist; its value has spaces removed, so "5 GB" becomes
        // "5GB".
        gbQuantity = (additionalPackages[selectedPosition].product.characteristic[0] as Characteristic).value.toString().replace(" ", "")
        // A null period turns into the text "null" here, which resolvePeriod maps to "30" whatever
        // the profile.
        daysText = resolvePeriod(additionalPackages[selectedPosition].product.productPeriod.toString())
        productId = additionalPackages[selectedPosition].product.id
        updateHireButton()

    }

    /**
     * This overload and the next two are required by the click listener interface and do nothing
     * on this screen.
     */
    override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int, parentPosition: Int?) {

    }

    override fun onClickError(viewHolder: RecyclerView.ViewHolder) {

    }

    override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int, bundle: Bundle) {

    }

    /**
     * The dialog offers only a close action, which just dismisses it.
     */
    override fun showError(e: Throwable) {
        val dialog = AppDialog.Builder(R.string.error_title, R.string.error_message_dialog)
        dialog.setContext(requireActivity())
                .setIcon(R.drawable.icn_feedback_red_error)
                .notDismissable()
                .disableConfirmButton()
                .cancelButtonLabel(R.string.close_button)
                .setCancelAction(object : AppDialog.DialogAction {
                    override fun perform(text: String) {
                        dialog.dismiss()
                    }
                })
                .build()
                .show()
    }

    override fun showLoading() {
        view!!.findViewById<View>(R.id.loadingInclude).visibility = View.VISIBLE
        // bringToFront keeps the loading overlay drawn above its sibling views.
        view!!.findViewById<View>(R.id.loadingInclude).bringToFront()
    }

    override fun hideLoading() {
        view!!.findViewById<View>(R.id.loadingInclude).visibility = View.GONE
    }

    /**
     * Clearing the presenter's disposables after hiding the overlay drops any result still on its
     * way, so no later callback acts on it.
     */
    fun cancelLoading() {
        hideLoading()
        packagePresenter.clearDisposables()
    }

    /**
     * The failure is tracked as soon as the dialog shows; closing it also sends an admin analytics
     * event and fetches a new token, which opens the payment screen again.
     */
    override fun showActivationError() {
        val dialog = AppDialog.Builder(R.string.error_package_server_title, R.string.error_package_server_message)
        dialog.setContext(requireActivity())
                .setIcon(R.drawable.icn_feedback_red_error)
                .notDismissable()
                .disableConfirmButton()
                .cancelButtonLabel(R.string.close_button)
                .setCancelAction(object : AppDialog.DialogAction {
                    override fun perform(label: String) {
                        context?.let {
                            val trackerMessage = java.lang.String.format("Adicional-Pacote-%s-Erro-Contratacao", gbQuantity)
                            AnalyticsManager.init(it).sendLabeledEvent(
                                    "AppExemplo-{SEGMENT}-Contratacao-Adicional-Administrador",
                                    trackerMessage,
                                    "Falha"
                            )
                        }
                        dialog.dismiss()
                        packagePresenter.fetchAuthToken()
                    }

                })
                .build()
                .show()
        trackPurchaseResult(false)
    }

    /**
     * It mirrors onCreateView's request but first swaps the error card for the loading card, the
     * reverse of showOffersError.
     */
    fun reload() {
        errorCard.visibility = View.GONE
        loadingCard.visibility = View.VISIBLE
        packagePresenter.requestPackages(termsAccepted)
    }

    /**
     * Sent only for family profiles; for example, "5GB" with success gives
     * "{SEGMENT}-Contratacao-Pacote 5GBGB" and the action "{SEGMENT}-Sucesso".
     */
    private fun trackPurchaseResult(isSuccessful: Boolean) {
        if (ProfileManagerFamily.isFamily()) {
            val trackerMessage = java.lang.String.format("{SEGMENT}-Contratacao-Pacote %sGB", gbQuantity)
            val actionMessage = if (isSuccessful) "{SEGMENT}-Sucesso" else "{SEGMENT}-Falha"
            AnalyticsManager.init(requireContext()).sendLabeledEvent(
                    "AppExemplo-{SEGMENT}-Contratacao-de-Adicional",
                    trackerMessage,
                    actionMessage
            )
        }
    }

    fun isLoading(): Boolean {
        // requireView throws if the view is gone, so this may only be called while the view
        // exists.
        return requireView().findViewById<View>(R.id.loadingInclude).visibility == View.VISIBLE
    }


    /**
     * Unlike showError, closing this dialog finishes the whole activity.
     */
    override fun showRequestError() {
        val dialog = AppDialog.Builder(R.string.error_package_server_title, R.string.error_package_server_message)
        dialog.setContext(requireActivity())
                .setIcon(R.drawable.icn_feedback_red_error)
                .notDismissable()
                .disableConfirmButton()
                .cancelButtonLabel(R.string.close_button)
                .setCancelAction(object : AppDialog.DialogAction {
                    override fun perform(labelName: String) {
                        dialog.dismiss()
                        activity!!.finish()
                    }
                })
                .build()
                .show()
    }

    /**
     * The title uses the chosen quantity and the body the resolved period; closing the dialog
     * finishes the activity and then sends the admin success event.
     */
    override fun showProtocol(protocol: String) {
        val bodyText = getString(R.string.success_package_payment_title, gbQuantity)
        val contentText = Html.fromHtml(getString(R.string.success_package_payment_message, daysText))
        val dialog = AppDialog.Builder(bodyText, contentText)
        dialog.setContext(requireActivity())
                .setIcon(R.drawable.icn_feedback_green_success)
                .setProtocolMessage(protocol)
                .notDismissable()
                .disableConfirmButton()
                .cancelButtonLabel(R.string.close_button)
                .setCancelAction(object : AppDialog.DialogAction {
                    override fun perform(text: String) {
                        requireActivity().finish()
                        context?.let {
                            val trackerMessage = java.lang.String.format("Adicional-Pacote-%s-Contratado-Sucesso", gbQuantity)
                            AnalyticsManager.init(it).sendLabeledEvent(
                                    "AppExemplo-{SEGMENT}-Contratacao-Adicional-Administrador",
                                    trackerMessage,
                                    "Sucesso"
                            )
                        }
                    }
                })
                .build()
                .show()
        trackPurchaseResult(true)
    }

    private fun resolvePeriod(period: String): String {
        var daysString = period
        // The condition is true only for "" or the text "null": an empty period gives "40" for
        // family profiles, and every other case here gives "30"; any other text is returned
        // unchanged.
        if (!(period.isNotEmpty() && period != "null") || period.isEmpty()) {
            if (period.isEmpty() && ProfileManagerFamily.isFamily()) {
                daysString = "40"
            } else {
                daysString = "30"
            }

        }
        return daysString
    }

    override fun onSuccess(transactionId: String?) {
        // Both values are read with !!, so a payment success without a transaction id or a chosen
        // product throws.
        packagePresenter.activatePackage(transactionId!!, productId!!)
    }

    /**
     * The error card is reused as an empty state: its title is replaced, and the message and
     * reload icon are hidden.
     */
    override fun showNoOffers() {
        loadingCard.visibility = View.GONE
        packageLayout.visibility = View.GONE
        errorCard.visibility = View.VISIBLE
        errorCardTitle.text = getString(R.string.empty_package_response)
        errorCardTitle.textSize = 18.0f
        errorCardTitle.gravity = Gravity.CENTER
        errorCardMessage.visibility = View.GONE
        reloadIcon.visibility = View.GONE
    }

    override fun onError(code: Int, message: String?) {
        context?.let {
            val trackerMessage = java.lang.String.format("Erro-Pagamento-Cartao-Pacote-%s", gbQuantity)
            AnalyticsManager.init(it).sendLabeledEvent(
                    "AppExemplo-{SEGMENT}-Contratacao-Adicional-Administrador",
                    trackerMessage,
                    "Erro"
            )
        }
        // Besides tracking the card error, this registers a listener that forwards each log line
        // to CrashReporter under ACTIVITY_NAME.
        LogHandler.setListener {
            CrashReporter.logInfo(ACTIVITY_NAME, it)
        }
    }

    override fun showAuthToken(token: String) {
        val fragmentManager = requireActivity().supportFragmentManager

        // The payment fragment is added over this one rather than replacing it, and its listener
        // is this fragment, so onSuccess and onError land here.
        val paymentFragment = PaymentFragment()
        paymentFragment.listener = this
        paymentFragment.arguments = packagePresenter.buildArguments(priceText!!)

        fragmentManager.beginTransaction().add(R.id.wallet_fragment, paymentFragment, "payment_tag")
                .addToBackStack("payment_tag")
                .commit()
    }
}

/*
 * Shows one add-on package offer taken from the fragment arguments: its name, description, price,
 * unit and, for rehiring, a renewal subtitle, plus a back toolbar, an info link and a continue
 * button. Continue checks the offer's payment method: an invalid one shows an error dialog that
 * goes back on cancel, a recharge one refreshes the presenter, and any other opens payment options
 * with no balance verdict. scheduleAction compares a parsed balance with the offer price and opens
 * payment options with that result. Two lazily built trackers record screen, click and continue
 * events.
 */
package ixrevex.offer

import app.config3.EnvironmentUrls

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.resources.ViewIds
import app.dialog.AppDialog2
import app.valrobex.ui.FragmentNavigator
import app.util.AppUtils2
import app.plugin.renewal.getRenewalText
import app.ixrevex.view.ActionView
import app.ixrevex.view.DelayedActionView
import app.ixrevex.presenter.BalancePresenter
import analytics.offers.OfferDetailsTracker
import app.analytics.payment2.OfferTracker
import analytics.tracking.GoogleAnalyticsTracker as EventTracker
import app.permission2.CurrencyFormat
import app.ui.base3.BaseFragment
import app.text.openLinkFromFragment
import br.com.timbrasil.valrobex.R
import com.valrobex.core.manager.ProfileManager
import com.valrobex.feature.ixrevex.model.domain.PackageDomain
import java.util.Locale

class AdditionalPluginOfferFragment : BaseFragment<ActionView>(), DelayedActionView {

    /**
     * Set from the "offer" argument in onCreateView, before any view setup reads it.
     */
    var offer: PackageDomain? = null
    /**
     * Empty when the argument is absent; passed on unchanged to the payment options screen.
     */
    var currentId: String = ""

    /**
     * Lazy, so requireContext runs on first access through pluginPresenter, which is after attach,
     * and not at construction.
     */
    val presenterLazy = lazy { OfferDetailsTracker(requireContext(), ProfileManager.getPlanCode()) }
    val trackerLazy = lazy { OfferTracker(requireContext()) }

    /**
     * The BalancePresenter is stored in presenter as well as returned, so onDetach and the
     * continue button can reach it.
     */
    override fun createPresenter(): ActionView {
        return BalancePresenter(context, this).also {
            presenter = it
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        // The presenter is stopped before the base detach runs.
        presenter.stop()
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Reading arguments here means offer is set before onViewCreated binds the views.
        offer = arguments?.getParcelable("offer")
        currentId = arguments?.getString("currentId") ?: ""
        return inflater.inflate(R.layout.fragment_additonal_plugin_offer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireView works here because the view from onCreateView is already set; loadOffer
        // follows and records the screen view.
        setupViews(view)
        setupKeyListener(this)
        loadOffer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setupViews(view: View) {
        bindOfferData()
        setClickHereListener()
        setContinueListener()
        setupToolbar(view)
    }

    fun bindOfferData() {
        requireView().findViewById<TextView>(ViewIds.tvAdditionalPluginOfferTitle).text = offer?.name
        requireView().findViewById<TextView>(ViewIds.tvAdditionalPluginOfferDescription).text = offer?.shortDescription
        // Formatting needs a non-null priceRate value.
        requireView().findViewById<TextView>(ViewIds.tvAdditionalPluginOfferPrice).text = CurrencyFormat.formatCurrency(
                offer?.priceRate?.value!!
        )
        requireView().findViewById<TextView>(ViewIds.tvAdditionalPluginOfferSubtitle).text = offer?.unitMeasure?.name

        // The rehiring subtitle is set only when isRehiring is true; otherwise that view keeps its
        // layout text.
        offer?.let { pckOffer ->
            if (pckOffer.isRehiring()) {
                val text = getString(R.string.additional_offer_plugin_rehiring_subtitle,
                                     getRenewalText(pckOffer))
                requireView().findViewById<TextView>(ViewIds.tvAdditionalPluginOfferSubtitleRehiring).text = text
            }
        }
    }

    fun setupToolbar(view: View) {
        view.findViewById<Toolbar>(ViewIds.toolbar_white_reload).also { toolbar ->
            toolbar.navigationIcon = ContextCompat.getDrawable(requireActivity(), R.drawable.icn_seta_voltar_azul)
            toolbar.setNavigationOnClickListener {
                // Back navigation passes this fragment's container id.
                FragmentNavigator.navigateBack(activity, id)
            }
        }
        // Locale.ROOT keeps the uppercased title independent of the device locale.
        view.findViewById<TextView>(ViewIds.tv_title).text = getString(R.string.title_offer_for_you).uppercase(Locale.ROOT)
    }

    fun setClickHereListener() {
        requireView().findViewById<TextView>(ViewIds.tvAdditionalPluginOfferClickHere).setOnClickListener {
            // Both trackers record the click before the link opens.
            pluginPresenter.trackOfferDetails(offer?.name)
            tracker.trackOfferClick(offer?.name)
            openLinkFromFragment(this, EnvironmentUrls.onBackend("https://www.carrier.example"))
        }
    }

    fun setContinueListener() {
        requireView().findViewById<Button>(ViewIds.btnAdditionalPluginOfferContinue).setOnClickListener {
            // Only continue when the offer has a valid payment method.
            if (offer!!.isPaymentMethodValid()) {
                // For recharge payment no screen opens here; the presenter is refreshed instead,
                // and scheduleAction is the path that opens payment options with a balance
                // verdict.
                if (offer!!.hasRechargePaymentMethod()) {
                    presenter.onRefresh()
                } else {
                    navigateToPaymentOptions(null)
                }
            } else {
                showErrorDialog()
            }
            // Tracking runs after every branch, including the error dialog.
            pluginPresenter.trackOfferContinue(offer?.name)
            tracker.trackOfferContinue(offer?.name)
        }
    }

    /**
     * A null isAmountSufficient means no balance check was made; scheduleAction passes true or
     * false.
     */
    fun navigateToPaymentOptions(isAmountSufficient: Boolean?) {
        FragmentNavigator.addOrFindFragment(activity,
                                            "IxreVexPaymentOptionFragment",
                                            IxreVexPaymentOptionFragment.newInstance(offer!!,
                                                                                               isAmountSufficient,
                                                                                               currentId,
                                                                                               ProfileManager.customerNumber,
                                                                                               true),
                                            R.id.fragments)

        // The label uses shortDescription, falling back to name, and after removeSpecialCharacters
        // each space becomes a hyphen, so "Extra Pack", if that call leaves it unchanged, gives
        // "{SEGMENT}-Extra-Pack".
        EventTracker.getInstance(context)
            .trackEventWithLabel(
                "{SEGMENT}-Contratar-Adicional",
                "{SEGMENT}-${AppUtils2.removeSpecialCharacters(offer?.shortDescription ?: offer?.name).replace(
                    " ".toRegex(), "-")}",
                "{SEGMENT}-Continuar")
    }

    /**
     * A decimal comma becomes a point, so "12,90" gives 12.9; text such as "null" or "1.234,56"
     * throws NumberFormatException.
     */
    fun parsePrice(price: String): Double {
        return price.replace(",", ".").toDouble()
    }

    val pluginPresenter get() = presenterLazy.value
    val tracker get() = trackerLazy.value

    fun loadOffer() {
        pluginPresenter.trackOfferScreen()
    }

    fun showErrorDialog() {
        // The continue button is re-enabled first, since onClose disables it.
        enableContinue()
        AppDialog2.Builder(getString(R.string.error_title).uppercase(Locale.ROOT),
                           getString(R.string.error_package_server_message))
            .setIconResid(R.drawable.icn_feedback_erro)
            .setActivity(activity)
            .setFragment(this)
            .disableEnabled()
            .hideConfirm()
            .setCancelListener {
                FragmentNavigator.navigateBack(activity, id)
            }
            .build()
            .showIfPossible(parentFragmentManager, TAG)
    }

    fun enableContinue() {
        requireView().findViewById<View>(ViewIds.btnAdditionalPluginOfferContinue).isEnabled = true
    }

    /**
     * Disables continue until enableContinue turns it back on.
     */
    override fun onClose() {
        requireView().findViewById<View>(ViewIds.btnAdditionalPluginOfferContinue).isEnabled = false
    }

    override fun scheduleAction(amount: String, delay: Long) {
        // Defaults of 0.0 balance and 0.1 price make a failed parse count as not enough balance.
        var balanceValue = 0.0
        var packageValue = 0.1

        try {
            // A null price becomes the text "null", which throws and lands in the catch.
            packageValue = parsePrice(offer?.priceRate?.value.toString())
            balanceValue = parsePrice(amount)
        } catch (e: Exception) {
            // An unreadable price or amount falls back to a minimal package price.
            packageValue = 0.1
        }

        val isAmountSufficient = hasEnoughBalance(balanceValue, packageValue)
        navigateToPaymentOptions(isAmountSufficient)
    }

    /**
     * Equality counts as enough: a 12.9 balance against a 12.9 price gives true.
     */
    fun hasEnoughBalance(balance: Double, price: Double): Boolean {
        return balance >= price
    }

    companion object {

        /**
         * JvmField exposes TAG as a static field to Java; it is used as the error dialog's tag.
         */
        @JvmField
        var TAG: String = "AdditonalPluginOfferFragment"
    }
}

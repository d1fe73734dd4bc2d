/*
 * Lets the user pick a destination from a spinner, lists the offers the presenter returns for it,
 * and runs a confirm-then-result dialog flow for buying one. The presenter drives the screen
 * through the RoamingListView callbacks. Two failure flags record which load failed, so the error
 * view's click retries the matching presenter call. The confirmation dialog is kept in builder,
 * and the success and error dialogs dismiss it, so showOfferConfirmation must run before either of
 * them. Each selection, tap and dialog is reported through the three tracking helpers at the
 * bottom.
 */
package app.roaming.ldi.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.activities.MainActivity
import com.accenture.meutim.uicomponent.SnackbarView
import analytics.tracking.GoogleAnalyticsTracker as ActionTracker
import analytics.tracking.AnalyticsTracker as EventTracker
import app.ui.helpers.CrashReporter
import roaming.presenter.RoamingPresenter
import app.balancehistory.AnalyticsTracker
import app.valrobex.ui.FragmentNavigator
import app.valrobex.ui.SnackbarMessage2 as SnackbarMessage
import app.valrobex.ui.SnackbarQueue
import com.lanlevio.module.roaming.model.entity.ProductOfferingQualificationItem
import app.roaming.ui.RoamingListView
import app.roaming.ui.RoamingView
import app.roaming.adapter.RoamingArrayAdapter
import app.roaming.adapter.RoamingProductAdapter
import app.roaming.messages.RoamingMessages
import app.roaming.messages.SegmentMessages
import app.roaming.presentation.CountryPresentation
import app.roaming.presentation.ProductViewData
import com.lanlevio.module.shared.util.DateUtil
import com.lanlevio.module.shared.util.uicomponent.AppDialog
import timber.log.Timber

class RoamingFragment : Fragment(), RoamingListView {

    /**
     * Cached on first use by showLoadError from the host MainActivity, then reused for later error
     * messages.
     */
    var snackbarView: SnackbarView? = null
    /**
     * Set by showContent and cleared by showDataItems; when true, the retry click re-runs
     * presenter.onBackPressed.
     */
    var countriesLoadFailed = false
    /**
     * Set by showNoConnection and cleared by showQualificationItems; the retry click only uses it
     * when no country failure is pending and a country is selected.
     */
    var packagesLoadFailed = false
    /**
     * Null until the user picks a non-placeholder spinner entry; the offer, confirmation and
     * tracking code read its name from here.
     */
    var selectedCountry: CountryPresentation? = null
    /**
     * Filled by the offer-tap callback and read with !! in the success dialog's close action to
     * build its tracking messages.
     */
    var selectedOffer: ProductViewData? = null
    private var countryAdapter: ArrayAdapter<CountryPresentation>? = null

    /**
     * Created lazily because requireContext() is only valid once the fragment is attached.
     */
    val presenter: RoamingView by lazy {
        RoamingPresenter(
            this,
            requireContext()
        )
    }

    /**
     * The tap callback records the chosen offer, reports it with the current country name (or an
     * empty string when none is set), then opens the purchase confirmation dialog.
     */
    private val offersAdapter: RoamingProductAdapter by lazy {
        RoamingProductAdapter(
            { itemID: String, offerTitle: String, price: String ->
                selectedOffer = ProductViewData(itemID, offerTitle, price)
                trackAction(
                    SegmentMessages.packageCountryMessage(offerTitle, selectedCountry?.name ?: ""),
                    SegmentMessages.activatePackageMessage(offerTitle, selectedCountry?.name ?: "")
                )
                trackScreenEvent(
                    RoamingMessages().activatePackageMessage(
                        offerTitle,
                        selectedCountry?.name ?: ""
                    ), false
                )
                showOfferConfirmation(itemID, offerTitle, price)
            }
        )
    }

    private var messageDispatcher = SnackbarQueue.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_roaming, container, false)

    /**
     * Sets up the toolbar and offer list before calling the presenter, so the callbacks that
     * follow find their views ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupOffersList()
        // Also the call that the retry click repeats after a country-list failure.
        presenter.onBackPressed()

        sp_roaming.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // position 0 is the spinner's placeholder entry
                if (position != 0) {
                    // For example, picking position 2 stores that country, reports it, and asks
                    // the presenter for its offers; the placeholder at position 0 does none of
                    // this.
                    selectedCountry = parent?.selectedItem as CountryPresentation
                    trackAction(
                        SegmentMessages.destinationMessage(selectedCountry?.name ?: ""),
                        SegmentMessages.destinationLabel(selectedCountry?.name ?: "")
                    )
                    trackScreenEvent(
                        RoamingMessages().destinationMessage(selectedCountry?.name ?: ""),
                        false
                    )
                    presenter.showSelectedOffer(selectedCountry!!)
                }
            }
        }

        // Records the screen view once per view creation; the true flag selects the screen-view
        // category in trackScreenEvent.
        trackScreenEvent(RoamingMessages().prefix(), true)

        // Retries whichever load failed. Because `when` takes the first true branch, a country
        // failure wins even if packagesLoadFailed is also set. Exceptions are logged instead of
        // crashing the tap.
        roaming_error.setOnClickListener {
            try {
                when {
                    countriesLoadFailed -> presenter.onBackPressed()
                    packagesLoadFailed && selectedCountry != null -> presenter.showSelectedOffer(
                        selectedCountry!!
                    )
                }
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }

    /**
     * Success callback for the offer load: it clears the package-failure flag, sets the prompt
     * text, reveals the list and hands the items to the adapter.
     */
    override fun showQualificationItems(qualificationItems: List<ProductOfferingQualificationItem>) {
        packagesLoadFailed = false
        tv_roaming_question.text = "Para onde você deseja contratar o pacote de dados?"
        rv_roaming.visibility = View.VISIBLE
        offersAdapter.setItems(qualificationItems)
    }

    /**
     * Clears the country-failure flag before filling the spinner.
     */
    override fun showDataItems(countries: List<CountryPresentation>) {
        countriesLoadFailed = false
        showCountries(countries)
    }

    /**
     * Shows the spinner and hides the progress bar, leaving the list and error views as they were.
     */
    override fun showEmptyState() {
        sp_roaming.visibility = View.VISIBLE
        pb_roaming.visibility = View.GONE
    }

    /**
     * Marks a country-list failure, so the error click retries presenter.onBackPressed, then shows
     * the error state.
     */
    override fun showContent() {
        countriesLoadFailed = true
        showLoadError()
    }

    /**
     * Marks a package failure, so the error click retries showSelectedOffer for the current
     * country.
     */
    override fun showNoConnection() {
        packagesLoadFailed = true
        showLoadError()
    }

    /**
     * Hides the spinner, error view and list, leaving only the progress bar visible.
     */
    override fun showError() {
        sp_roaming.visibility = View.GONE
        roaming_error.visibility = View.GONE
        rv_roaming.visibility = View.GONE
        pb_roaming.visibility = View.VISIBLE
    }

    /**
     * Shows the success dialog with the given text as its protocol message. Closing it dismisses
     * this dialog and the confirmation dialog in builder, returns home, and reports the purchase
     * using selectedOffer and selectedCountry, which must both be set by then.
     */
    override fun showMessage(message: String) {
        trackScreenEvent(RoamingMessages().prefix(), true)
        builderProtocol = AppDialog.Builder("Pacote contratado com sucesso", "Continue aproveitando os benefícios da Lumen e boa viagem.", true)
        builderProtocol
            .setContext(requireContext())
            .setIcon(R.drawable.icn_feedback_sucesso)
            .disableConfirmButton()
            .setProtocolMessage(message)
            .setCancelAction {
                builderProtocol.dismiss()
                builder.dismiss()
                navigateHome()
                trackAction(
                    SegmentMessages.contractSuccessMessage(
                        selectedOffer!!.name,
                        selectedCountry!!.name
                    ),
                    SegmentMessages.closeMessage(
                        selectedOffer!!.name,
                        selectedCountry!!.name
                    )
                )
                trackScreenEvent(
                    RoamingMessages().contractSuccessMessage(
                        selectedOffer!!.name,
                        selectedCountry!!.name
                    ), false
                )
            }
            .build()
            .show()
    }

    /**
     * Dismisses the confirmation dialog, so builder must already be set, then shows an error
     * dialog whose close action does nothing.
     */
    override fun hideLoading() {
        builder.dismiss()
        AppDialog.Builder("Erro", "Não foi possível realizar a contratação")
            .setContext(requireContext())
            .setIcon(R.drawable.icn_feedback_red_error)
            .disableConfirmButton()
            .cancelButtonLabel(R.string.close_button)
            .setCancelAction {
            }
            .build()
            .show()
    }

    fun isInMainActivity(): Boolean {
        return activity is MainActivity
    }

    /**
     * Builds the non-dismissable confirmation dialog and stores it in builder for the result
     * callbacks. A local flag makes the confirm action fire presenter.showTitle once: it shows the
     * loading state, disables the button and records the purchase attempt. Cancel turns off
     * loading and reports the cancellation.
     */
    fun showOfferConfirmation(itemID: String, offerTitle: String, price: String) {
        trackScreenEvent(RoamingMessages().prefix(), true)
        // guards against sending the purchase more than once on repeated taps
        var clicksOnButton = false

        builder = AppDialog.Builder("Pacote selecionado", "Você confirma a contratação do pacote $offerTitle por $price?", true)
        builder.setContext(requireContext())

        builder.notDismissable()
            .hideIconHeader()
            .hideCircleView()
            .showButtonLoading()
            .confirmButtonLabel("CONTRATAR")
            .cancelButtonLabel("Cancelar")
            .setCancelAction {
                // Resets the loading state so the dialog looks idle again.
                builder.showLoading(false)
                trackAction(
                    SegmentMessages.selectedPackageMessage(
                        offerTitle,
                        selectedCountry?.name ?: ""
                    ),
                    SegmentMessages.cancelMessage(offerTitle, selectedCountry?.name ?: ""))
                trackScreenEvent(
                    RoamingMessages().cancelSelectedMessage(
                        offerTitle,
                        selectedCountry!!.name
                    ), false
                )
            }
            .setConfirmAction {
                // The flag only changes on the first pass, so repeated taps before the result
                // arrives send nothing more.
                if (!clicksOnButton) {
                    presenter.showTitle(itemID)
                    builder.showLoading(true)
                    builder.disableConfirmButton()
                    clicksOnButton = true
                    trackAction(
                        SegmentMessages.selectedPackageSummary(
                            offerTitle,
                            selectedCountry!!.name
                        ),
                        SegmentMessages.contractMessage(
                            offerTitle,
                            selectedCountry!!.name
                        )
                    )
                    trackScreenEvent(
                        RoamingMessages().contractSelectedMessage(
                            offerTitle,
                            selectedCountry!!.name
                        ), false
                    )
                    trackPurchase(true, offerTitle)
                }
            }
            .build()
            .show()
    }

    /**
     * An empty list leaves the spinner's current adapter unchanged.
     */
    private fun showCountries(countries: List<CountryPresentation>) {
        if (countries.isNotEmpty()) {
            countryAdapter = RoamingArrayAdapter(
                requireContext(),
                R.layout.alter_banking_profile_dropdown_item,
                countries
            )
            sp_roaming.adapter = countryAdapter
        }
    }

    /**
     * Enqueues the snackbar only while the fragment is attached to an activity, but always reveals
     * the error view and hides the list.
     */
    private fun showLoadError() {
        if (activity != null) {
            if (snackbarView == null) {
                snackbarView = (activity as MainActivity).snackbarView
            }
            messageDispatcher.enqueue(
                snackbarView,
                SnackbarMessage(
                    "Ocorreu um erro", 1,
                    4000L
                )
            )
        }
        roaming_error.visibility = View.VISIBLE
        rv_roaming.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Vertical, non-reversed list bound to the lazily created offers adapter.
     */
    private fun setupOffersList() {
        rv_roaming.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rv_roaming.adapter = offersAdapter
    }

    /**
     * Exceptions from returning home are reported to CrashReporter instead of crashing the back
     * tap.
     */
    private fun setupToolbar() {
        (offers_toolbar as Toolbar).navigationIcon = resources.getDrawable(R.drawable.icn_seta_voltar_azul)
        (offers_toolbar as Toolbar).setNavigationOnClickListener {
            try {
                navigateHome()
            } catch (e: Exception) {
                CrashReporter.recordException(e)
            }
        }

        offers_toolbar.findViewById<TextView>(R.id.toolbar_title).text = "Roaming Internacional"
    }

    /**
     * Holds the purchase confirmation dialog from showOfferConfirmation. showMessage and
     * hideLoading dismiss it, so reading it before that method runs throws.
     */
    lateinit var builder: AppDialog.Builder

    /**
     * Assigned and shown in showMessage; its own close action dismisses it.
     */
    lateinit var builderProtocol: AppDialog.Builder

    /**
     * Does nothing outside MainActivity. Otherwise it selects the home tab and then pops this
     * fragment by its container id.
     */
    private fun navigateHome() {
        if (isInMainActivity()) {
            (activity as MainActivity).bottomNavigationView.setSelectedItemId(R.id.nav_home)
            FragmentNavigator.popFragment(activity, this@RoamingFragment.getId())
        }
    }

    private fun trackPurchase(success: Boolean, offerId: String) {
        AnalyticsTracker.getInstance(context)
            .trackSimpleEvent(
                "2",
                "2",
                offerId,
                if (success) "Sucesso" else "Falha",
                DateUtil.getDateTimeWithSecond()
            )
    }

    /**
     * isScreen chooses both the category and the event type. For example, true sends
     * "Nome_Da_Tela" with "screen_view", while false sends "Disparos" with "events_app".
     */
    fun trackScreenEvent(
        value: String,
        isScreen: Boolean
    ) {
        EventTracker.getInstance(context)
            .trackParameters(
                if (isScreen) "Nome_Da_Tela" else "Disparos",
                value,
                "Roaming-Internacional",
                if (isScreen) "screen_view" else "events_app"
            )
    }

    /**
     * Every action goes under one fixed category string, with the caller supplying the action and
     * label.
     */
    fun trackAction(action: String, label: String) {
        ActionTracker.getInstance(context)
            .trackEventWithLabel("AppLumen-{SEGMENT}-Roaming-Internacional", action, label)
    }

    companion object
}

// Views looked up by id with findViewById (these were kotlinx.android.synthetic properties).
private val RoamingFragment.offers_toolbar: android.view.View get() = requireView().findViewById(R.id.offers_toolbar)
/**
 * Each access looks the view up again through requireView(), so reading any of these before
 * onCreateView or after onDestroyView throws.
 */
private val RoamingFragment.pb_roaming: android.view.View get() = requireView().findViewById(R.id.pb_roaming)
private val RoamingFragment.roaming_error: android.view.View get() = requireView().findViewById(R.id.roaming_error)
private val RoamingFragment.rv_roaming: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.rv_roaming)
private val RoamingFragment.sp_roaming: android.widget.Spinner get() = requireView().findViewById(R.id.sp_roaming)
private val RoamingFragment.tv_roaming_question: android.widget.TextView get() = requireView().findViewById(R.id.tv_roaming_question)

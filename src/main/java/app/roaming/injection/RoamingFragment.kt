/*
 * Runs a roaming purchase screen: the user picks a destination in a spinner, the presenter's
 * offers for it fill a list, and tapping an offer opens a confirmation dialog that hands the
 * purchase to the presenter. The presenter calls back through the view methods: showDataItems
 * fills the spinner, showQualificationItems fills the list, showMessage opens the success dialog
 * and hideLoading opens the failure dialog. offersFailed and countriesFailed record which load
 * last failed, so one shared error panel can retry the right step. selectedCountry and
 * selectedOffer are set by user taps and read with !! by later analytics calls.
 */
package app.roaming.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.analytics.ga.AnalyticsManager
import app.fragment.FragmentNavigator
import app.injection.PresenterFragment
import app.roaming.adapter.RoamingArrayAdapter
import app.roaming.adapter.RoamingProductAdapter
import app.roaming.messages.RoamingMessages
import app.roaming.messages.SegmentMessages
import app.roaming.presentation.CountryPresentation
import app.roaming.presentation.ProductViewData
import app.roaming.presentation.RoamingPresenterImpl
import app.roaming.ui.RoamingListView
import app.roaming.ui.RoamingView
import com.lanlevio.module.roaming.model.entity.ProductOfferingQualificationItem
import com.lanlevio.module.shared.util.uicomponent.AppDialog
import com.lanlevio.module.shared.util.uicomponent.SnackbarMessage
import com.lanlevio.module.shared.util.uicomponent.SnackbarView
import com.lanlevio.module.shared.util.uicomponent.SnackbarViewManager

class RoamingFragment : PresenterFragment<RoamingView>(), RoamingListView {

    lateinit var roamingPresenter: RoamingPresenterImpl

    /**
     * Built on first access, from setupOffersList. Each offer tap stores the offer, sends two
     * analytics records that include the chosen country, then opens the confirmation dialog. If
     * selectedCountry is null, the !! throws after selectedOffer is already set; the catch prints
     * the trace and the dialog is not opened.
     */
    val roamingAdapter by lazy {
        RoamingProductAdapter(
            { id, title, price ->
                try {
                    selectedOffer = ProductViewData(id, title, price)
                    trackAction(
                        SegmentMessages.packageCountryMessage(
                            title,
                            selectedCountry!!.name
                        ), SegmentMessages.activatePackageMessage(title, selectedCountry!!.name)
                    )

                    trackEvent(
                        RoamingMessages().activatePackageMessage(
                            title,
                            selectedCountry!!.name
                        ), false
                    )

                    showConfirmDialog(id, title, price)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        )
    }

    /**
     * Replaced only when populateCountries gets a non-empty list, so an empty result leaves the
     * spinner's earlier entries in place.
     */
    private var adapter: ArrayAdapter<CountryPresentation>? = null
    lateinit var builder: AppDialog.Builder
    lateinit var builderProtocol: AppDialog.Builder
    var selectedOffer: ProductViewData? = null
    var selectedCountry: CountryPresentation? = null
    private var snackbarView: SnackbarView? = null
    private val snackbarManager = SnackbarViewManager.getInstance()
    /**
     * Set by showNoConnection and cleared by showQualificationItems; the error panel retries the
     * offer load only while this is true and no countries failure is pending.
     */
    private var offersFailed = false
    /**
     * Set by showContent and cleared by showDataItems; when true, the error panel's tap repeats
     * the presenter call made in onViewCreated.
     */
    private var countriesFailed = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_roaming, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupOffersList()
        // The error panel's click handler below repeats this same call while countriesFailed is
        // set, so it also serves as the retry for that step.
        roamingPresenter.onBackPressed()

        requireView().findViewById<AppCompatSpinner>(R.id.sp_roaming)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // A selection at position 0 never stores a country or loads offers, so the
                // spinner's first entry does nothing when reported.
                if (position != 0) {
                    try {
                        // A selected item that is not a CountryPresentation throws here, and the
                        // catch leaves selectedCountry unchanged.
                        val item = parent?.selectedItem as CountryPresentation
                        selectedCountry = item
                        trackAction(
                            SegmentMessages.destinationMessage(selectedCountry!!.name),
                            SegmentMessages.destinationLabel(selectedCountry!!.name)
                        )

                        trackEvent(RoamingMessages().destinationMessage(selectedCountry!!.name), false)

                        roamingPresenter.showSelectedOffer(item)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }

        trackEvent(RoamingMessages().prefix(), true)

        // The countries retry wins when both flags are set. The offers retry also needs a
        // previously chosen country, because offers are requested per country.
        requireView().findViewById<RelativeLayout>(R.id.roaming_error).setOnClickListener {
            try {
                if (countriesFailed) {
                    roamingPresenter.onBackPressed()
                } else if (offersFailed && selectedCountry != null) {
                    roamingPresenter.showSelectedOffer(selectedCountry!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    private fun showConfirmDialog(id: String, title: String, price: String) {
        trackEvent(RoamingMessages().prefix(), true)
        // Guards against submitting the purchase twice
        var submitted = false
        // Each call replaces builder, and hideLoading and showMessage later dismiss whichever
        // dialog builder holds at that moment.
        builder = AppDialog.Builder("Pacote selecionado", "Você confirma a contratação do pacote $title por $price?", true)
        builder.setContext(requireContext())
        builder.notDismissable()
            .hideIconHeader()
            .hideCircleView()
            .showButtonLoading()
            .cancelButtonLabel("Cancelar")
            .confirmButtonLabel("CONTRATAR")
            .setCancelAction(object : AppDialog.DialogAction {
                override fun perform(nickname: String) {
                    // Cancel turns the loading state off but does not reset submitted, so a
                    // confirm tap after a cancel in the same dialog does nothing.
                    builder.showLoading(false)
                    trackAction(
                        SegmentMessages.selectedPackageMessage(
                            title,
                            selectedCountry!!.name
                        ), SegmentMessages.cancelMessage(title, selectedCountry!!.name)
                    )

                    trackEvent(
                        RoamingMessages().cancelSelectedMessage(
                            title,
                            selectedCountry!!.name
                        ), false
                    )
                }
            })
            .setConfirmAction(object : AppDialog.DialogAction {
                override fun perform(nickname: String) {
                    // submitted is a local captured by this dialog's actions, so every new
                    // showConfirmDialog call starts unlocked while repeat confirm taps on one
                    // dialog are ignored.
                    if (!submitted) {
                        // The offer id reaches the presenter before the loading state and button
                        // lock are applied; the contract itself is reported through submitPurchase
                        // below.
                        roamingPresenter.showTitle(id)
                        builder.showLoading(true)
                        builder.disableConfirmButton()
                        submitted = true
                        trackAction(
                            SegmentMessages.selectedPackageSummary(
                                title,
                                selectedCountry!!.name
                            ), SegmentMessages.contractMessage(title, selectedCountry!!.name)
                        )
                        trackEvent(
                            RoamingMessages().contractSelectedMessage(
                                title,
                                selectedCountry!!.name
                            ), false
                        )
                        submitPurchase(true, title)
                    }
                }
            }).build()
            .show()
    }

    /**
     * Must run before any presenter callback, because the presenter reaches this fragment only
     * through the view it holds.
     */
    override fun setPresenter() {
        roamingPresenter.view = this
    }

    /**
     * A successful offer load clears offersFailed, so a later error-panel tap does not reload
     * offers.
     */
    override fun showQualificationItems(items: List<ProductOfferingQualificationItem>) {
        offersFailed = false
        requireView().findViewById<TextView>(R.id.tv_roaming_question)?.text =
            "Para onde você deseja contratar o pacote de dados?"

        requireView().findViewById<RecyclerView>(R.id.rv_roaming).visibility = View.VISIBLE
        roamingAdapter.setItems(items)
    }

    /**
     * Hides the spinner, error panel and offer list and shows only the progress bar.
     */
    override fun showError() {
        requireView().findViewById<AppCompatSpinner>(R.id.sp_roaming).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.roaming_error).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rv_roaming).visibility = View.GONE
        requireView().findViewById<ProgressBar>(R.id.pb_roaming).visibility = View.VISIBLE

    }

    /**
     * Shows the spinner and hides the progress bar, undoing the progress state that showError
     * sets.
     */
    override fun showEmptyState() {
        requireView().findViewById<AppCompatSpinner>(R.id.sp_roaming).visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.pb_roaming).visibility = View.GONE
    }

    override fun showDataItems(items: List<CountryPresentation>) {
        countriesFailed = false
        populateCountries(items)
    }

    /**
     * Marks the offer load as failed, which the error panel's tap reads to reload offers for
     * selectedCountry.
     */
    override fun showNoConnection() {
        offersFailed = true
        showRoamingError()
    }

    /**
     * Dismisses the confirmation dialog held in builder and replaces it with a failure dialog.
     * That dialog has its confirm button disabled and a close action that does nothing beyond
     * closing.
     */
    override fun hideLoading() {
        this.builder.dismiss()
        AppDialog.Builder("Erro", "Não foi possível realizar a contratação")
            .setContext(requireContext())
            .setIcon(R.drawable.icn_feedback_red_error)
            .disableConfirmButton()
            .cancelButtonLabel(R.string.close_button)
            .setCancelAction(object : AppDialog.DialogAction {
                override fun perform(nickname: String) {
                }
            })
            .build()
            .show()
    }

    /**
     * Marks the country load as failed and shows the error panel, so its tap repeats the country
     * request.
     */
    override fun showContent() {
        countriesFailed = true
        showRoamingError()
    }

    /**
     * A new RoamingArrayAdapter is attached on every non-empty call, which resets the spinner's
     * selection to its first entry.
     */
    fun populateCountries(items: List<CountryPresentation>) {
        if (items.isNotEmpty()) {
            adapter =
                RoamingArrayAdapter(requireContext(), R.layout.alter_banking_profile_dropdown_item, items)
            requireView().findViewById<AppCompatSpinner>(R.id.sp_roaming).adapter = adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The presenter's message is shown as the protocol text of the success dialog. Closing it
     * dismisses both this dialog and the confirmation dialog in builder, pops the fragment, then
     * sends analytics. Those analytics read selectedOffer!! and selectedCountry!!, both set by
     * earlier taps.
     */
    override fun showMessage(message: String) {
        trackEvent(RoamingMessages().prefix(), true)
        builderProtocol = AppDialog.Builder("Pacote contratado com sucesso", "Continue aproveitando os benefícios da Operadora Exemplo e boa viagem.", true)
        builderProtocol.setContext(requireContext())
            .setIcon(R.drawable.icn_feedback_sucesso)
            .disableConfirmButton()
            .setProtocolMessage(message)
            .setCancelAction(object : AppDialog.DialogAction {
                override fun perform(nickname: String) {
                    builderProtocol.dismiss()
                    builder.dismiss()
                    navigateBack()
                    trackAction(
                        SegmentMessages.contractSuccessMessage(
                            selectedOffer!!.name,
                            selectedCountry!!.name
                        ), SegmentMessages.closeMessage(selectedOffer!!.name, selectedCountry!!.name)
                    )

                    trackEvent(
                        RoamingMessages().contractSuccessMessage(
                            selectedOffer!!.name,
                            selectedCountry!!.name
                        ), false
                    )
                }
            }).build()
            .show()
    }

    /**
     * Every call uses the same fixed category string; only action and label vary with the caller.
     */
    fun trackAction(action: String, label: String) {
        val analyticsManager = AnalyticsManager.getInstance(requireContext())
        analyticsManager.sendLabeledEvent("AppOperadoraExemplo-{SEGMENT}-Roaming-Internacional", action, label)
    }

    /**
     * The flag picks both category and action. For example, trackEvent(x, true) logs category
     * "Nome_Da_Tela" with action "screen_view", and trackEvent(x, false) logs "Disparos" with
     * "events_app".
     */
    fun trackEvent(value: String, isScreen: Boolean) {
        val category = if (isScreen) "Nome_Da_Tela" else "Disparos"
        val action = if (isScreen) "screen_view" else "events_app"
        val analyticsManager = AnalyticsManager.getInstance(requireContext())

        analyticsManager.logScreenEvent(category, value, "Roaming-Internacional", action)
    }

    private fun navigateBack() {
        // Uses this fragment's own id, so the toolbar back arrow and the success dialog's close
        // leave the screen the same way.
        FragmentNavigator.popFragment(activity, id)
    }

    /**
     * Always called with flag true, from the confirm action after the dialog is locked.
     */
    private fun submitPurchase(flag: Boolean, offerName: String) {
        roamingPresenter.trackContractResult(flag, offerName, requireContext())
    }

    /**
     * The view is cast to Toolbar for the navigation icon and listener. Any exception, including a
     * null activity, is caught, so the toolbar can end up only partly styled.
     */
    fun setupToolbar() {
        try {
            requireView().findViewById<View>(R.id.offers_toolbar)
                .apply {
                    findViewById<TextView>(R.id.toolbar_title)
                        .setTextColor(ContextCompat.getColor(activity!!, R.color.colorWhite))
                    setBackgroundColor(
                        ContextCompat.getColor(
                            activity!!,
                            R.color.colorDarkBlueNewDefault
                        )
                    )
                    (this as Toolbar).navigationIcon =
                        ContextCompat.getDrawable(activity!!, R.drawable.icn_seta_voltar_branco)
                    (this as Toolbar).setNavigationOnClickListener {
                        navigateBack()
                    }
                    findViewById<TextView>(R.id.toolbar_title)
                        .apply {
                            text = "Roaming Internacional"
                        }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setupOffersList() {
        requireView().findViewById<RecyclerView>(R.id.rv_roaming).apply {
            // Assigning roamingAdapter here triggers its lazy creation, so the offer-tap callback
            // exists before any items arrive.
            layoutManager = LinearLayoutManager(this@RoamingFragment.context, LinearLayoutManager.VERTICAL, false)
            adapter = roamingAdapter
        }
    }

    /**
     * Shows the error panel and hides the offer list but leaves the spinner visible, so the user
     * can still pick a different country.
     */
    fun showRoamingError() {
        requireView().findViewById<RelativeLayout>(R.id.roaming_error).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.rv_roaming).visibility = View.GONE
        try {
            if (activity != null) {
                // The SnackbarView is created once per fragment instance and reused for later
                // errors; nothing is queued when the fragment has no activity.
                if (snackbarView == null)
                    snackbarView = SnackbarView(requireContext())
                snackbarManager.add(snackbarView, SnackbarMessage("Ocorreu um erro", 1, 4000L))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object
}

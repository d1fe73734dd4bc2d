/*
 * Shows a list of offers for the user to pick from and passes the chosen one on to a detail
 * destination. On first view creation, setupScreen loads modules and wires the header, list and
 * buttons. It then starts the config and offer loads and subscribes to their results. The offer
 * result fills the adapter, reveals the choose group and taps the first row, while the config
 * result sets the warning text and stores a graph argument. The adapter callback keeps the picked
 * product and its row view for the continue button, and the inflated root and its binding are kept
 * across view destruction so setup runs once.
 */
package com.valrobex.feature.hub.hubvasherochooseflow.huboffersvasherotochoose.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources7.StringResources
import app.resources7.ViewIds
import hub.binding.ServiceVasHeroBinding
import feature.hub.vas.di.VasModules
import feature.hub.vas.presentation.ServiceVasHeroViewModel
import app.hub.vas.offer.HeroChooseOfferDelegate
import app.hub.store.tracking.HubStoreTracker
import app.hub.store.tracking.PremiumStoreTracker
import app.core.util.observeAll
import app.core.util.observeResult
import app.session.CustomerSession
import app.feedback.setVisibleOrGone
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import com.valrobex.network.feature.hub.home.model.entity.ConfigParameter
import androidx.navigation.NavArgument
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class OfferVasHeroToChooseFragment : Fragment() {

    private var binding: ServiceVasHeroBinding? = null
    private val viewModel: ServiceVasHeroViewModel by viewModel()

    /**
     * Lazy caches its first result, so if it is first read while detached from a context it stays
     * null and every tracking call through it does nothing.
     */
    private val analyticsHelper by lazy {
        this.context?.let { PremiumStoreTracker(it) }
    }

    private val trackerHelper by lazy {
        this.context?.let { HubStoreTracker(it) }
    }

    private lateinit var layoutManager: LinearLayoutManager
    private var rootView: View? = null
    /**
     * Set in onCreateView and read in onViewCreated; it is true only when the root was freshly
     * inflated.
     */
    private var isNewView: Boolean = false

    /**
     * Throws if called before onCreateView or after onDestroyView clears the binding.
     */
    private fun getBinding() = binding!!

    private var selectedProduct: HubOfferProduct? = null
    private var selectedView: View? = null

    /**
     * The adapter calls this with the chosen product and its row view; the product is what the
     * continue button sends to the detail screen, and it stays null until a pick arrives.
     */
    private val adapter = HeroChooseOfferDelegate { product, view ->
        selectedProduct = product
        selectedView = view
        trackProduct(product)
    }

    private fun scheduleScrollToFirstItem() {
        val binding = this.getBinding()
        // Both posted tasks capture this local binding, so they still run on it even if the field
        // is cleared first.
        binding.recyclerView.postDelayed(
            { binding.recyclerView.scrollToPosition(0) }, 100
        )
        // The longer delay lets the scroll lay out row 0; if findViewHolderForAdapterPosition
        // still returns null, nothing is clicked and no row is preselected.
        binding.recyclerView.postDelayed({
            val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(0)
            viewHolder?.itemView?.performClick()
        }, 200)
    }

    private fun navigateToDetail() {
        val bundle = Bundle().apply {
            putParcelable(
                "HUB_OFFER_ARG",
                selectedProduct
            )
        }
        // Without an attached view, nothing navigates and nothing is thrown.
        view?.let { view ->
            Navigation.findNavController(view)
                .navigate(ViewIds.to_offerVasHeroToChooseDetailFragment, bundle)
        }
    }

    private fun setupScreen() {
        // viewModel is a lazy delegate first read below, so the modules are loaded before it
        // resolves.
        VasModules.loadModules()
        setupHeader()
        setupRecyclerView()
        getBinding().groupChoose.setVisibleOrGone(false)
        viewModel.loadHomeConfig()
        viewModel.loadOffers()
        observeViewModel()

        // Retry hides the list group and the error before reloading; the offer observer then shows
        // whichever one applies.
        getBinding().chooseErrorComponent.reloadClicked = {
            viewModel.loadOffers()
            getBinding().groupChoose.setVisibleOrGone(false)
            getBinding().chooseErrorComponent.visibility = View.GONE
            trackScreenView()
        }

        getBinding().continueButton.setOnClickListener { onSelectButtonClick(it) }
    }

    private fun onSelectButtonClick(view: View) {
        navigateToDetail()
        trackSelection(selectedProduct?.name)
    }

    private fun trackBack() {
        analyticsHelper?.trackBackToPremium()
        trackerHelper?.trackBenefitBack()
    }

    private fun trackSelection(optionName: String?) {
        analyticsHelper?.trackChooseOption(optionName)
        trackerHelper?.trackBenefitDetails(optionName)
    }

    /**
     * Called only from retry, it records load-error events on both trackers.
     */
    private fun trackScreenView() {
        analyticsHelper?.trackPremiumLoadError()
        trackerHelper?.trackLoadError()
    }

    private fun trackScreenExit() {
        analyticsHelper?.trackChoosePremiumScreen()
    }

    private fun trackProduct(offer: HubOfferProduct) {
        analyticsHelper?.trackChooseBenefit(offer.name)
        trackerHelper?.trackChooseBenefit(offer.name)
    }

    private fun showBenefitWarning(label: String?) {
        if (label != null) {
            this.getBinding().warningTextView.text = label
        } else {
            // A null or false isFamily falls back to the standard warning.
            val suffix =
                if (CustomerSession.getCoreDomain()?.isFamily == true)
                    this.getString(StringResources.benefits_family_warning)
                else
                    this.getString(StringResources.benefits_warning)

            this.getBinding().warningTextView.text = suffix
        }
    }

    private fun storeDisneyArgument(values: List<ConfigParameter>) {
        val bundle = Bundle()
        bundle.putParcelable(
            "HUB_DISNEY_ARG",
            values.firstOrNull { it.key == "disney" }
        )

        // Registers the bundle as the default value of a graph-level argument so destinations on
        // this graph can read it; the parcel inside is null when no parameter has that key.
        NavHostFragment.findNavController(this)
            .graph
            .addArgument(
                "HUB_DISNEY_ARG",
                NavArgument.Builder()
                    .setDefaultValue(bundle)
                    .build()
            )
    }

    private fun observeViewModel() {

        // These observers use the fragment as owner and are registered once, since setupScreen
        // runs only for a freshly inflated view.
        viewModel.offers.observeAll(
            owner = this,
            onSuccess = { offers ->

                getBinding().chooseErrorComponent.visibility = View.GONE

                adapter.submitList(offers)
                trackScreenExit()

                this.scheduleScrollToFirstItem()
                this.getBinding().groupChoose.setVisibleOrGone(true)
            },
            onError = {
                this.getBinding().chooseErrorComponent.visibility = View.VISIBLE
                this.getBinding().chooseErrorComponent.showError(it)
                trackScreenExit()
                this.getBinding().groupChoose.setVisibleOrGone(false)
            },
            loading = { isInProgress ->
                getBinding().skeletonLinearLayout.setVisibleOrGone(isInProgress)
            }
        )

        // Either outcome ends in showPremiumLabel, so the warning row always becomes visible; on
        // error it shows the default text and logs the throwable.
        viewModel.configParameters.observeResult(
            owner = this,
            onSuccess = { parameters ->
                val label = parameters.firstOrNull {
                    it.key == "label-premium-benefit"
                }?.value

                this.storeDisneyArgument(parameters)
                showPremiumLabel(label)
            },
            onError = {
                showPremiumLabel(null)
                Timber.e(it)
            }
        )
    }

    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(context)
        getBinding().recyclerView.apply {
            layoutManager = this@OfferVasHeroToChooseFragment.layoutManager
            adapter = this@OfferVasHeroToChooseFragment.adapter
        }
    }

    private fun setupHeader() {
        getBinding().toolbarBinding.titleText.text = getString(StringResources.choose_vas_hero_premium)
        getBinding().toolbarBinding.backButton.setOnClickListener { onBackClick(it) }
    }

    private fun onBackClick(view: View) {
        // The back event is tracked after the back press is dispatched.
        activity?.onBackPressed()
        trackBack()
    }

    private fun showPremiumLabel(label: String?) {
        getBinding().also {
            it.warningImageView.visibility = View.VISIBLE
            it.warningTextView.visibility = View.VISIBLE
            this.showBenefitWarning(label)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated once and reused on later calls.
        if (rootView == null) {
            // On first creation the layout is inflated without attaching it, and onViewCreated
            // will then run setupScreen.
            isNewView = true
            binding = ServiceVasHeroBinding.inflate(inflater, container, false)
            rootView = getBinding().root
        } else {
            isNewView = false
            // Rebinds the kept root, so its existing listeners and observers still apply and setup
            // is skipped.
            binding = ServiceVasHeroBinding.bind(rootView!!)
        }

        return rootView
    }

    override fun onDestroyView() {
        // A view that has a parent cannot be added to another container, so the kept root is
        // detached here for reuse by the next onCreateView.
        if (rootView?.parent != null) {
            (rootView?.parent as ViewGroup).removeView(rootView)
        }
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isNewView) {
            setupScreen()
        }
    }

    companion object
}

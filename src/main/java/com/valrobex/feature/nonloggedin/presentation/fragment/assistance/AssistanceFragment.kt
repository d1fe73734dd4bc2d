package com.valrobex.feature.nonloggedin.presentation.fragment.assistance

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.util.observeAll
import firebase.analytics.events.SelectContentTracker
import com.valrobex.feature.nonloggedin.R
import app.ui.nonloggedin.binding.AssistanceBinding
import faq.di.FaqKoinModules
import app.faq.login.domain.CarouselItemDomain
import app.faq.login.domain.FaqLoginDomain
import app.faq.login.domain.FaqLoginItemsDomain
import app.faq.login.ui.CarouselAdapter
import app.faq.login.ui.FaqLoginAdapter
import app.assistance.viewmodel.AssistanceViewModel
import org.koin.android.ext.android.get
import timber.log.Timber

/**
 * Fragment responsible for displaying the FAQ (Help) screen for non-logged-in users.
 *
 * The screen performs:
 * - Fetching FAQ via AssistanceViewModel
 * - Displaying carousel cards and FAQ items in a grid
 * - Handling click events to open the dialer, browser or internal WebView
 * - GA4 tagging through [ESimTrialTagAnalyticsHelper]
 */
class AssistanceFragment : Fragment() {

    companion object {

        private const val CALL_TO_CALL = "clicktocall"
        private const val WEB_VIEW = "webview"
        private const val BROWSER = "browser"
        private const val EXTERNAL_APP = "native"
    }

    /**
     * Resolved on first use, in observeViewModel, which runs after onCreateView has loaded the FAQ
     * modules. NONE fits because it is only read on the main thread.
     */
    private val viewModel: AssistanceViewModel by lazy(LazyThreadSafetyMode.NONE) {
        get()
    }

    private lateinit var binding: AssistanceBinding
    private lateinit var faqAdapter: FaqLoginAdapter
    private lateinit var carouselAdapter: CarouselAdapter
    private lateinit var ga4TagESimTrialHelper: SelectContentTracker

    /**
     * Retrieves the app version previously passed through the activity intent.
     */
    private fun getAppVersion(): String = requireActivity().intent.extras?.getString(
        "APP_VERSION_KEY"
    ).orEmpty()

    /**
     * Extracts the first available FAQ set from the list.
     */
    private fun pickFirstItem(list: List<FaqLoginDomain>) = list.first()

    /**
     * Inflates the AssistanceFragment view and loads the FAQ modules.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = AssistanceBinding.inflate(inflater, container, false).apply {
        binding = this
        // Must run before the view model is first read, or Koin cannot resolve it.
        FaqKoinModules.loadModules()
    }.root

    /**
     * Initializes all UI components, observes FAQ state, and triggers FAQ fetching.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupFaq()
        setupCarousel()
        observeViewModel()
        showAppVersion()
        viewModel.fetchFaqLogin()
        // Both click handlers use this helper, so it must be set before any item can be tapped.
        initGa4Helper()
    }

    /**
     * Sets up the toolbar and back navigation listener.
     */
    private fun setupToolbar() {
        binding.baseToolbar.setNavigationOnClickListener { onNavigationClicked(it) }
    }

    /**
     * Initializes the GA4 analytics helper for tracking ESim Trial tagging events.
     */
    private fun initGa4Helper() {
        ga4TagESimTrialHelper = SelectContentTracker(requireContext())
    }

    /**
     * Configures the FAQ RecyclerView using a GridLayoutManager with two columns.
     */
    private fun setupFaq() {
        faqAdapter = FaqLoginAdapter(::faqItem)
        binding.faqRecycler.apply {
            layoutManager = GridLayoutManager(this@AssistanceFragment.context, 2)
            setHasFixedSize(true)
            adapter = faqAdapter
        }
    }

    /**
     * Configures the carousel (horizontal recycler) showing quick-access items.
     */
    private fun setupCarousel() {
        carouselAdapter = CarouselAdapter(::carouselItem)
        binding.carouselRecycler.apply {
            layoutManager =
                LinearLayoutManager(this@AssistanceFragment.context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = carouselAdapter
        }
    }

    /**
     * Observes the FAQ state and updates the UI when data is received.
     */
    private fun observeViewModel() {
        viewModel.faqState.observeAll(
            this,
            onSuccess = { bindContent(it) },
            onError = {
                Timber.e(it)
                showError()
            },
            loading = { showLoading(it) }
        )
    }

    /**
     * Binds FAQ data to the screen, including carousel data and FAQ items.
     */
    private fun bindContent(list: List<FaqLoginDomain>) {
        // Only the first FAQ set is shown. An empty list makes first() throw
        // NoSuchElementException.
        val data = pickFirstItem(list)
        binding.mainContent.visibility = View.VISIBLE
        // Sentence case, for example "PRECISA DE AJUDA" becomes "Precisa de ajuda".
        binding.titleNeedHelp.text =
            data.carousel.name.lowercase().replaceFirstChar { it.uppercase() }
        faqAdapter.submitList(data.items)
        carouselAdapter.submitList(data.carousel.items)
    }

    /**
     * Sets the app version text in the footer.
     */
    private fun showAppVersion() {
        binding.txtAppVersion.text = "Versão do aplicativo ${getAppVersion()}"
    }

    /**
     * Displays the error screen when FAQ loading fails.
     */
    private fun showError() {
        binding.mainContent.visibility = View.GONE
        with(binding.errorScreen) {
            root.visibility = View.VISIBLE
            cancelButton.setOnClickListener { onCloseClicked(it) }
        }
    }

    /**
     * Shows or hides loading state and hides other UI elements accordingly.
     */
    private fun showLoading(isLoading: Boolean) {
        // When loading ends, only the spinner is hidden. The success or error callback decides
        // whether content or the error screen is shown.
        if (isLoading) {
            binding.progressLoading.visibility = View.VISIBLE
            binding.mainContent.visibility = View.GONE
            binding.errorScreen.root.visibility = View.GONE
        } else binding.progressLoading.visibility = View.GONE
    }

    /**
     * Handles carousel item clicks and triggers GA4 tagging.
     */
    private fun carouselItem(item: CarouselItemDomain) {
        // For the name "Chip virtual", the first argument becomes "Chip_virtual" and the third
        // becomes "login-ajuda-Chip virtual", which keeps its space.
        ga4TagESimTrialHelper.trackSelectContent(
            item.name.replace(" ", "_"), "ajuda", "login-ajuda-${item.name}", "botao"
        )
        handleAction(item.openWith, item.url)
    }

    /**
     * Handles FAQ item clicks and triggers GA4 tagging.
     */
    private fun faqItem(item: FaqLoginItemsDomain) {
        // Same tagging as carousel clicks, so both lists report in the same format.
        ga4TagESimTrialHelper.trackSelectContent(
            item.name.replace(" ", "_"), "ajuda", "login-ajuda-${item.name}", "botao"
        )
        handleAction(item.openWith, item.url)
    }

    /**
     * Handles the close button of the error screen.
     */
    private fun onCloseClicked(view: View) {
        requireActivity().finish()
    }

    /**
     * Handles toolbar back press.
     */
    private fun onNavigationClicked(view: View) {
        requireActivity().finish()
    }

    /**
     * Routes the click to the appropriate internal action based on [openWith].
     */
    private fun handleAction(openWith: String, url: String) {
        // Matching ignores case, so "WebView" and "WEBVIEW" both match. A value with no branch, or
        // "native", does nothing.
        when (openWith.lowercase()) {
            CALL_TO_CALL -> dialPhone(url)
            WEB_VIEW -> openWebView(url)
            BROWSER -> openBrowser(url)
            EXTERNAL_APP -> openNativeScreen()
        }
    }

    /**
     * Opens a phone dialer with the given phone number.
     */
    private fun dialPhone(number: String) {
        val dialPhoneIntent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only fills in the number in the dialer and does not place the call, so no
        // call permission is needed.
        dialPhoneIntent.data = Uri.parse("tel:$number")
        startActivity(dialPhoneIntent)
    }

    /**
     * Opens a WebView screen inside the application.
     */
    private fun openWebView(url: String) = findNavController().navigate(
        R.id.faqLoginWebViewFragment, Bundle().apply { putString("URL", url) }
    )

    /**
     * Native-screen actions are not handled; does nothing.
     */
    private fun openNativeScreen() {

    }

    /**
     * Opens a default web browser activity to display the given URL.
    */
    private fun openBrowser(url: String) {
        // The selector resolves to the user's browser app. The URL set on the outer intent is then
        // passed to that browser.
        val browserIntent = Intent(Intent.ACTION_VIEW)
        browserIntent.selector = Intent.makeMainSelectorActivity(
            Intent.ACTION_MAIN,
            Intent.CATEGORY_APP_BROWSER
        )
        browserIntent.data = Uri.parse(url)
        startActivity(browserIntent)
    }
}

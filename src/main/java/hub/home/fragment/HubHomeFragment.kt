/*
 * Hosts a three-tab home screen that swaps a child fragment into hub_container_main: banner
 * carousel at position 0, offer categories at 1 and signatures at 2, each swap followed by
 * analytics calls. It implements HubHomeView, and the child fragments receive it through
 * setHubView or setListener, so they can toggle the shimmer, the error screen and the search
 * button and share a ConfigParameter. The root view is inflated once and kept across view
 * recreations. onCreateView sets needsSetup, and onViewCreated reads it so that cache clearing and
 * view wiring run only after the first inflation.
 */
package hub.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.valrobex.essential.cache.hawk.hub.home.repository.HubHomeRepositoryCacheImpl
import com.valrobex.essential.cache.hawk.hub.navigation.repository.NavigationHomeRepository
import com.valrobex.feature.hub.hubfilteroffer.presentation.HubFilterOfferActivity
import com.valrobex.network.feature.hub.home.model.entity.ConfigParameter
import app.feedback.setVisibleOrGone
import app.logging.Logger2 as Logger
import hub.R
import hub.binding.HubHomeBinding
import hub.banner.carousel.HubBannerFragment
import hub.offercategory.OfferCategoryFragment
import hub.signature.HubSignatureFragment
import hub.home.view.HubHomeView
import app.analytics2.AnalyticsTracker
import app.tracking.events.StoreEvents
import org.koin.androidx.viewmodel.ext.android.viewModel

class HubHomeFragment : Fragment(), HubHomeView {

    /**
     * Set to null in onDestroyView and restored from rootBinding when the cached view is reused.
     * Every access is null-safe, so calls made while no view exists do nothing.
     */
    private var binding: HubHomeBinding? = null
    /**
     * Null until setConfigParameter stores a value; getConfigParameter hands it back unchanged.
     */
    private var configParameter: ConfigParameter? = null
    private val presenter: HubHomeViewModel by viewModel()
    private val homeViewModel by lazy { AnalyticsTracker(requireContext()) }
    private val offerViewModel by lazy { StoreEvents(requireContext()) }

    /**
     * Last selected tab position, read by the error screen's reload to rebuild the same content;
     * stays 0 until a tab selection changes it.
     */
    private var selectedTab = 0
    private var tabLayout: TabLayout? = null

    /**
     * The reload repeats what a tab selection does for selectedTab. Case 1 inlines the same work
     * as showOffers. Any value outside 0 to 2 only tracks the screen.
     */
    private fun setupErrorScreen() {
        binding?.hubHomeErrorScreen?.reloadClicked = {
            homeViewModel.trackScreen()

            when (selectedTab) {
                0 -> showBanner()
                1 -> {
                    replaceFragment(OfferCategoryFragment.newInstance().apply { setListener(this@HubHomeFragment) })
                    offerViewModel.trackCategoryView()
                    homeViewModel.trackCategories()
                }
                2 -> showSignatures()
            }
        }
    }

    private fun showOffers() {
        val offerCategoryFragment = OfferCategoryFragment.newInstance()
        offerCategoryFragment.setListener(this)
        replaceFragment(offerCategoryFragment)
        offerViewModel.trackCategoryView()
        homeViewModel.trackCategories()
    }

    /**
     * tabLayout must be captured here before setupTabs runs, because setupTabs reads the field.
     * groupMain stays hidden until hideShimmer shows it.
     */
    private fun setupViews() {
        binding?.apply {
            groupMain.setVisibleOrGone(false)
            tabLayout = hubHomeTabLayout
        }

        setupErrorScreen()
        setupTabs()
        setupViewListeners()
        // Unlike showBanner, this first banner is shown without the trackHome and trackStoreHome
        // calls.
        val bannerFragment = HubBannerFragment.create()
        bannerFragment.setHubView(this)
        replaceFragment(bannerFragment)
    }

    private fun setupViewListeners() {
        binding?.homeSearchImageView?.setOnClickListener {
            startActivity(Intent(requireContext(), HubFilterOfferActivity::class.java))
            offerViewModel.trackSearch()
        }
    }

    private fun showBanner() {
        val bannerFragment = HubBannerFragment.create()
        bannerFragment.setHubView(this)
        replaceFragment(bannerFragment)
        offerViewModel.trackHome()
        homeViewModel.trackStoreHome()
    }


    private fun showSignatures() {
        val signatureFragment = HubSignatureFragment.newInstance()
        signatureFragment.setListener(this)
        replaceFragment(signatureFragment)
        offerViewModel.trackSubscriptionView()
        homeViewModel.trackSubscriptionsStore()
        homeViewModel.trackSubscriptions()
    }

    private fun setupTabs() {
        // Only a change of selection rebuilds content. A reselected tab falls into the empty
        // onTabReselected and nothing reloads.
        tabLayout?.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position = it.position
                    selectedTab = position

                    homeViewModel.trackScreen()

                    when (position) {
                        0 -> showBanner()
                        1 -> showOffers()
                        2 -> showSignatures()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun getConfigParameter(): ConfigParameter? {
        return configParameter
    }

    /**
     * If tab 0 is already selected, TabLayout reports a reselection, which is ignored, so the
     * banner is not rebuilt.
     */
    override fun selectFirstTab() {
        tabLayout?.let {
            it.selectTab(it.getTabAt(0))
        }
    }

    override fun setConfigParameter(configParameter: ConfigParameter) {
        this.configParameter = configParameter
    }

    override fun hideError() {
        binding?.hubHomeErrorScreen?.visibility = View.GONE
    }

    /**
     * Makes the error view visible first, then passes the exception and parameter to its own
     * showError.
     */
    override fun showError(exception: Throwable, parameter: ConfigParameter?) {
        binding?.hubHomeErrorScreen?.apply {
            visibility = View.VISIBLE
            showError(exception, parameter)
        }
    }

    /**
     * The shimmer and groupMain are always shown alternately, never both.
     */
    override fun showShimmer() {
        binding?.apply {
            hubHomeShimmerViewContainer.setVisibleOrGone(true)
            groupMain.setVisibleOrGone(false)
        }
    }

    override fun hideShimmer() {
        binding?.apply {
            hubHomeShimmerViewContainer.setVisibleOrGone(false)
            groupMain.setVisibleOrGone(true)
        }
    }

    override fun enableFilter() {
        binding?.homeSearchImageView?.isEnabled = true
    }

    override fun disableFilter() {
        binding?.homeSearchImageView?.isEnabled = false
    }

    /**
     * These outlive onDestroyView so the same view hierarchy and binding can be returned by the
     * next onCreateView.
     */
    private var rootView: View? = null
    private var rootBinding: HubHomeBinding? = null
    private var needsSetup = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root view is inflated only once and reused on later calls
        if (rootView == null) {
            // Only this branch sets needsSetup to true; the reuse branch clears it so
            // onViewCreated skips setup on a cached view.
            needsSetup = true
            binding = HubHomeBinding.inflate(inflater, container, false)
            rootView = binding?.root
            rootBinding = binding
        } else {
            needsSetup = false
            binding = rootBinding
        }

        // The cast requires the binding's root to be a ConstraintLayout; any other root type
        // throws ClassCastException.
        return rootView as ConstraintLayout
    }

    override fun onDestroyView() {
        // The cached root has to be detached here, because Android rejects adding a view that
        // still has a parent when onCreateView returns it again.
        if (rootView?.parent != null) {
            (rootView?.parent as ViewGroup).removeView(rootView)
        }
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        // The redirect check runs before super.onResume; a true result closes this screen through
        // the activity's back handling.
        if (handleRedirectHome()) {
            activity?.onBackPressed()
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModel.trackScreen()
        if (needsSetup) {
            // Runs only after the first inflation, and before setupViews installs the first
            // banner.
            HubHomeRepositoryCacheImpl().clearRepository()
            setupViews()
        }
    }

    /**
     * Returns true only when a navigation-home entity exists and its isRedirectHome is set,
     * calling add(false) before returning. Any exception is logged and counts as no redirect.
     */
    private fun handleRedirectHome(): Boolean {
        return try {
            if (NavigationHomeRepository()
                    .isNavigationHomeExist() && NavigationHomeRepository()
                    .get("NavigationHomeEntity").isRedirectHome
            ) {
                NavigationHomeRepository().add(false)
                return true
            }
            false
        } catch (exception: Exception) {
            Logger.logError(exception)
            false
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        // No transaction once the fragment manager has saved its state
        if (activity?.supportFragmentManager?.isStateSaved == true) {
            return
        }

        activity?.supportFragmentManager?.beginTransaction()?.let {
            it.replace(R.id.hub_container_main, fragment)
            it.commit()
        }
    }
}

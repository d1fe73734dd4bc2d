/*
 * Runs the hub home screen by chaining requests through view-model observers: opening the view
 * loads Koin modules and requests the home config. Config success stores three parameters and
 * requests the offer list, and a non-empty offer list fills the category adapter and requests
 * banners. Banner success requests digital products, and mySignaturesBanners results build the
 * auto-sliding carousel. The carousel's page listener writes the shared banner field that both
 * click handlers read, and all view access goes through a binding that exists only between
 * onCreateView and onDestroyView.
 */
package hub.banner.carousel

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.ui.helpers.ViewUtils as ImageResolutionUtils
import app.ui.helpers.loadPngImage
import app.feedback.ImageLoadListener
import app.core.util.observeResult
import app.core.util.observeSuccess
import app.text.openLinkFromFragment
import app.mobile.feature.hub.R
import app.analytics2.AnalyticsTracker
import app.tracking.events.StoreEvents
import hub.binding.HubHomeMainContentBinding
import hub.home.koin.HubHomeKoinLoader
import hub.home.fragment.HubHomeViewModel
import app.hub.home.adapter.HubCategoryOfferAdapter
import hub.home.view.HubHomeView
import com.valrobex.HubMainActivity
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.feature.carousel.presentation.view.ui.activity.DeepLinkWebViewActivity
import com.valrobex.feature.hub.categoryoffer.presentation.CategoryOfferActivity
import com.valrobex.network.exception.NoContentException
import com.valrobex.network.feature.hub.home.model.domain.HubBanner
import com.valrobex.network.feature.hub.home.model.domain.HubBannerType
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import com.valrobex.network.feature.hub.home.model.entity.ConfigParameter
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class HubBannerFragment : Fragment() {

    /**
     * Host callbacks for shimmer, error and filter state, set through setHubView; while null,
     * every hubView?. call is skipped silently.
     */
    private var hubView: HubHomeView? = null
    private var _binding: HubHomeMainContentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle callbacks
     * may use it.
     */
    private val viewBinding
        get() = _binding!!
    private var noContent: Boolean = false
    /**
     * Config entry keyed "label-noteligible", passed to every showError call; it stays null until
     * the home config has loaded.
     */
    private var noteEligibleParameter: ConfigParameter? = null
    /**
     * Config entry keyed "android-inapppurchase", handed to the host and attached to every
     * offer-detail intent.
     */
    private var inAppPurchaseParameter: ConfigParameter? = null
    private val presenter: HubHomeViewModel by viewModel()
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val tracker by lazy { StoreEvents(requireContext()) }
    private val offerTracker by lazy { AnalyticsTracker(requireContext()) }

    /**
     * Assigned only by the carousel's onPageScrolled; both click handlers read it, so they require
     * that callback to have run at least once.
     */
    private lateinit var banner: HubBanner

    /**
     * The click reads the shared banner field rather than list[position], so it acts on whichever
     * banner the page listener recorded last.
     */
    private fun createBannerView(list: List<HubBanner>, position: Int): View {
        val viewGroup = layoutInflater.inflate(
            R.layout.carousel_custom_view,
            null
        )
        val imageView = viewGroup.findViewById<ImageView>(R.id.fruitImageView)
        imageView.setOnClickListener { onBannerClick(it) }

        // Null when the banner has no image URL; otherwise ViewUtils rewrites the resolution for
        // this device.
        val urlImage = list[position].banner?.let {
            ImageResolutionUtils.replaceResolution(
                it,
                requireContext()
            )
        }

        loadPngImage(imageView,
            urlImage = urlImage, drawableError = null,
            placeHolder = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.image_banner_placeholder)),
            listener = ImageLoadListener(imageView) {
                // Replaces the image with a flat placeholder_background colour instead of leaving
                // the loading placeholder.
                imageView.setImageDrawable(ColorDrawable(ContextCompat.getColor(imageView.context, R.color.placeholder_background)))
            }
        )

        viewBinding.hubHomeSlider.setIndicatorGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
        return viewGroup
    }

     /**
      * Tracks first, then branches on type; a banner that is neither OFFER_PRODUCT nor
      * DIGITAL_PRODUCT is tracked but opens nothing.
      */
     private fun onBannerClick(it: View) {
         tracker.trackOfferMain(banner.name)
         offerTracker.trackMainOffer(banner.name.orEmpty())

         if (banner.type == HubBannerType.OFFER_PRODUCT) {
             openOfferProductDetails(HubBanner.convertHubBannerToHubOfferProduct(banner))
         }
         if (banner.type == HubBannerType.DIGITAL_PRODUCT) {
             banner.partnerUrl?.let { openLinkFromFragment(this, it) }
         }
    }

    /**
     * isDeeplink is compared as the exact strings "true" and "false"; any other value, null
     * included, opens nothing for a digital product.
     */
    private fun onBannerClickWithDeeplink(it: View) {
        tracker.trackOfferMain(banner.name)
        offerTracker.trackMainOffer(banner.name.orEmpty())
        if (banner.type == HubBannerType.OFFER_PRODUCT) {
            openOfferProductDetails(HubBanner.convertHubBannerToHubOfferProduct(banner))
        }
        if (banner.type == HubBannerType.DIGITAL_PRODUCT) {

            // Deep links open in the in-app web view, other partner links open externally
            if(banner.isDeeplink == "true"){
                banner.partnerUrl?.let { requireContext().openDeepLink(it) }
            }
            if(banner.isDeeplink == "false"){
                banner.partnerUrl?.let { openLinkFromFragment(this, it) }
            }
        }
    }

    /**
     * Its value is passed to the adapter as the per-category product limit; it is null when the
     * config lacks "categoryLimit".
     */
    private var categoryLimitParameter: ConfigParameter? = null

    fun setHubView(listener: HubHomeView) {
        hubView = listener
    }

    /**
     * The first callback opens an offer with its category title. The second starts
     * CategoryOfferActivity with the session under CATEGORY_ARG, but it tracks the view-all even
     * when no activity is attached.
     */
    private val adapter: HubCategoryOfferAdapter = HubCategoryOfferAdapter(
        { hubOffer, category -> openOfferProductDetails(hubOffer, category.title) },
        { session ->
            activity?.let {
                val intent = Intent(requireContext(), CategoryOfferActivity::class.java)
                intent.putExtra("CATEGORY_ARG", session)
                it.startActivity(intent)
            }
            tracker.trackCategoryAll(session)
            offerTracker.trackViewAll(session)
        }
    )

    /**
     * Koin modules load before anything else runs, and the recycler gets its adapter before the
     * observers can submit data.
     */
    private fun loadContent() {
        HubHomeKoinLoader.loadModules()
        hubView?.showShimmer()
        hubView?.hideError()
        presenter.getHomeConfig()
        setupRecyclerView()
        observeViewModel()
        // Clears offerTracker every time the view is created.
        clearOfferTracker()
        trackScreenView()
    }

    private fun trackScreenView() {
        tracker.trackScreen("android/hub")
    }

    private fun clearOfferTracker() {
        offerTracker.clear()
    }

    fun setupRecyclerView() {
        viewBinding.hubHomeRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@HubBannerFragment.adapter
        }
    }

    /**
     * One carousel page is created per banner; with three banners, pageCount is 3 and pages change
     * every 4000 ms.
     */
    private fun showBanners(list: List<HubBanner>) {

        val slider = viewBinding.hubHomeSlider

        slider.setViewListener { position ->
            createBannerView(list,position)
        }
        slider.pageCount = list.size
        slider.slideInterval = 4000
        slider.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Keeps the current banner and the button label in sync with the visible page
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The empty check guards the list[position] lookup when there are no banners.
                if(list.isNotEmpty()) {
                    banner = list[position]
                    if (banner.type == HubBannerType.OFFER_PRODUCT) {
                        viewBinding.hubHomeButtonSeeMore.text = getString(R.string.see_more)
                    }
                    if (banner.type == HubBannerType.DIGITAL_PRODUCT) {
                        viewBinding.hubHomeButtonSeeMore.text = getString(R.string.enjoy)
                    }
                }
            }

            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })

        // The See More button uses the deep-link-aware handler, while tapping the image uses
        // onBannerClick.
        viewBinding.hubHomeButtonSeeMore.setOnClickListener { onBannerClickWithDeeplink(it) }
    }

    private fun observeViewModel() {
        // Success shows the slider and requests digital products; failure hides both the slider
        // and the See More button.
        presenter.banners.observeResult(viewLifecycleOwner, {
            viewBinding.hubHomeSlider.visibility = View.VISIBLE
            presenter.getDigitalProducts()
        }, {
            viewBinding.hubHomeSlider.visibility = View.GONE
            viewBinding.hubHomeButtonSeeMore.visibility = View.GONE
        })

        presenter.mySignaturesBanners.observeSuccess(viewLifecycleOwner){ response ->
            viewBinding.hubHomeSlider.visibility = View.VISIBLE

            showBanners(response)
        }
        // An empty category list is treated as a NoContentException error, which hides the
        // carousel and disables the filter. A non-empty list requests banners, applies the product
        // limit before submitList and caches the list under "OfferCategoryKey". Both cases end by
        // hiding the shimmer.
        presenter.offerCategories.observeResult(viewLifecycleOwner, { response ->
            if (response.isEmpty()) {
            viewBinding.hubHomeSlider.visibility = View.GONE
            viewBinding.hubHomeButtonSeeMore.visibility = View.GONE
                noContent = true
                hubView?.showError(NoContentException(), noteEligibleParameter)
                hubView?.disableFilter()
            } else {
                noContent = false
                presenter.getBanner()
                adapter.notifyDataSetChanged()
                adapter.updateProductLimit(categoryLimitParameter?.value)
                adapter.submitList(response)
                hubView?.enableFilter()
                ModuleHawk.put("OfferCategoryKey", response)
                hubView?.hideError()
            }
            hubView?.hideShimmer()
        }, {
            hubView?.hideShimmer()
            hubView?.showError(it, noteEligibleParameter)
            hubView?.disableFilter()
        })

        // Each key must match exactly, and a missing key leaves its field null. The offer list is
        // requested whichever keys were found.
        presenter.homeConfig.observeResult(viewLifecycleOwner, { response ->
            noteEligibleParameter =
                response.find { it.key == "label-noteligible" }

            inAppPurchaseParameter =
                response.find { it.key == "android-inapppurchase" }
            inAppPurchaseParameter?.let {
                hubView?.setConfigParameter(it)
            }

            categoryLimitParameter =
                response.find { it.key == "categoryLimit" }

            presenter.getOfferList()
        }, {
            // On a config failure, noteEligibleParameter still holds whatever an earlier load
            // stored, or null.
            hubView?.hideShimmer()
            hubView?.showError(it, noteEligibleParameter)
            hubView?.disableFilter()
            Timber.d(it)
        }
        )
    }

    /**
     * Opens DeepLinkWebViewActivity with the URL under the "deepLinkURL" extra.
     */
    private fun Context.openDeepLink(url: String) {
        val intent = Intent(this, DeepLinkWebViewActivity::class.java)
        intent.putExtra("deepLinkURL", url)
        this.startActivity(intent)
    }

    /**
     * Banner clicks leave categoryName at its "" default. Tracking happens even when no activity
     * is attached, but the intent is only started when one is.
     */
    private fun openOfferProductDetails(hubOffer: HubOfferProduct, categoryName: String? = "") {
        tracker.trackItemSelect(hubOffer.name, categoryName)
        offerTracker.trackStoreOffer(offer = hubOffer.name.orEmpty(), itemSelected = hubOffer.category)
        activity?.let {
            val intent = Intent(requireContext(), HubMainActivity::class.java)
            intent.putExtra("HUB_OFFER_ARG", hubOffer)
            intent.putExtra("HUB_IN_APP_PURCHASE_ARG", inAppPurchaseParameter)
            it.startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HubHomeMainContentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment holds no views once they are destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so each new view reloads and re-observes everything.
        loadContent()
    }

    companion object {
        /**
         * Returns an instance with no arguments; the caller still has to supply the host through
         * setHubView.
         */
        fun create(): HubBannerFragment {
            val f = HubBannerFragment()
            return f
        }
    }
}

/*
 * Shows a horizontal carousel of items from an activity-scoped view model, with a title and an
 * optional button built from cached module properties. At construction it resolves the hosting
 * activity, loads the banner Koin modules, wires the RecyclerView and observes the view model's
 * carousel. Loading shows the progress bar, success fills the list and error hides the whole
 * block. Item and button clicks both go through one DeepLinkManager, whose callback forwards the
 * action to the listener set by setOnClickAction. That listener must be set before any click.
 */
package com.valrobex.feature.carousel.presentation.view.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.util.observeAll
import app.deeplink3.DeepLinkManager
import app.banner.di.KoinBannerModules
import app.carousel.adapter.CarouselAdapter
import hub.carousel.viewmodel.CarouselViewModel
import app.modules.hub.ui.R
import hub.binding.CarouselViewBinding
import com.valrobex.essential.cache.hawk.hub.carousel.entity.CarouselModulePropertiesEntity
import com.valrobex.essential.cache.hawk.hub.carousel.repository.CarouselModulePropertiesCacheImpl
import com.valrobex.network.feature.hub.carousel.model.entity.CarouselResponse
import com.valrobex.network.feature.hub.carousel.model.entity.DeepLink
import org.koin.androidx.viewmodel.ext.android.viewModel

class HubCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = CarouselViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Built on first use. Its callback reads the lateinit listener, so a deep link fired before
     * setOnClickAction throws.
     */
    private val deepLinkManager by lazy {
        DeepLinkManager(context) { deepLink ->
            listener.onAction(deepLink)
        }
    }
    /**
     * Shares the same manager as the button, so item clicks reach the same listener.
     */
    private val carouselAdapter by lazy { CarouselAdapter(deepLinkManager) }

    private val carouselViewModel: CarouselViewModel

    /**
     * Each read builds a new cache object and fetches again. setData reads it once for the title
     * and three more times through carouselModulePropertiesAsDeepLink.
     */
    private val carouselModuleProperties: CarouselModulePropertiesEntity
        get() = CarouselModulePropertiesCacheImpl().get()

    /**
     * Tallest measured list height so far. It only ever grows.
     */
    private var minHeight = 0

    private lateinit var listener: OnClickActionListener

    init {
        val activity = findFragmentActivity(context)
        // Loaded before the view model is first resolved on the observe call below.
        KoinBannerModules.loadBannerModules()
        setupRecyclerView()

        // Scoped to the activity, so every carousel view in the same activity gets the same view
        // model instance.
        val viewModel: CarouselViewModel by activity.viewModel()
        carouselViewModel = viewModel

        viewModel.carousel.observeAll(
            owner = activity,
            onSuccess = {
                showErrorState()
                setData(it)
            },
            onError = {
                hideContainer()
            },
            loading = { showLoadingState() }
        )
    }

    // A themed wrapper around the activity is unwrapped to reach the activity itself
    fun findFragmentActivity(context: Context): FragmentActivity {
        // Only one wrapper level is removed. Any other context must itself be a FragmentActivity,
        // or the cast throws ClassCastException and the view cannot be constructed.
        return when (context) {
            is ContextThemeWrapper -> {
                context.baseContext as FragmentActivity
            }
            else -> context as FragmentActivity
        }
    }

    /**
     * Hides the outer container, which removes the title, button and list together.
     */
    fun hideContainer() {
        binding.llCarousel.visibility = View.GONE
    }

    /**
     * Both this and retryCarousel only ask for a reload. The results come back through the
     * observer registered in init.
     */
    fun refreshCarousel() {
        carouselViewModel.loadCarousel()
    }

    fun retryCarousel() {
        carouselViewModel.loadCarousel()
    }

    private fun setData(list: List<CarouselResponse>) {
        binding.llCarousel.visibility = View.VISIBLE
        binding.rvCarouselItems.visibility = View.VISIBLE

        carouselAdapter.replaceItems(list)
        binding.tvCarouselTitle.text = carouselModuleProperties.title
        // The DeepLink passed here is never null, so only its title decides whether the button
        // shows.
        setupHomeBanner(carouselModulePropertiesAsDeepLink)
    }

    /**
     * Built fresh on every access from the current cached subtitle and link.
     */
    private val carouselModulePropertiesAsDeepLink: DeepLink
        get() = DeepLink(
            title = carouselModuleProperties.subtitle,
            action = carouselModuleProperties.link,
            openWith = "native"
        )

    /**
     * Example: subtitle "See all" makes the button visible with that text, and a click hands the
     * link to the manager. A null subtitle takes the elvis branch and hides the button.
     */
    private fun setupHomeBanner(deepLink: DeepLink?) =
        deepLink?.title?.let {
            with(binding) {
                cvCarouselButton.visibility = View.VISIBLE
                tvCarouselButton.text = it

                cvCarouselButton.setOnClickListener {
                    // The lambda captures the DeepLink built when setData ran, not later cache
                    // values.
                    deepLinkManager.handle(deepLink)
                }
            }
        } ?: with(binding) {
            cvCarouselButton.visibility = View.GONE
        }

    fun setOnClickAction(listener: OnClickActionListener) {
        this.listener = listener
    }

    interface OnClickActionListener {
        fun onAction(action: String)
    }

    /**
     * Called from init before the view model is observed, so the lazy adapter is created here
     * first.
     */
    fun setupRecyclerView() = with(binding.rvCarouselItems) {
        adapter = carouselAdapter
        setHasFixedSize(true)
        layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // Keeps the list from shrinking below the tallest height measured so far
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Runs only when the scroll state changes. A height of 0, meaning not yet
                // measured, is skipped. Example: heights 300 then 250 leave the minimum at 300, so
                // the list never shrinks back.
                val height = recyclerView.measuredHeight
                if (height != 0 && minHeight < height) {
                    minHeight = height
                    recyclerView.minimumHeight = minHeight
                }
            }
        })
    }

    /**
     * Keeps the outer block visible while hiding the list container, so only the progress bar
     * shows.
     */
    fun showLoadingState() {
        with(binding) {
            llCarousel.visibility = View.VISIBLE
            llCarouselContainer.visibility = View.GONE
            carouselViewProgressBar.visibility = View.VISIBLE
        }
    }

    fun showErrorState() {
        with(binding) {
            llCarousel.visibility = View.VISIBLE
            llCarouselContainer.visibility = View.VISIBLE
            carouselViewProgressBar.visibility = View.GONE
        }
    }

    companion object
}

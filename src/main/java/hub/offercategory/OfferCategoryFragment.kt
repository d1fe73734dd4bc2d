/*
 * Shows the offer categories cached under "OfferCategoryKey" in a vertical list, and on a tap
 * records the selection twice and opens CategoryOfferActivity for that category. onCreateView
 * inflates the binding, then onViewCreated attaches the adapter and submits the cached list. The
 * tap handler reaches the lazily built StoreEvents and AnalyticsTracker through the companion
 * accessors. An optional HubHomeView set through setListener supplies the config value added to
 * the launch intent.
 */
package hub.offercategory

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsTracker
import app.tracking.events.StoreEvents
import hub.binding.HubCategoryContentBinding
import app.hub.home.adapter.HubCategoryAdapter
import hub.home.view.HubHomeView
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.feature.hub.categoryoffer.presentation.CategoryOfferActivity
import com.valrobex.network.feature.hub.home.model.domain.HubOfferCategory

class OfferCategoryFragment : Fragment() {

    companion object {

        private fun getOfferAdapterFromFragment(f: OfferCategoryFragment): AnalyticsTracker {
            return f.offerAdapterOf()
        }

        private fun getCategoryViewModelFromFragment(f: OfferCategoryFragment): StoreEvents {
            return f.categoryViewModelOf()
        }

        private fun getListenerFromFragment(f: OfferCategoryFragment): HubHomeView? {
            return f.listener
        }

        fun newInstance(): OfferCategoryFragment {
            return OfferCategoryFragment()
        }
    }

    private lateinit var binding: HubCategoryContentBinding
    private var listener: HubHomeView? = null
    /**
     * Built on first use, which is the first tap; requireContext throws IllegalStateException if
     * the fragment is detached then.
     */
    private val offerAdapter by lazy {
        AnalyticsTracker(requireContext())
    }
    /**
     * Built with the fragment, but the lambda reads the lazy trackers only when an item is tapped,
     * so no context is needed at construction. Both tracking calls run before the activity is
     * launched.
     */
    private val categoryAdapter = HubCategoryAdapter {
        getCategoryViewModelFromFragment(this).trackCategorySelect(it.title)
        getOfferAdapterFromFragment(this).trackCategorySelected(it.title)
        openCategoryOffer(it)
    }
    private val categoryViewModel: StoreEvents by lazy {
        StoreEvents(requireContext())
    }

    private fun openCategoryOffer(item: HubOfferCategory) {
        val intent = Intent(requireContext(), CategoryOfferActivity::class.java).apply {
            putExtra("CATEGORY_ARG", item.title)
            // Added only when a listener is set and it returns a non-null value; otherwise the
            // activity receives just CATEGORY_ARG.
            getListenerFromFragment(this@OfferCategoryFragment)?.getConfigParameter()?.let {
                putExtra(
                    "HUB_IN_APP_PURCHASE_ARG", it
                )
            }
        }
        // With no host activity the launch is silently skipped.
        activity?.startActivity(intent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HubCategoryContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadCategories()
    }

    private fun offerAdapterOf(): AnalyticsTracker {
        return offerAdapter
    }

    private fun categoryViewModelOf(): StoreEvents {
        return categoryViewModel
    }

    private fun loadCategories() {
        setupRecyclerView()
    }

    /**
     * Must be called before a tap for the config extra to be included; the reference is never
     * cleared.
     */
    fun setListener(listener: HubHomeView) {
        this.listener = listener
    }

    /**
     * Reads the lateinit binding, so it must run after onCreateView, as it does from
     * onViewCreated.
     */
    private fun setupRecyclerView() {
        val recyclerView: RecyclerView = binding.hubCategoryRecyclerView

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = categoryAdapter

        // Categories are read from the local cache
        categoryAdapter.submitList(ModuleHawk.get<List<HubOfferCategory>>("OfferCategoryKey"))
    }
}

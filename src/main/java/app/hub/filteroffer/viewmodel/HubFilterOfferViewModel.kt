package app.hub.filteroffer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.util.Resource2
import app.viewmodel.BaseViewModel2
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.network.feature.hub.home.model.domain.HubOfferCategory

/**
 * The hub's offer search: the offer categories that the hub home keeps under "OfferCategoryKey",
 * narrowed to the offers whose name holds the searched text (case ignored). A category left with no
 * offer is dropped; no categories kept gives an error.
 */
class HubFilterOfferViewModel : BaseViewModel2() {

    private val mutableOffers = MutableLiveData<Resource2<List<HubOfferCategory>>>()
    val offers: LiveData<Resource2<List<HubOfferCategory>>> get() = mutableOffers

    private var categories: List<HubOfferCategory> = emptyList()

    fun loadOffers() {
        try {
            categories = ModuleHawk.get<List<HubOfferCategory>>("OfferCategoryKey") ?: emptyList()
            postSuccessValue(mutableOffers, categories)
        } catch (e: Exception) {
            setErrorState(mutableOffers, e)
        }
    }

    fun filterOffers(query: String) {
        val text = query.trim()
        postSuccessValue(mutableOffers, categories.mapNotNull { category ->
            val found = category.hubOfferProducts.filter { it.name?.contains(text, ignoreCase = true) == true }
            if (found.isEmpty()) null else category.copy(hubOfferProducts = found)
        })
    }

    fun resetOffers() {
        postSuccessValue(mutableOffers, categories)
    }
}

/*
 * Exposes one category's offer products as LiveData, reading the category list from the Hawk
 * cache. Callers observe getOffers() and call getOfferListBy(). Each call launches a coroutine
 * that marks the state as loading, then posts either the matching products or an error, and
 * finally clears the loading flag.
 */
package app.hub.categoryoffer.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.feedback.NavigationHelper
import app.core.util.Resource2
import app.hub.home.repository.HubDataSource
import app.viewmodel.BaseViewModel2
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.network.feature.hub.home.model.domain.HubOfferCategory
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import kotlinx.coroutines.launch

class CategoryOfferViewModel constructor(
        private val repository: HubDataSource,
        private val navigationNavigator: NavigationHelper
) : BaseViewModel2() {

    private val mutableOffersLiveData = MutableLiveData<Resource2<List<HubOfferProduct>>>()
    private val offersLiveData: LiveData<Resource2<List<HubOfferProduct>>> = mutableOffersLiveData

    fun getOffers(): LiveData<Resource2<List<HubOfferProduct>>> = offersLiveData

    fun getOfferListBy(category: String) {
        viewModelScope.launch {
            setLoadingState(mutableOffersLiveData, true)
            try {
                // Any exception thrown while reading or filtering the cached list is caught below
                // and posted through setErrorState.
                val list: List<HubOfferCategory> = ModuleHawk.get("OfferCategoryKey")
                val orderList = list.filter { it.title == category }
                // Only the first category whose title equals the argument is used. If none
                // matches, an empty list is posted: for example, titles [A, B] with category C
                // give [].
                postSuccessValue(mutableOffersLiveData, orderList.firstOrNull()?.hubOfferProducts.orEmpty())
            } catch (e: Exception) {
                setErrorState(mutableOffersLiveData, e)
            } finally {
                // Runs after both success and error, so observers never stay stuck in loading.
                setLoadingState(mutableOffersLiveData, false)
            }
        }
    }
}

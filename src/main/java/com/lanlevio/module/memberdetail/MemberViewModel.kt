/*
 * Exposes the products and master state for a member screen. Dependent service products for a
 * given context are loaded into products, and the loading flag brackets the request. Separately,
 * the stored logged-in number is used to look up its profile subtype and post whether it is a
 * master.
 */
package com.lanlevio.module.memberdetail

import androidx.lifecycle.MutableLiveData
import android.content.Context

import com.lanlevio.module.data.model.authentication.profile.ProfileSubType
import com.lanlevio.module.data.model.product.BaseProduct
import com.lanlevio.module.data.model.product.context.ProductContext
import com.lanlevio.module.data.source.local.db.profile.ProfileSubTypeRepository
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.lanlevio.module.data.source.remote.api.product.ProductService
import com.lanlevio.module.data.source.remote.api.vas.ServicesVasService
import com.lanlevio.module.shared.base.BaseViewModel
import com.lanlevio.module.shared.util.network.ResourceLiveData
import com.lanlevio.module.shared.util.network.toNetWorkObservable

class MemberViewModel(private val productService: ProductService,
                      private val profileSubTypeRepository: ProfileSubTypeRepository,
                      private val servicesVasService: ServicesVasService) : BaseViewModel() {

    val products: ResourceLiveData<List<BaseProduct>> = ResourceLiveData()

    val masterStatus: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Requests "service" products in the "active,eligible" states. The loading flag goes true on
     * subscribe and false in doFinally, which runs on success, error or disposal.
     */
    fun loadProducts(productContext: ProductContext) {
        productService
                        .getProductsDependent("service", "active,eligible",
                                productContext)
                        .doOnSubscribe { loadingState.postValue(true) }
                        .doFinally { loadingState.postValue(false) }
                        .toNetWorkObservable().subscribeLiveData(this, products)
    }

    /**
     * With a null context nothing is posted. A missing subtype row yields false rather than null.
     */
    fun checkMasterStatus(context: Context?) {
        context?.run {
            val profileSubType = profileSubTypeRepository.queryForId(SharedPreferencesManager
                    .getLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN)) as ProfileSubType?
            val isCurrentMaster: Boolean = profileSubType?.isMaster ?: false
            // postValue lets this run off the main thread, and observers get the value once it is
            // dispatched.
            masterStatus.postValue(isCurrentMaster)
        }
    }
}

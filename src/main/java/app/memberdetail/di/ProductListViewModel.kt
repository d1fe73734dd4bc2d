/*
 * Loads dependent products into the productList resource LiveData and exposes a separate loading
 * flag. loadProducts signals progress through loadingState, inherited from BaseViewModel. The
 * loading LiveData is fed only by updateLoading.
 */
package app.memberdetail.di

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanlevio.module.data.model.product.BaseProduct
import com.lanlevio.module.data.model.product.context.ProductContext
import com.lanlevio.module.data.source.remote.api.product.ProductService
import com.lanlevio.module.data.source.remote.api.vas.ServicesVasService
import com.lanlevio.module.shared.base.BaseViewModel
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.network.ResourceLiveData
import com.lanlevio.module.shared.util.network.toNetWorkObservable

class ProductListViewModel(private val productService: ProductService, private val servicesVasService: ServicesVasService) : BaseViewModel() {

    val productList = ResourceLiveData<List<BaseProduct>>()

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = mutableLoading

    fun loadProducts(productContext: ProductContext) {
        // doOnSubscribe posts true to loadingState. doFinally posts false after completion, error
        // or disposal, so the flag is cleared on every outcome.
        productService.getProductsDependent("service", "active,eligible", productContext)
                .doOnSubscribe { loadingState.postValue(true) }
                .doFinally { loadingState.postValue(false) }
                .toNetWorkObservable()
                .subscribeLiveData(this, productList)
    }

    fun updateLoading(context: Context?) {
        // Nothing is posted for a null context. Otherwise the context is not used, and the value
        // posted is whether the profile is master.
        context?.let {
            mutableLoading.postValue(ProfileManagerFamily.isMaster())
        }
    }
}

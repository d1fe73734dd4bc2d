/*
 * Holds the plan screen state as LiveData and fills it from several services: tab ids from
 * PlanTabsHelper, plan detail enriched with benefit data, products, value-added services, loyalty
 * items and benefits. RxJava calls run on the io scheduler and deliver on the main thread, while
 * the benefit calls run as coroutines in viewModelScope. Plan detail takes two requests in
 * sequence: the plan is fetched first, then benefit details are fetched and merged into it before
 * it is posted. fetchServiceAdditions reads the tab list posted by loadPlanTabs to decide whether
 * to run.
 */
package app.priveria.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.ConfigManager
import app.core.main.ui.plan.loyalty.domain.model.LoyaltyItem
import app.helpers.recordException
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.Benefits
import com.lanlevio.module.data.model.customer.UsageConsumptionObject
import com.lanlevio.module.data.model.offercard.OfferCardData
import com.lanlevio.module.data.model.plan.BenefitsDetail
import com.lanlevio.module.data.model.plan.PlanDetail
import com.lanlevio.module.data.model.product.BaseProduct
import com.lanlevio.module.data.model.product.context.ProductContext
import com.lanlevio.module.data.model.vas.ServiceVas
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.lanlevio.module.data.source.remote.api.customer.loyalty.LoyaltyService
import com.lanlevio.module.data.source.remote.api.myprofile.MyProfileService
import com.lanlevio.module.data.source.remote.api.myprofile.usecase.benefitsusecase.BenefitsUseCase
import com.lanlevio.module.data.source.remote.api.product.ProductService
import com.lanlevio.module.data.source.remote.api.vas.ServicesVasService
import com.lanlevio.module.myprofile.plan.BenefitsException
import com.lanlevio.module.shared.base.BaseViewModel
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.network.Resource
import com.lanlevio.module.shared.util.network.ResourceLiveData
import com.lanlevio.module.shared.util.network.Status
import com.lanlevio.module.shared.util.network.toNetWorkObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class PlanViewModel(
        val myProfileService: MyProfileService,
        val productService: ProductService,
        private val servicesVasService: ServicesVasService,
        private val loyaltyService: LoyaltyService,
        private val benefitsUseCase: BenefitsUseCase
) : BaseViewModel() {

    /**
     * Set to true when the benefits request starts and to false when the plan detail request
     * fails.
     */
    private val loadingLiveData = MutableLiveData<Boolean>()

    private val planDetailLiveData = ResourceLiveData<PlanDetail>()
    private val productListLiveData = ResourceLiveData<List<BaseProduct>>()
    private val serviceVasLiveData = ResourceLiveData<ServiceVas>()
    private val offerCardLiveData = ResourceLiveData<OfferCardData>()
    private val planTabsLiveData: MutableLiveData<List<Int>> = MutableLiveData()
    private val profileEnabledLiveData = MutableLiveData<Boolean>()
    /**
     * Read-only view of planTabsLiveData so observers cannot post tab lists themselves.
     */
    private val planTabsObservable: LiveData<List<Int>> = planTabsLiveData
    private val profileEnabledObservable: LiveData<Boolean> = profileEnabledLiveData
    private val usageConsumptionLiveData = ResourceLiveData<List<UsageConsumptionObject>>()
    private val loyaltyLiveData = ResourceLiveData<List<LoyaltyItem>>()
    private val benefitsLiveData = ResourceLiveData<List<Benefits>>()
    private val benefitShortDescriptionLiveData = ResourceLiveData<String>()

    fun getBenefitShortDescriptionLiveData(): ResourceLiveData<String> {
        return benefitShortDescriptionLiveData
    }

    fun getBenefitsLiveData(): ResourceLiveData<List<Benefits>> {
        return benefitsLiveData
    }

    fun getLoyaltyLiveData(): ResourceLiveData<List<LoyaltyItem>> {
        return loyaltyLiveData
    }

    fun getProfileEnabledLiveData(): LiveData<Boolean> {
        return profileEnabledObservable
    }

    fun getPlanTabsLiveData(): LiveData<List<Int>> {
        return planTabsObservable
    }

    fun loadPlanTabs(context: Context) {

        // Master profiles get the alternate layout when isFamilyPos is true and the variant layout
        // otherwise; all other profiles get the base layout.
        var planTabsList = if (ProfileManagerFamily.isMaster()) {
            if (ProfileManagerFamily.isFamilyPos()) {
                // toList copies the builder's mutable list into a read-only List before it is
                // posted.
                PlanTabsHelper.getPlanTabsAlternate(context).toList()
            } else {
                PlanTabsHelper.getPlanTabsVariant(context).toList()
            }
        } else {
            PlanTabsHelper.getPlanTabs(context).toList()
        }

        // postValue hands the value to the main thread asynchronously, so reading
        // planTabsLiveData.value straight after this call may still give the old list.
        planTabsLiveData.postValue(planTabsList)
    }

    fun getPlanDetailLiveData(): ResourceLiveData<PlanDetail> {
        return planDetailLiveData
    }

    fun getCustomerProduct() = ProfileManagerFamily.getPlanIdOrZero()

    fun getProductListLiveData(): ResourceLiveData<List<BaseProduct>> {
        return productListLiveData
    }

    fun getOfferCardLiveData(): ResourceLiveData<OfferCardData> {
        return offerCardLiveData
    }

    fun fetchServiceAdditions(context: Context) {
        // If no tabs have been set yet the value is null, the check is skipped and the request
        // runs; with a tab list it runs only when tab 11 is present.
        planTabsLiveData.value?.let {
            if (!PlanTabsHelper.containsTab(it, 11)) {
                return
            }
        }

        // The stored KEY_LOGGED_MSISDN long is sent as its decimal string.
        servicesVasService.requestAdditions(SharedPreferencesManager.getLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN).toString())
                .toNetWorkObservable()
                .subscribeLiveData(this, serviceVasLiveData)
    }

    fun getServiceVasLiveData(): ResourceLiveData<ServiceVas> {
        return serviceVasLiveData
    }

    fun getUsageConsumptionLiveData(): ResourceLiveData<List<UsageConsumptionObject>> {
        return usageConsumptionLiveData
    }

    /**
     * Same lookup as PlanTabsHelper.isDisplayOtherServicesActive: false when the config or the
     * "display-other-services" module is absent.
     */
    fun isDisplayOtherServicesActive(context: Context): Boolean {
        val configManager = ConfigManager.getInstance(context)
        val module = configManager.getConfig()?.getModuleByName("display-other-services")
        return module?.isActive() == true
    }

    fun fetchBenefitShortDescription(customerProduct: String) {
        viewModelScope.launch {
            try {
                val shortDescription = benefitsUseCase.getBenefitShortDescription(customerProduct)
                benefitShortDescriptionLiveData.value = Resource.success(shortDescription)
            } catch (e: Exception) {
                e.recordException()
            }
        }
    }

    fun fetchBenefits(customerProduct: String) {
        viewModelScope.launch {
            try {
                val response = benefitsUseCase.getWelraTix(customerProduct)

                // The use case returns a pair of body and status code; if either cast fails the
                // ClassCastException falls to the catch below and nothing is posted.
                val statusCode = response.second as Int
                val responseBody = response.first as Collection<*>?

                when (statusCode) {
                    // Example: status 204 with an empty or null body posts
                    // BenefitsException("error", 204); status 200 with two items posts success
                    // with that list; status 500 posts an error carrying 500.
                    200, 204 -> {
                        if (responseBody.isNullOrEmpty()) {
                            benefitsLiveData.setValue(Resource.error(BenefitsException("error", statusCode)))
                        } else {
                            benefitsLiveData.setValue(Resource.success(response.first))
                        }
                    }
                    else -> {
                        benefitsLiveData.setValue(Resource.error(BenefitsException("error", statusCode)))
                    }
                }
            } catch (e: Exception) {
                e.recordException()
            }
        }
    }

    /**
     * Runs after the plan request succeeds; the map step merges benefits and posts the plan, and
     * an error still posts the plan without benefits, so the screen gets a plan in both cases.
     */
    private fun loadWelraTix(planDetail: PlanDetail) {
        myProfileService.requestBenefitsDetail()
            .doOnSubscribe { loadingLiveData.postValue(true) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { benefitsDetail ->
                attachBenefitsToPlan(planDetail, benefitsDetail)
            }
            .doOnError {
                it.recordException()
                planDetailLiveData.postValue(Resource.success(planDetail))
            }
            .ignoreElements()
            .subscribe({}, {})
    }

    /**
     * Mutates the plan's included benefit parameters in place, matching each by id against
     * benefitsDetail.benefits; a match appends its urls and overwrites the deeplink, store package
     * and icon. If several benefits share an id, urls from all are appended but the other fields
     * keep the last match. A null benefits list attaches nothing, a null benefitUrls only skips
     * the url append, and the plan is posted either way.
     */
    private fun attachBenefitsToPlan(planDetail: PlanDetail, benefitsDetail: BenefitsDetail) {
        for (parameter in planDetail.plan.filterIncludedBenefitsList()) {
            val benefits = benefitsDetail.benefits
            benefits?.forEach {
                if (it.id == parameter.parameterId) {
                    parameter.benefitUrls?.addAll(it.urls)
                    parameter.deeplinkUrl = it.androidBenefit?.deeplink
                    parameter.storeId = it.androidBenefit?.storePackage
                    parameter.urlIcon = it.iconUrl
                }
            }
        }

        planDetailLiveData.postValue(Resource.success(planDetail))
    }

    fun fetchLoyalty() {
        loyaltyService.requestLoyalty()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // map is used only to post the success value; its Unit result is discarded by
                    // ignoreElements.
                    loyaltyLiveData.postValue(Resource.success(it))
                }
                .doOnError {
                    // Errors are posted as an error Resource here and then swallowed by the empty
                    // handler in subscribe.
                    loyaltyLiveData.postValue(Resource.error(it))
                }
                .ignoreElements()
                .subscribe({}, {})
    }

    fun updateProfileEnabled() {
        // True only for a master profile, read from ProfileManagerFamily at the time of the call.
        profileEnabledLiveData.postValue(ProfileManagerFamily.isMaster())
    }

    /**
     * A plan detail is never posted directly here. Success goes through loadWelraTix, which
     * posts the plan with or without benefits. Failure posts an error and clears loading.
     */
    fun fetchPlanDetail() {
        myProfileService.requestPlanDetail(getCustomerProduct())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { planDetail ->
                loadWelraTix(planDetail)
            }
            .doOnError { error ->
                loadingLiveData.postValue(false)
                planDetailLiveData.postValue(Resource.error(error, Status.ERROR))
            }
            .ignoreElements()
            .subscribe({}, {})
    }

    /**
     * Both product fetches hand the same productListLiveData to subscribeLiveData, so observers
     * see results of either call through one LiveData; loadingState is raised on subscribe and
     * lowered in doFinally on success, error or disposal.
     */
    fun fetchProductList() {
        productService.getProductsMaster("service", "active,eligible")
                .doOnSubscribe { loadingState.postValue(true) }
                .doFinally { loadingState.postValue(false) }
                .toNetWorkObservable()
                .subscribeLiveData(this, productListLiveData)
    }

    fun fetchProductListFor(productContext: ProductContext) {
        productService.getProductsMaster("service", "active,eligible", productContext)
            .doOnSubscribe { loadingState.postValue(true) }
            .doFinally { loadingState.postValue(false) }
            .toNetWorkObservable()
            .subscribeLiveData(this, productListLiveData)
    }
}

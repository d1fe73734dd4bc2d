/*
 * Loads the data behind the profile's plan screen into separate LiveData fields: plan detail,
 * offer cards, consumption, products, additions and master state. Identifiers come from the stored
 * logged-in number and the profile row keyed by it. loadAdditionCodes fills additionCodes, and
 * loadServiceVas checks those codes before requesting additions, so calling it first can skip an
 * unneeded request. A configuration module switch is exposed separately.
 */
package com.lanlevio.module.myprofile.plan

import androidx.lifecycle.MutableLiveData
import android.content.Context
import app.config.ConfigManager
import app.priveria.ui.PlanTabsHelper

import com.accenture.meutim.model.profile.ProfileUser
import com.lanlevio.module.data.model.customer.UsageConsumptionObject
import com.lanlevio.module.data.model.offercard.OfferCardData
import com.lanlevio.module.data.model.plan.PlanDetail
import com.lanlevio.module.data.model.product.BaseProduct
import com.lanlevio.module.data.model.product.context.ProductContext
import com.lanlevio.module.data.model.vas.ServiceVas
import com.lanlevio.module.data.source.local.db.profile.ProfileRepository
import com.lanlevio.module.data.source.local.db.profile.ProfileSubTypeRepository
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.lanlevio.module.data.source.remote.api.customer.consumptiongroupmanagement.CustomerConsumptionService
import com.lanlevio.module.data.source.remote.api.myprofile.MyProfileService
import com.lanlevio.module.data.source.remote.api.offercard.OfferCardService
import com.lanlevio.module.data.source.remote.api.product.ProductService
import com.lanlevio.module.data.source.remote.api.vas.ServicesVasService
import com.lanlevio.module.shared.base.BaseViewModel
import com.lanlevio.module.shared.toggle.FeatureToggles
import com.lanlevio.module.shared.util.network.ResourceLiveData
import com.lanlevio.module.shared.util.network.toNetWorkObservable

import java.sql.SQLException

/**
 * Business logic for Plan seen from "il mio profilo" section.
 */
class PlanViewModel(private val myProfileService: MyProfileService,
                    private val profileRepository: ProfileRepository,
                    private val productService: ProductService,
                    private val offerCardService: OfferCardService,
                    private val profileSubTypeRepository: ProfileSubTypeRepository,
                    private val servicesVasService: ServicesVasService,
                    private val customerConsumptionService: CustomerConsumptionService) : BaseViewModel() {

    /**
     * Posted true when the plan-detail or offer-card requests subscribe. This class posts no false
     * value.
     */
    val screenLoading: MutableLiveData<Boolean> = MutableLiveData()
    val planDetail: ResourceLiveData<PlanDetail> = ResourceLiveData()
    val products: ResourceLiveData<List<BaseProduct>> = ResourceLiveData()
    val serviceVas: ResourceLiveData<ServiceVas> = ResourceLiveData()
    val offerCard: ResourceLiveData<OfferCardData> = ResourceLiveData()
    /**
     * Tab codes from PlanTabsHelper. loadServiceVas checks them for tab code 9.
     */
    val additionCodes : MutableLiveData<List<Int>> = MutableLiveData()
    val masterStatus: MutableLiveData<Boolean> = MutableLiveData()
    val consumption: ResourceLiveData<List<UsageConsumptionObject>> = ResourceLiveData()


    /**
     * Masters get the alternate tabs only when both toggles are exactly true, and the variant tabs
     * otherwise. Non-masters get the standard tabs. With no stored profile or subtype nothing is
     * posted, so additionCodes stays empty.
     */
    fun loadAdditionCodes(context: Context) {
        getProfileUser(context)?.run {
            subType?.run {
                additionCodes.postValue(if (isMaster) {
                    if (FeatureToggles.isExtendedAdditionsEnabled() == true && FeatureToggles.isMasterAdditionsEnabled() == true) {
                        PlanTabsHelper.getPlanTabsAlternate(context).toMutableList()
                    } else PlanTabsHelper.getPlanTabsVariant(context).toMutableList()
                } else {
                    PlanTabsHelper.getPlanTabs(context).toMutableList()
                })
            }
        }
    }

    /**
     * Uses the fallback from getPlanId when no profile or plan is stored, so the request is still
     * made.
     */
    fun loadPlanDetail(context: Context) {
        val planId = getPlanId(context)
        (myProfileService.requestPlanDetail(planId)
                .doOnSubscribe { screenLoading.postValue(true) }).toNetWorkObservable()
                .subscribeLiveData(this, planDetail)
    }

    /**
     * OfferCardService already applies the io and main-thread schedulers, so only the loading flag
     * is added here.
     */
    fun loadOfferCards() {
        (offerCardService.getPromotions()
                .doOnSubscribe { screenLoading.postValue(true) }).toNetWorkObservable()
                .subscribeLiveData(this, offerCard)
    }

    /**
     * No loading flag is posted for this request.
     */
    fun loadConsumption(context: Context) {
        val msisdn = getMsisdn(context)
        (
                customerConsumptionService.requestConsumptionData(msisdn)
        ).toNetWorkObservable().subscribeLiveData(this, consumption)
    }

    /**
     * Both master-product loaders feed the same products LiveData and bracket the request with
     * loadingState.
     */
    fun loadMasterProducts() {
        (
                productService.getProductsMaster("service", "active,eligible")
                        .doOnSubscribe { loadingState.postValue(true) }
                        .doFinally { loadingState.postValue(false) }
        ).toNetWorkObservable().subscribeLiveData(this, products)
    }

    fun loadProductsForContext(productContext: ProductContext) {
        (
                productService.getProductsMaster("service", "active,eligible",
                        productContext)
                        .doOnSubscribe { loadingState.postValue(true) }
                        .doFinally { loadingState.postValue(false) }
        ).toNetWorkObservable().subscribeLiveData(this, products)
    }

    /**
     * Skips the request only when codes are loaded and lack tab code 9.
     */
    fun loadServiceVas(context: Context) {
        // without loaded codes the request is always made
        if (additionCodes.value?.let { PlanTabsHelper.containsTab(it, 9) } ?: true) {
            val msisdn = getMsisdn(context)
            (servicesVasService.requestAdditions(msisdn)).toNetWorkObservable()
                    .subscribeLiveData(this, serviceVas)
        }
    }

    fun loadMasterStatus() {
        // A null from the repository is posted as is, so observers must handle null as well as
        // true and false.
        val isCurrentMaster: Boolean? = profileSubTypeRepository.isMaster()
        masterStatus.postValue(isCurrentMaster)
    }



    /**
     * Gets profile user from profile saved in DB.
     */
    private fun getProfileUser(context: Context): ProfileUser? = try {
        // The profile row is keyed by the stored logged-in number. An SQLException becomes null,
        // so a database failure looks the same as a missing profile to callers.
        profileRepository.queryForId(
                SharedPreferencesManager.getLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN)
        )
    } catch (e: SQLException) {
        null
    }

    /**
     * Gets plan ID from profile.
     */
    private fun getPlanId(context: Context): String = getProfileUser(context)?.plan?.planId ?: ""

    /**
     * Returns the stored number as its decimal string.
     */
    fun getMsisdn(context: Context): String = SharedPreferencesManager
            .getLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN).toString()

    /**
     * Checks whether the "display-other-services" module is active in the config.
     */
    fun isOtherServicesDisplayed(context: Context): Boolean {
        // Elvis binds tighter than &&, so a null config or a missing module both give false.
        val config = ConfigManager.getInstance(context).getConfig()
        return config != null && config.getModuleByName("display-other-services")?.isActive ?: false
    }

}

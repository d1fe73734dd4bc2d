/*
 * Loads plan-change offers for a phone number, checks that the first qualification item carries
 * filter data, then loads consumption data to count dependent lines before filling ChangePlanView
 * with the offer, the regulation link and the benefit lists. Each request runs on the IO
 * scheduler, delivers on the main thread, and is handed to delegate for tracking when delegate is
 * not null. attach must run before any other call, since view and context are lateinit and reading
 * them earlier throws UninitializedPropertyAccessException.
 */
package app.changeplan.presenter2

import android.content.Context

import com.google.android.gms.common.util.CollectionUtils
import com.lanlevio.module.data.model.changeplan.Characteristic
import com.lanlevio.module.data.model.changeplan.OfferQualification
import com.lanlevio.module.data.model.changeplan.ProductOfferQualificationItem
import com.lanlevio.module.data.model.customer.UsageConsumptionAggregator
import com.lanlevio.module.data.source.remote.api.customer.consumptiongroupmanagement.CustomerConsumptionService
import com.lanlevio.module.data.source.remote.api.product.productOfferingQualificationManagement.ProductOfferingService
import com.lanlevio.module.shared.profile.ProfileManagerFamily

import app.config.ConfigManager
import app.injection.BasePresenter
import app.injection.Presenter
import app.changeplan.view.ChangePlanView

import java.util.Locale
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Both services are injected, and the view and context come later through attach.
 */
class OfferQualificationPresenter(
    private val productOfferingService: ProductOfferingService,
    private val customerConsumptionService: CustomerConsumptionService
) : BasePresenter(), Presenter {
    /**
     * Assigned only in attach.
     */
    private lateinit var view: ChangePlanView
    private lateinit var context: Context

    fun loadRegulationPage() {
        val config =
            ConfigManager.obtain(context).config?.getModuleByName("offer-regulation")
        // The link is shown only when the module is active, has properties and has a url entry;
        // any other case hides the link.
        if (config != null && config.isActive && !CollectionUtils.isEmpty(config.properties) && config.propertiesMap.containsKey(
                "url"
            )
        ) {
            // The key check does not exclude a null value, which makes !! throw, and a non-String
            // value fails the cast.
            val url = config.propertiesMap["url"]!! as String
            view.showMessage(url)
            view.showMigrationSuccess()
        } else view.hideRegulationLink()
    }

    fun attach(view: ChangePlanView, context: Context) {
        this.view = view
        this.context = context
    }

    /**
     * The phone number is sent as a string next to fixed literal arguments and the segment and
     * subtype read from ProfileManagerFamily.
     */
    fun fetchOffers(msisdn: Long) {
        delegate?.add(productOfferingService.requestOffers(
            "APPDIGFS",
            msisdn.toString(),
            "Troca de Plano",
            "10",
            ProfileManagerFamily.customerSegmentId,
            ProfileManagerFamily.planSubType2
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Offers without filter data on the first item, and failed requests, both get
                // hideLoading followed by showLoading.
                if (isEligibleOffer(it)) fetchDependents(msisdn, it)
                else {
                    view.hideLoading()
                    view.showLoading()
                }
            }, {
                view.hideLoading()
                view.showLoading()
            }))
    }

    /**
     * Also public, so it can be called without the eligibility check.
     */
    fun fetchDependents(msisdn: Long, offers: OfferQualification) {
        val consumptionDisposable = customerConsumptionService.requestConsumptionData(msisdn.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val aggregator = UsageConsumptionAggregator(it)
                // CollectionUtils.isEmpty treats null as empty, so a null or empty dependent list
                // counts as 0 lines.
                val dependentLines =
                    if (!CollectionUtils.isEmpty(aggregator.getDependents())) aggregator.getDependents().size else 0

                view.showOfferQualification(offers, dependentLines)
                view.hideLoading()
                view.showEmptyState()
                loadRegulationPage()

                // Index 0 exists when reached through fetchOffers, because isEligibleOffer
                // rejected empty lists; a direct call with an empty list throws
                // IndexOutOfBoundsException.
                showCharacteristics(
                    offers.productOfferingQualificationItem[0]
                )
            }, {
                view.showLoading()
                view.hideLoading()
                view.showPlanSelection()
            })
        delegate?.add(consumptionDisposable)
    }

    fun showCharacteristics(
        productOfferingQualificationItem: ProductOfferQualificationItem
    ) {
        // The sets drop duplicate entries and keep insertion order, which the ArrayList copies
        // passed to the view preserve.
        val allChargeKeys = mutableSetOf<String>()
        val masterChargeKeys = mutableSetOf<String>()
        val activateId = mutableSetOf<String>()
        var allCharge: String? = null

        // Eligible offers: benefit characteristics (excluding MASTER, benefitApp type, and ALL)
        productOfferingQualificationItem.product.characteristic.forEach { c ->
            val id = c.id ?: return@forEach
            // Matching ignores case, so an id such as "smallData" counts as an ALL id and is
            // skipped; an id holding MASTER is left for the MASTER pass even if it also holds ALL.
            if (id.contains("MASTER", true)) return@forEach
            if (c.type == "benefitApp") return@forEach
            if (id.contains("ALL", true)) return@forEach
            if (c.type?.startsWith("benefit") == true) {
                // A benefit characteristic with a null key throws here, and a null value is
                // written as text, e.g. key "GB" with a null value gives "GB null".
                val key = c.key!!
                allChargeKeys.add("$key ${c.value}")
            }
        }

        // MASTER offers: id contains MASTER with key and value
        productOfferingQualificationItem.product.characteristic
            .filter { it.id?.contains("MASTER", true) == true && it.key != null && it.value != null }
            .forEach {
                masterChargeKeys.add("${it.key!!} ${it.value}")
            }

        // benefitApp items: collect their ids in lower case
        productOfferingQualificationItem.product.characteristic
            .filter {
                it.type == "benefitApp" && it.id != null
            }
            .forEach {
                // Lowercasing uses the device locale, so the stored ids can change with the
                // language setting.
                activateId.add(it.id!!.lowercase(Locale.getDefault()))
            }

        // Key of the last ALL characteristic, or null when that key is blank
        allCharge = productOfferingQualificationItem.product.characteristic
            .filter { it.id?.contains("ALL", true) == true }
            .fold<Characteristic, String?>(null) { _, c -> c.key?.takeIf { key -> key.isNotBlank() } }

        // Plan options need both at least one benefitApp id and a usable ALL key; otherwise the
        // progress indicator is hidden.
        if (activateId.isNotEmpty() && !allCharge.isNullOrEmpty()) {
            view.showOfferOptionsForPlan(ArrayList(activateId), allCharge)
        } else {
            view.hideProgress()
        }

        if (allChargeKeys.isNotEmpty()) {
            view.showEligibleOffers(ArrayList(allChargeKeys))
            view.showRetry()
        } else {
            view.showSuccess()
        }

        if (masterChargeKeys.isNotEmpty()) {
            view.showOfferOptions(ArrayList(masterChargeKeys))
            view.showMasterBenefits()
        } else {
            view.hideMasterBenefits()
        }
    }

    // Only the first qualification item is checked for filter data
    private fun isEligibleOffer(qualification: OfferQualification): Boolean {
        val items = qualification.productOfferingQualificationItem
        // The emptiness check runs first, so first() is never reached on an empty list.
        return items.isNotEmpty() && items.first().product.filterData() != null
    }

}

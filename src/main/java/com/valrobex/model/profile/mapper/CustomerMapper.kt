/*
 * Turns profiling response entities into customer domain objects. mapCustomer drives the work: it
 * reads offer-type id lists from a configuration module, copies the response fields, and hands
 * billing, profile and product characteristics to mapBilling, mapProfile and mapCharacteristics,
 * which all write into one CustomerDomain. Characteristics are mapped before the express check,
 * because isExpress and the LIVE/CONV choice read the license that mapCharacteristics sets. That
 * choice then overrides any segment set from the "type" characteristic. For CPFCNPJ logins the
 * finished customer is validated, and an exception stops the mapping.
 */
package com.valrobex.model.profile.mapper

import android.content.Context

import com.google.android.gms.common.util.ArrayUtils
import com.valrobex.data.entity.profiling.CustomerBillingAccount
import com.valrobex.data.entity.profiling.CustomerProfile
import com.valrobex.data.entity.profiling.CustomerResponse
import com.valrobex.model.profile.domain.CustomerBillingDataDomain
import com.valrobex.model.profile.domain.CustomerDomain
import com.valrobex.model.profile.domain.CustomerProfileDomain
import com.valrobex.model.profile.domain.CustomerServiceDomain
import com.valrobex.model.profile.domain.PlanSubSegmentDomain
import com.valrobex.model.profile.enumerator.CustomerSegmentEnum

import app.balancehistory.ConfigManager
import data.prefs.LoginPreferences
import app.identity.UserType

object CustomerMapper {

    /**
     * True when a promotion id is set, or when none is set and the license is "4". A promotion
     * with license "1" counts, but no promotion with license "2" does not.
     */
    fun CustomerDomain.isExpress() = this.promotionId != null || this.promotionId == null && this.license == "4"

    /**
     * Returns null unless the account, its bill structure and the cycle specification are all
     * present. Payment type and payment info are copied only when present, and otherwise keep
     * their defaults.
     */
    fun mapBilling(customerBillingAccount: CustomerBillingAccount?): CustomerBillingDataDomain? {
        if (customerBillingAccount == null || customerBillingAccount.billStructure == null ||
            customerBillingAccount.billStructure?.cycleSpecification == null
        ) {
            return null
        }

        val cycleSpecification = CustomerBillingDataDomain()

        if (customerBillingAccount.billStructure != null && customerBillingAccount.billStructure?.cycleSpecification != null) {
            cycleSpecification.id = customerBillingAccount.billStructure!!.cycleSpecification!!.id
            cycleSpecification.detailLevelId = customerBillingAccount.billStructure!!.type
            cycleSpecification.dateShift = customerBillingAccount.billStructure!!.cycleSpecification!!.dateShift
            cycleSpecification.cutOffDay = customerBillingAccount.billStructure!!.cycleSpecification!!.cutOffDay
            cycleSpecification.frequency = customerBillingAccount.billStructure!!.cycleSpecification!!.frequency
        }

        customerBillingAccount.defaultPaymentMethod?.let {
            cycleSpecification.paymentTypeId = it.type
        }
        customerBillingAccount.paymentInfo?.let {
            cycleSpecification.paymentInfo = it
        }
        return cycleSpecification
    }

    /**
     * Never returns null: a missing profile gives a default object, and each missing field becomes
     * an empty string.
     */
    fun mapProfile(customerProfile: CustomerProfile?): CustomerProfileDomain {
        val customerProfileDomain = CustomerProfileDomain()
        customerProfile?.let {
            customerProfileDomain.id = it.id ?: ""
            customerProfileDomain.offerCode = it.offerCode ?: ""
            customerProfileDomain.planCode = it.planCode ?: ""
            customerProfileDomain.screenName = it.screenName ?: ""
            customerProfileDomain.segmentId = it.segmentId ?: ""
        }
        return customerProfileDomain
    }

    /** BottomMenuHelper's name for [mapCustomer]. */
    @Throws(Exception::class)
    fun convertToCustomerDomain(source: CustomerResponse?, context: Context) = mapCustomer(source, context)

    /**
     * A null source gives an empty CustomerDomain, with no config read and no login check. Throws
     * when the login type is CPFCNPJ and hasSegmentAndMsisdn is false.
     */
    @Throws(Exception::class)
    fun mapCustomer(source: CustomerResponse?, context: Context): CustomerDomain {
        val target = CustomerDomain()
        source?.let {
            // Each list stays empty unless the active module supplies its key, so a missing or
            // inactive module leaves all five empty.
            var blueOfferTypes = ArrayList<String>()
            var digitalBillOfferTypes = ArrayList<String>()
            var novaInfinityOfferTypes = ArrayList<String>()
            var portoConnectOfferTypes = ArrayList<String>()
            var offSeasonOfferTypes = ArrayList<String>()

            val module = ConfigManager.getInstance(context).config2.getModuleByName("customer-service-offer-type")

            if (module != null && module.isActive) {
                // Keys must match exactly, and unknown keys are ignored. A repeated key replaces
                // the earlier list.
                for (property in module.properties) {
                    when (property.key) {
                        "blue-id" -> {
                            // "10,20," splits into "10", "20", "" and the trailing empty entry is
                            // dropped. An empty value gives an empty list, but "10,,20" keeps its
                            // inner empty string.
                            blueOfferTypes =
                                ArrayUtils.toArrayList(property.value.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray())
                        }
                        "nova-infinity-id" -> {
                            novaInfinityOfferTypes =
                                ArrayUtils.toArrayList(property.value.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray())
                        }
                        "digital-bill-id" -> {
                            digitalBillOfferTypes =
                                ArrayUtils.toArrayList(property.value.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray())
                        }

                        "off-season-id" -> {
                            offSeasonOfferTypes =
                                ArrayUtils.toArrayList(property.value.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray())
                        }

                        "porto-connect-id" -> {
                            portoConnectOfferTypes =
                                ArrayUtils.toArrayList(property.value.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray())
                        }
                    }
                }
            }

            target.id = it.id
            target.name = it.name
            target.code = it.code
            target.msisdn = it.msisdn
            target.customerId = it.customerId
            target.promotionId = it.promotionId
            target.blueOfferTypes = blueOfferTypes
            target.novaInifinityTypes = novaInfinityOfferTypes
            target.digitalBillOfferTypes = digitalBillOfferTypes
            target.portoConnectOfferTypes = portoConnectOfferTypes
            target.offSeasonOfferTypes = offSeasonOfferTypes

            target.paymentResponsible = it.paymentResponsible

            // Billing is null when the account has no cycle specification, while the profile is
            // never null.
            target.billingData = mapBilling(it.billingAccount)
            target.profileDomain = mapProfile(it.profile)
            it.relatedParty?.let { party ->
                target.csLevel = party.role
            }
            it.document?.let { document ->
                target.documentNumber = document.number
                target.documentType = document.type
            }
            // Stored divided by 1000, so 1700000000000 becomes 1700000000.
            it.validForStartDateTime?.let { value ->
                target.activationDate = value / 1000
            }
            it.status?.let { status ->
                target.statusId = status.typeId
                target.statusType = status.type
                target.statusDescription = status.description
            }
            // Plan fields, services, characteristics and the LIVE/CONV segment are set only when a
            // product exists. technicalId copies the response's id, not the product's.
            it.product?.let { product ->
                target.planId = product.productId
                target.technicalId = it.id
                target.planName = product.name
                target.planStartDate = product.startDate

                it.product.realizingService?.let { services ->
                    target.services =
                        services.map {
                            CustomerServiceDomain().apply {
                                id = it.id
                                name = it.name
                                type = it.offerTypeId
                                typeDescription = it.offerTypeDescription
                                servicePriorityId = it.servicePriorityId
                            }
                        } as ArrayList<CustomerServiceDomain>
                }

                // Must run before the express check below, since it sets license and may set
                // customerSegment from "type", which that check then overrides.
                it.product.characterisc?.let { characteristics ->
                    mapCharacteristics(it, target)
                }

                // No promotion with license "4" gives LIVE. The remaining express case, a set
                // promotion id, gives CONV. Both replace planTypeDescription with the segment
                // code.
                if (target.isExpress()) {
                    if (target.promotionId == null && target.license != null && target.license == "4") {
                        target.apply {
                            customerSegment = CustomerSegmentEnum.LIVE
                            planTypeDescription = CustomerSegmentEnum.LIVE.segmentCode
                        }
                    } else {
                        target.apply {
                            customerSegment = CustomerSegmentEnum.CONV
                            planTypeDescription = CustomerSegmentEnum.CONV.segmentCode
                        }
                    }
                }
            }
            // Only reached for a non-null source, and an exception here discards the mapped
            // customer.
            if (LoginPreferences.getLoginType(context) == UserType.CPFCNPJ) {
                if (!target.hasSegmentAndMsisdn()) {
                    throw Exception("Dados inválidos")
                }
            }
        }
        return target
    }

    /**
     * Replaces planSubSegment with a fresh object, then applies the pairs in list order, so a
     * repeated name keeps its last value and unknown names are skipped. "type" reads subSegment as
     * it stands at that moment: "segment" "3" listed before "type" "4" gives POSEXPRESS, while a
     * later "segment" is not seen. An id that fromId does not know leaves customerSegment and
     * typeId unchanged.
     */
    fun mapCharacteristics(source: CustomerResponse, target: CustomerDomain) {
        target.planSubSegment = PlanSubSegmentDomain()
        source.product.characterisc.forEach {
            val key = it.name
            val value = it.value
            when (key) {
                "type" -> {
                    CustomerSegmentEnum.fromId(value, target.subSegment)?.let {
                        target.customerSegment = it
                        target.typeId = value
                    }
                }
                "typeDescription" -> {
                    // Both fields get the text, but mapCustomer may later replace only
                    // planTypeDescription with LIVE or CONV.
                    value.let {
                        target.planTypeDescription = it
                        target.planTypeDesciptionApi = it
                    }
                }
                "license" -> target.license = value
                "licenseDescription" -> target.licenseDescription = value
                "segment" -> target.subSegment = value
                "segmentDescription" -> target.segmentDescription = value
                "subType" -> target.planSubType = value
                "subTypeDescription" -> target.planSubTypeDescription = value
                "subTypeId" -> target.subTypeId = value
                "planSubSegment" -> target.planSubSegment?.description = value
                "planSubSegmentId" -> target.planSubSegment?.id = value
            }
        }
    }
}

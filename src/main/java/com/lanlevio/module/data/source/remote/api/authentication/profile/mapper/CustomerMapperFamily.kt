/*
 * Converts a customer family response into a CustomerFamilyDomain and then checks the result.
 * transformEntityToDomain is the only public entry point. It copies the top-level fields and hands
 * the billing account, profile, realizing services and product characteristics to private helpers,
 * each of which builds or fills one part of the domain object. Characteristics arrive as
 * name/value pairs and are routed to fields by matching their names against the private key
 * constants. A null response still yields a domain object, and that object goes through the same
 * isValid check as any other.
 */
package com.lanlevio.module.data.source.remote.api.authentication.profile.mapper

import com.lanlevio.module.data.model.authentication.customer.CustomerBillingAccount
import com.lanlevio.module.data.model.authentication.customer.CustomerFamilyProfile
import com.lanlevio.module.data.model.authentication.customer.CustomerFamilyResponse
import com.lanlevio.module.data.model.authentication.customer.CustomerRealizingService
import com.lanlevio.module.data.source.remote.api.authentication.profile.domain.CustomerBillingDataDomain
import com.lanlevio.module.data.source.remote.api.authentication.profile.domain.CustomerFamilyDomain
import com.lanlevio.module.data.source.remote.api.authentication.profile.domain.CustomerFamilyProfileDomain
import com.valrobex.model.profile.domain.CustomerServiceDomain
import com.valrobex.model.profile.domain.PlanSubSegmentDomain
import com.lanlevio.module.data.source.remote.api.authentication.profile.enumerator.CustomerSegmentEnum

object CustomerMapperFamily {

    /**
     * Characteristic names recognised by transformProductCharacteristicsEntityIntoDomain; a
     * characteristic whose name matches none of these is ignored.
     */
    private const val PLAN_TYPE = "type"
    private const val PLAN_TYPE_DESCRIPTION = "typeDescription"
    private const val PLAN_SUB_TYPE = "subType"
    private const val PLAN_SUB_TYPE_DESCRIPTION = "subTypeDescription"
    private const val PLAN_SEGMENT = "segment"
    private const val PLAN_SEGMENT_DESCRIPTION = "segmentDescription"
    private const val PLAN_SUB_SEGMENT_ID = "planSubSegmentId"
    private const val PLAN_SUB_SEGMENT_DESCRIPTION = "planSubSegment"
    private const val PLAN_LICENSE = "license"
    private const val PLAN_LICENSE_DESCRIPTION = "licenseDescription"

    /**
     * Returns null for a null account. Cycle fields are filled only when both billStructure and
     * its cycleSpecification exist; otherwise id, detailLevelId, dateShift, cutOffDay and
     * frequency keep the domain defaults.
     */
    private fun transformBillingAccountIntoDomain(billingAccount: CustomerBillingAccount?): CustomerBillingDataDomain? =
        billingAccount?.let {
            CustomerBillingDataDomain().apply {
                it.billStructure?.cycleSpecification?.let { cycleSpec ->
                    id = cycleSpec.id
                    // The detail level comes from the bill structure's type, not from the cycle
                    // specification.
                    detailLevelId = it.billStructure.type
                    dateShift = cycleSpec.dateShift
                    cutOffDay = cycleSpec.cutOffDay
                    frequency = cycleSpec.frequency
                }
                it.defaultPaymentMethod?.let { payment ->
                    paymentTypeId = payment.type
                }
                it.paymentInfo?.let { paymentInfo ->
                    this.paymentInfo = paymentInfo
                }
            }
        }

    /**
     * Always returns a profile object; a null profile yields one whose fields all stay at their
     * empty-string defaults rather than null.
     */
    private fun transformCustomerProfileEntityToDomain(familyProfile: CustomerFamilyProfile?) =
        CustomerFamilyProfileDomain().apply {
            if (familyProfile != null) {
                id = familyProfile.id
                segmentId = familyProfile.segmentId
                screenName = familyProfile.screenName
                planCode = familyProfile.planCode
                offerCode = familyProfile.offerCode
            }
        }

    /**
     * Mutates customerFamilyDomain in place. planSubSegment is replaced with a fresh object first
     * so that the sub-segment id and description can be set through it, and any earlier
     * sub-segment is discarded even when no sub-segment characteristic follows.
     */
    private fun transformProductCharacteristicsEntityIntoDomain(
        customerFamilyResponse: CustomerFamilyResponse,
        customerFamilyDomain: CustomerFamilyDomain
    ) {
        customerFamilyDomain.planSubSegment = PlanSubSegmentDomain()
        // Pairs are applied in list order, so when a name repeats, the last value wins.
        customerFamilyResponse.product.characterisc.forEach {
            val name = it.name
            val value = it.value
            when (name) {
                PLAN_SEGMENT -> customerFamilyDomain.subSegment = value
                PLAN_SEGMENT_DESCRIPTION -> customerFamilyDomain.segmentDescription = value
                // The value is matched against CustomerSegmentEnum ids, e.g. "5" gives FAMILY, "6"
                // gives SMB, and any other value sets customerSegment to null.
                PLAN_TYPE -> customerFamilyDomain.customerSegment =
                    CustomerSegmentEnum.getFromValue(value)
                PLAN_TYPE_DESCRIPTION -> customerFamilyDomain.planTypeDescription = value
                PLAN_SUB_TYPE -> customerFamilyDomain.planSubType = value
                PLAN_SUB_TYPE_DESCRIPTION -> customerFamilyDomain.planSubTypeDescription = value
                PLAN_SUB_SEGMENT_ID -> customerFamilyDomain.planSubSegment?.id = value
                PLAN_SUB_SEGMENT_DESCRIPTION -> customerFamilyDomain.planSubSegment?.description =
                    value
                PLAN_LICENSE -> customerFamilyDomain.license = value
                PLAN_LICENSE_DESCRIPTION -> customerFamilyDomain.licenseDescription = value
            }
        }
    }

    /**
     * Copies a realizing service field by field; the offer type id and description become type and
     * typeDescription.
     */
    private fun transformRealizingServiceIntoDomain(customerRealizingService: CustomerRealizingService) =
        CustomerServiceDomain().apply {
            id = customerRealizingService.id
            name = customerRealizingService.name
            type = customerRealizingService.offerTypeId
            typeDescription = customerRealizingService.offerTypeDescription
        }

    /**
     * Throws when the assembled object fails isValid; the check also runs for a null response,
     * where no field was copied.
     */
    @Throws(Exception::class)
    fun transformEntityToDomain(customerFamilyResponse: CustomerFamilyResponse?) =
        CustomerFamilyDomain().apply {
            customerFamilyResponse?.let {
                id = it.id
                name = it.name
                code = it.code
                msisdn = it.msisdn
                customerId = it.customerId
                paymentResponsible = it.paymentResponsible
                id = it.id
                // Billing and profile are always assigned, so billingData becomes null when
                // billingAccount is null, while profileData is never null.
                billingData = transformBillingAccountIntoDomain(it.billingAccount)
                profileData =  transformCustomerProfileEntityToDomain(it.profile)
                it.relatedParty?.let { relatedParty-> csLevel = relatedParty.role }
                it.document?.let { document ->
                    documentNumber = document.number
                    documentType = document.type
                }
                // Stored after dividing by 1000, e.g. 5000 becomes 5.
                it.validForStartDateTime?.let { validForStartDateTime -> activationDate = validForStartDateTime / 1000 }
                it.status?.let { status ->
                    statusId = status.typeId
                    statusType = status.type
                    statusDescription = status.description
                }
                it.product?.let { product ->
                    planId = product.productId
                    technicalId = product.technicalId
                    planName = product.name
                    planStartDate = product.startDate
                    // The mapped list replaces the services list
                    product.realizingService?.map { service -> transformRealizingServiceIntoDomain(service ) }?.let{ services -> this.services = ArrayList(services) }
                    // The helper takes the whole response and reads the characteristics again
                    // through customerFamilyResponse.product rather than through the product
                    // local.
                    if (product.characterisc != null) {
                        transformProductCharacteristicsEntityIntoDomain(it, this)
                    }
                }

                // Runs only after every field has been set, so the check sees the fully mapped
                // object.
                if(!isValid()) throw Exception("Dados inválidos")
            }
        }
}

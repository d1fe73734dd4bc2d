/*
 * Serializable record of one customer line. Derived getters and boolean predicates classify it by
 * segment, plan subsegment and plan subtype. Simple predicates compare a field against a value
 * from CustomerSegmentEnum, CustomerSubsegmentEnum or CustomerSubTypeEnum. Composite predicates
 * such as isFamilyPos, isSegmentValid and isSubTypeValid only combine the simple ones. Billing
 * details are reached through billingData and its nested paymentInfo.
 */
package com.lanlevio.module.data.source.remote.api.authentication.profile.domain

import com.lanlevio.module.data.source.remote.api.authentication.profile.enumerator.CustomerSegmentEnum
import com.lanlevio.module.data.source.remote.api.authentication.profile.enumerator.CustomerSubTypeEnum
import com.lanlevio.module.data.source.remote.api.authentication.profile.enumerator.CustomerSubsegmentEnum

import com.valrobex.model.profile.domain.CustomerServiceDomain
import com.valrobex.model.profile.domain.PlanSubSegmentDomain

import java.io.Serializable
import java.util.ArrayList

class CustomerFamilyDomain : Serializable {
    var code: String? = null
    var csLevel: String? = null
    var id: String? = null
    var name: String? = null
    var planTypeDescription: String? = null
    var msisdn: Long? = null
    var technicalId: String? = null
    var segmentDescription: String? = null
    var statusType: String? = null
    var statusDescription: String? = null
    var statusId: String? = null
    var email: String? = null
    var documentNumber: String? = null
    var license: String? = null
    var licenseDescription: String? = null
    var planStartDate: Long? = null
    var activationDate: Long? = null
    var customerId: String? = null
    var planId: String? = null
    var planName: String? = null
    var planSubType: String? = null
    var services: ArrayList<CustomerServiceDomain>? = null
    var profileData: CustomerFamilyProfileDomain? = null
    var planSubTypeDescription: String? = null
    var paymentResponsible: String? = null
    /**
     * isFamily, isSMB and isValid all read the code of this enum value.
     */
    var customerSegment: CustomerSegmentEnum? = null
    var subSegment: String? = null
    /**
     * isExpress and isInvoice decide the subsegment by comparing only this object's id.
     */
    var planSubSegment: PlanSubSegmentDomain? = null
    var billingData: CustomerBillingDataDomain? = null
    var documentType: String? = null


    /**
     * Null when either billingData or its paymentInfo is missing, because the safe calls stop at
     * the first null.
     */
    val bankCode: String?
        get() = this.billingData?.paymentInfo?.bankCode

    /**
     * Returns documentNumber only when documentType equals the literal "SocialSecNo". Any other
     * type, including null, gives the string "0" and not null. The result can still be null if
     * documentNumber itself is null.
     */
    val cpfCnpj: String?
        get() = if (documentType != null && documentType == "SocialSecNo") {
            documentNumber
        } else {
            "0"
        }

    /**
     * Both the bank code and the account status must match their fixed literals. A missing
     * billingData or paymentInfo makes both comparisons false.
     */
    fun isC6Bank(): Boolean {
        return (this.billingData?.paymentInfo?.bankCode == "336" &&
                this.billingData?.paymentInfo?.accountStatus == "Aberta")
    }

    fun isDependent(): Boolean {
        return planSubType == CustomerSubTypeEnum.DEPENDENT.planSubType
    }

    fun isExpress(): Boolean {
        return (planSubSegment?.id == CustomerSubsegmentEnum.EXPRESS_FAMILY.id)
    }

    fun isFamily(): Boolean {
        return (customerSegment?.code == CustomerSegmentEnum.FAMILY.code)
    }

    fun isFamilyExpress(): Boolean {
        return (isFamily() && isExpress())
    }

    /**
     * True only when the segment is FAMILY and the plan subsegment id is the POS_FAMILY one.
     */
    fun isFamilyPos(): Boolean {
        return (isFamily() && isInvoice())
    }

    fun isInvoice(): Boolean {
        return (planSubSegment?.id == CustomerSubsegmentEnum.POS_FAMILY.id)
    }

    fun isMaster(): Boolean {
        return planSubType == CustomerSubTypeEnum.MASTER.planSubType
    }

    fun isSMB(): Boolean {
        return (customerSegment?.code == CustomerSegmentEnum.SMB.code)
    }

    fun isSegmentValid(): Boolean {
        return isFamily() || isSMB()
    }

    fun isSubTypeValid(): Boolean {
        return isMaster() || isDependent()
    }

    /**
     * Checks only for a non-empty segment code and a present msisdn. Subtype and subsegment are
     * not part of this check.
     */
    fun isValid(): Boolean {
        return !this.customerSegment?.code.isNullOrEmpty() && this.msisdn != null
    }

}

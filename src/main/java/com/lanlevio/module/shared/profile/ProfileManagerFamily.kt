/*
 * Holds the current customer in a single shared slot set by setCustomerDomain or
 * setCustomerFamily, and exposes its fields as static properties. When no customer is set, these
 * properties fall back to empty strings, "0" or false instead of failing. The function forms at
 * the end forward to the properties under renamed JVM names, so that Java and Kotlin callers can
 * both reach them.
 */
package com.lanlevio.module.shared.profile

import com.lanlevio.module.TimDigitalApplication
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.lanlevio.module.data.source.remote.api.authentication.profile.domain.CustomerFamilyDomain
import com.lanlevio.module.data.source.remote.api.authentication.profile.enumerator.CustomerSubTypeEnum

object ProfileManagerFamily {

    private var customerDomain: CustomerFamilyDomain? = null

    @JvmStatic
    fun setCustomerDomain(customerDomain: CustomerFamilyDomain) = apply {
        this.customerDomain = customerDomain
    }

    @JvmStatic
    val customerId
        get() = customerDomain?.id ?: ""

    /**
     * True only for a customer that is both family-pos and master.
     */
    @JvmStatic
    val isFamilyMaster
        get() = isFamilyPos && isMaster

    @JvmStatic
    val customerIdAsInt
        get() = customerDomain?.id?.toInt() ?: 0

    @JvmStatic
    val isFamily
        get() = customerDomain?.isFamily() ?: false

    @JvmStatic
    val cpfCnpjOrZero
        get() = customerDomain?.cpfCnpj ?: "0"

    @JvmStatic
    val cpfCnpj
        get() = customerDomain?.cpfCnpj

    /**
     * Uses the customer's MSISDN when present, otherwise the logged MSISDN stored in
     * SharedPreferences.
     */
    @JvmStatic
    val msisdn
        get() =
            customerDomain?.msisdn ?: SharedPreferencesManager.getLong(
                TimDigitalApplication.appContext,
                SharedPreferencesEnum.KEY_LOGGED_MSISDN
            )

    @JvmStatic
    val isDependent
        get() = customerDomain?.isDependent() ?: false

    @JvmStatic
    val subSegment
        get() = customerDomain?.subSegment ?: ""

    @JvmStatic
    val planId
        get() = customerDomain?.planId ?: ""

    @JvmStatic
    val planIdOrZero
        get() = customerDomain?.planId ?: "0"

    @JvmStatic
    val planName
        get() = customerDomain?.planName ?: ""

    @JvmStatic
    val profileId
        get() = profileData?.id ?: ""

    @JvmStatic
    val profileData
        get() = customerDomain?.profileData

    @JvmStatic
    val bankCode
        get() = customerDomain?.bankCode ?: ""

    /**
     * Any customer not reporting master, including no customer at all, gets the dependent
     * sub-type.
     */
    @JvmStatic
    val planSubType2
        get() = if (isMaster) CustomerSubTypeEnum.MASTER.planSubType
        else CustomerSubTypeEnum.DEPENDENT.planSubType

    @JvmStatic
    val isMaster
        get() = customerDomain?.isMaster() ?: false

    @JvmStatic
    val license
        get() = customerDomain?.license ?: ""

    @JvmStatic
    val licenseDescription
        get() = customerDomain?.licenseDescription ?: ""

    @JvmStatic
    val name
        get() = customerDomain?.name ?: ""

    @JvmStatic
    val isValid
        get() = customerDomain?.isValid() ?: false

    @JvmStatic
    val isC6Bank
        get() = customerDomain?.isC6Bank() ?: false

    @JvmStatic
    val isSMB
        get() = customerDomain?.isSMB() ?: false

    @JvmStatic
    val isInvoice
        get() = customerDomain?.isInvoice() ?: false

    @JvmStatic
    val customerSegmentId
        get() = customerDomain?.customerSegment?.id ?: ""

    @JvmStatic
    val planTypeDescription
        get() = customerDomain?.planTypeDescription ?: ""

    @JvmStatic
    val customerSegmentCode
        get() = customerDomain?.customerSegment?.code ?: ""

    /**
     * Code DIG maps to Digital and other codes pass through unchanged; a missing code or customer
     * yields the text "null".
     */
    @JvmStatic
    val customerSegmentLabel
        get() = if (customerDomain?.customerSegment?.code.equals("DIG")) "Digital"
        else customerDomain?.customerSegment?.code.toString()

    @JvmStatic
    val isFamilyPos
        get() = customerDomain?.isFamilyPos() ?: false

    fun getPlanNameOrEmpty(): String {
        var s = customerDomain?.planName
        return if (s == null) "" else s
    }

    fun getMsisdnString(): String {
        // Unlike msisdn, this has no stored fallback, so without a customer it returns "null".
        return customerDomain?.msisdn.toString()
    }

    // Function forms that the Kotlin callers use; each hands on to the property above.
    @JvmName("isFamilyCall") fun isFamily() = isFamily
    /**
     * The renamed JVM names avoid clashing with the getters the properties already compile to,
     * such as isMaster() for the isMaster property.
     */
    @JvmName("isMasterCall") fun isMaster() = isMaster
    @JvmName("isSMBCall") fun isSMB() = isSMB
    @JvmName("isFamilyPosCall") fun isFamilyPos() = isFamilyPos
    @JvmName("isFamilyMasterCall") fun isFamilyMaster() = isFamilyMaster
    @JvmName("cpfCnpjOrZeroCall") fun getCpfCnpjOrZero() = cpfCnpjOrZero
    @JvmName("planIdOrZeroCall") fun getPlanIdOrZero() = planIdOrZero
    @JvmName("bankCodeCall") fun getBankCode() = bankCode
    @JvmName("profileIdCall") fun getProfileId() = profileId
    @JvmName("isC6BankCall") fun isC6Bank() = isC6Bank
    @JvmName("isDependentCall") fun isDependent() = isDependent
    @JvmName("customerSegmentLabelCall") fun getCustomerSegmentLabel() = customerSegmentLabel
    /**
     * Needs no renamed JVM name, since the isSMB property's getter compiles to isSMB.
     */
    fun getIsSMB() = isSMB

    /** LoginFragment's names: the license that its trackers send, and [setCustomerDomain]. */
    @JvmStatic
    val customerToken
        get() = license

    /**
     * Same as setCustomerDomain, including returning this object.
     */
    @JvmStatic
    fun setCustomerFamily(customerDomain: CustomerFamilyDomain) = setCustomerDomain(customerDomain)
}

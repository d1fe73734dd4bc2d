/*
 * Keeps the logged-in customer as process-wide singleton state and exposes its fields to the app
 * as properties and functions. setProducts or setCustomer loads a CustomerDomain and mirrors it
 * into CustomerSession, and clear drops it again. Getters that read the cached customer return an
 * empty string, 0, false or null when none is loaded, while loggedMsisdn falls back to shared
 * preferences instead. isCorporateOfferActive, getFindRealizingService and findRealizingServiceId
 * take a Context and load the repository's stored response for the logged msisdn, then inspect
 * that product's characteristics and realizing services. The last section exposes the same values
 * under further names and JVM call forms.
 */
package com.valrobex.core.manager

import android.content.Context
import android.text.TextUtils
import data.prefs.LoginPreferences
import app.balance.CustomerRepository
import app.identity.UserType
import app.session.CustomerSession
import app.domain.customer.CustomerCoreDomain
import com.accenture.valrobex.application.ValroBexApplication
import com.valrobex.data.entity.profiling.CustomerRealizingService
import com.valrobex.model.profile.domain.CustomerDomain
import com.valrobex.model.profile.domain.CustomerProductsDomain
import com.valrobex.model.profile.domain.CustomerProfileDomain
import com.valrobex.model.profile.domain.CustomerServiceDomain
import com.valrobex.model.profile.domain.PlanSubSegmentDomain
import com.valrobex.model.profile.enumerator.CustomerSegmentEnum
import com.valrobex.model.profile.enumerator.ProfileSubTypeEnum
import com.lanlevio.module.data.model.authentication.customer.CustomerPaymentInfo
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager

object ProfileManager {
    /**
     * Each of the three repository methods assigns this from its Context just before using it, so
     * no read can meet an uninitialised lateinit.
     */
    private lateinit var customerRepository: CustomerRepository
    private var customer: CustomerDomain? = null
    /**
     * Starts as an empty domain object so setProducts can copy name and msisdn into it; once
     * clear() sets it to null, those copies are skipped through the safe calls.
     */
    private var products: CustomerProductsDomain? = CustomerProductsDomain()
    /**
     * Working value for findRealizingServiceId, which resets it at the start of every call.
     */
    private var realizingServiceId: String? = null

    /**
     * realizingServiceId and the repository reference are left as they are; only the customer and
     * products are dropped.
     */
    fun clear() {
        customer = null
        products = null
    }

    fun setProducts(customerProductsDomain: CustomerProductsDomain): ProfileManager {
        with(products) {
            this?.setName(customerProductsDomain.name)
            this?.setMsisdn(customerProductsDomain.msisdn)
        }
        // Only the first customer of a non-empty list becomes current; a null or empty list leaves
        // the previously loaded customer in place.
        customerProductsDomain.customers?.takeIf { it.isNotEmpty() }?.let {
            setCustomer(it.first())
        }
        return this
    }

    fun setCustomer(customerDomain: CustomerDomain): ProfileManager {
        customer = customerDomain
        // The session copy is rebuilt on every set, so CustomerSession stays in step with the
        // customer held here.
        CustomerSession.setCoreDomain(customerDomain.toProfileData())
        return this
    }

    /**
     * Builds the session record field by field: msisdn becomes text through a string template,
     * nullable strings become empty through orEmpty, and planSubSegmentId, planType, id, userName
     * and technicalId pass through as they are.
     */
    fun CustomerDomain.toProfileData(): CustomerCoreDomain {
        return CustomerCoreDomain(
            msisdn = "$msisdn",
            document = documentNumber,
            planId = planId.orEmpty(),
            segmentId = customer?.customerSegment?.segmentId.orEmpty(),
            planSubSegmentId = planSubSegment?.id,
            planSubType = planSubType.orEmpty(),
            planType = customerSegment?.segmentCode,
            id = id,
            userName = name,
            licenseDescription = licenseDescription.orEmpty(),
            idProfileCore = profileDomain?.id.orEmpty(),
            segmentIdCore = profileDomain?.segmentId.orEmpty(),
            screenNameCore = profileDomain?.screenName.orEmpty(),
            planCodeCore = profileDomain?.planCode.orEmpty(),
            offerCodeCore = profileDomain?.offerCode.orEmpty(),
            technicalId = technicalId,
        )
    }

    @JvmStatic
    val loggedMsisdn: Long
        get() {
            // With no customer loaded, the msisdn stored under KEY_LOGGED_MSISDN is used, so this
            // getter works before setProducts or setCustomer has run.
            return customer?.msisdn ?: SharedPreferencesManager.getLong(
                ValroBexApplication.getInstance().appContext,
                SharedPreferencesEnum.KEY_LOGGED_MSISDN
            )
        }

    /**
     * Returns true only when both checks pass. For example, a characteristic with name "type" and
     * value "3" plus a realizing service with offer type "8" gives true, while either one alone
     * gives false. Any exception while loading or reading the response also yields false.
     */
    fun isCorporateOfferActive(context: Context): Boolean {
        try {
            customerRepository = CustomerRepository(context)
            val customerResponse = customerRepository.findCustomerResponse(loggedMsisdn)

            // A missing response or product ends the check early as false.
            val product = customerResponse?.product ?: return false

            var hasValidType = false
            var hasValidCharacteristic = false

            for (characteristic in product.characterisc) {
                if (characteristic.name == "type" && characteristic.value == "3") {
                    hasValidType = true
                    break
                }
            }

            // Each loop stops at its first match, because one match is enough to set its flag.
            for (service in product.realizingService) {
                if (service.offerTypeId == "8") {
                    hasValidCharacteristic = true
                    break
                }
            }

            return hasValidType && hasValidCharacteristic
        } catch (_: Exception) {
            return false
        }
    }

    @JvmStatic
    val customerKey: String?
        get() = customer?.name

    val findBlueOfferService: CustomerServiceDomain?
        get() = customer?.findBlueOfferService()

    val findServiceId: String?
        get() = customer?.findBlueOfferService()?.id

    /**
     * The default here is "0" rather than an empty string.
     */
    @JvmStatic
    val subscriptionId: String
        get() = customer?.planId ?: "0"

    @JvmStatic
    val subSegmentCode: String
        get() = customer?.planSubSegment?.id ?: ""

    @JvmStatic
    val segmentCode: String?
        get() = customer?.customerSegment?.segmentCode

    @JvmStatic
    val segmentName: String
        get() = customer?.customerSegment?.segmentId ?: ""

    @JvmStatic
    val profileSubType: String
        get() = customer?.planSubType ?: ""

    /**
     * Yields 0 when there is no customer or no id.
     */
    @JvmStatic
    val customerNumber: Long
        get() = customer?.id?.toLong() ?: 0

    /**
     * The comparison ignores case, and a null segmentCode never equals the LIVE code, so no loaded
     * customer gives false.
     */
    @JvmStatic
    fun isPostpaidSegment(): Boolean = segmentCode.equals(
        CustomerSegmentEnum.LIVE.segmentCode, true
    )

    fun getAccountStatus(): String {
        return customer?.subSegment ?: ""
    }

    val customerGroup: String?
        get() = customer?.statusId

    val customerSubGroup: String?
        get() = customer?.statusType

    val customerAlias: String?
        get() = customer?.planSubTypeDescription

    val customerSource: String?
        get() = customer?.technicalId

    val customerCode: String?
        get() = customer?.code

    val customerCategoryName: String
        get() = customer?.typeId ?: ""

    val profileName: String
        get() = customer?.documentType ?: ""

    val profileDescription: String
        get() = customer?.email ?: ""

    val serviceName: String
        get() = customer?.highestPriorityService?.name ?: ""

    /** Service name when present, otherwise the plan name. */
    val serviceOrPlanName: String
        get() = if (!customer?.highestPriorityService?.name.isNullOrEmpty()) {
            customer?.highestPriorityService?.name.toString()
        } else {
            displayName
        }

    val displayName: String
        get() = customer?.planName ?: ""

    /** The customer's own name, which the profile list shows an employee in place of the plan name. */
    val contactName: String
        get() = customer?.name.orEmpty()

    /** The plan detail cards have nothing to show for a line without a plan. */
    val isPlanDetailHidden: Boolean
        get() = customer?.planId.isNullOrEmpty()

    /**
     * Always 0 and independent of the customer.
     */
    val defaultCode: Int
        get() = 0

    val productCode: String?
        get() = customer?.paymentResponsible

    val serviceType: String
        get() = customer?.license ?: ""

    val license: String?
        get() = customer?.license

    val planSubSegment: PlanSubSegmentDomain?
        get() = customer?.planSubSegment

    val planTypeDescription: String?
        get() = customer?.planTypeDescription

    val accountId: String
        get() = customer?.planId.orEmpty()

    val nickname: String
        get() = customer?.planName.orEmpty()

    val customerSubType: String?
        get() = customer?.csLevel

    val currentCustomer: CustomerDomain?
        get() = customer

    val customerProfile: CustomerProfileDomain?
        get() = customer?.profileDomain

    val profileCode: String
        get() = customerProfile?.id ?: ""

    /**
     * Maps the plan type code to a human-readable plan name,
     * falling back to the raw code.
     */
    val planDisplayName: String
        get() {
            // Traced: "EXP" gives "Pos Express" when isPosExpress is true and "Express" otherwise,
            // an unlisted "XYZ" is returned unchanged, and a null description or no customer
            // becomes "".
            return when (customer?.planTypeDescription) {
                "DIG" -> "Digital"
                "FLEX" -> "Flex"
                "CON" -> "Controle"
                "EXP" -> if (customer?.isPosExpress == true) "Pos Express" else "Express"
                "POS" -> "Pos"
                "PRE" -> "Pre"
                "LIVE" -> "Pos-Pago"
                else -> customer?.planTypeDescription
            } ?: ""
        }

    val contractCode: String?
        get() = customer?.getDocumentNumberIfSocialSec()

    @JvmStatic
    val customerCategory: String?
        get() = customer?.licenseDescription

    /** [planCode] and [customerCategory] as the trackers and cards call them. */
    @JvmName("planCodeCall") fun getPlanCode() = planCode
    /**
     * A property's JVM getter is already named getPlanCode or getCustomerCategory, so these
     * functions need their own JvmName to avoid a clashing JVM signature.
     */
    @JvmName("customerCategoryCall") fun getCustomerCategory() = customerCategory

    val ownerName: String
        get() = customer?.bankCode ?: ""

    val paymentInfo: CustomerPaymentInfo?
        get() = customer?.billingData?.paymentInfo

    val mainAccount: String
        get() = customer?.planTypeDesciptionApi ?: ""

    val customerIdLong: Long
        get() = customer?.activationDate ?: 0L

    val billingCycle: String?
        get() = customer?.billingData?.id

    val billingDocument: String?
        get() = customer?.billingData?.cutOffDay

    val billingPhone: String?
        get() = customer?.billingData?.detailLevelId

    val billingPaymentId: String?
        get() = customer?.billingData?.dateShift

    val billingEmail: String?
        get() = customer?.billingData?.paymentTypeId

    @JvmStatic
    val profileId: String
        get() = customer?.documentNumber ?: ""

    val isActive: Boolean
        get() = customer?.isOpenBankAccount ?: false

    /**
     * Both parts must hold: the segment id must not be "6" and the description must be exactly
     * "Corporate", compared with case. With no customer, the description is null, so the result is
     * false.
     */
    val isCorporateCustomer: Boolean
        get() = segmentName != "6" && customer?.segmentDescription == "Corporate"

    val isPendingMigration: Boolean
        get() = customer?.isBlocked ?: false

    val isPriveRia: Boolean
        get() = customer?.isCancelled ?: false

    val isRegistered: Boolean
        get() = customer?.isRegistered ?: false

    val isTransferred: Boolean
        get() = customer?.isFlex() ?: false

    val isServiceEnabled: Boolean
        get() = customer?.isEnabled ?: false

    val employeeFlag: Boolean?
        get() = customer?.hasNovaInfinityType()

    val isVip: Boolean
        get() = customer?.hasOffSeasonOffer() ?: false

    /**
     * Compares against the subsegment returned by getAccountStatus, so no customer gives "" and
     * therefore false.
     */
    val isActiveAccount: Boolean
        get() = "1" == getAccountStatus()

    val isSuspended: Boolean
        get() = customer?.hasBlueOfferPrepaid() ?: false

    fun hasSegmentAndMsisdn(): Boolean {
        return customer?.hasSegmentAndMsisdn() ?: false
    }

    /**
     * True for the SMB segment, or for the FAMILY segment when the description is exactly
     * "CORPSMB".
     */
    fun isSmbOrCorporate(): Boolean {
        return customer?.customerSegment == CustomerSegmentEnum.SMB ||
                (customer?.customerSegment == CustomerSegmentEnum.FAMILY && customer?.segmentDescription == "CORPSMB")
    }

    val isSpecialCustomer: Boolean
        get() = customer?.hasSegmentAndMsisdn() == true && customer?.isControle == true

    /**
     * Excludes the plan subsegment "3" case, so this flag and isCorporateSubsegmentThree cannot
     * both be true for the same customer.
     */
    val isCorporateSubsidiary: Boolean
        get() = customer?.hasSegmentAndMsisdn() == true && customer?.isExpress == true && !isCorporateSubsegmentThree

    /**
     * Needs the FAMILY segment code together with a non-empty sub type that equals either the
     * MASTER or the DEPENDENT sub type.
     */
    val isFamilyMember: Boolean
        get() =
            CustomerSegmentEnum.FAMILY.segmentCode == segmentCode && !TextUtils.isEmpty(
                profileSubType
            ) &&
                    (ProfileSubTypeEnum.MASTER.subType == profileSubType || ProfileSubTypeEnum.DEPENDENT.subType == profileSubType)

    /**
     * Either a promotion id of any value or a license of exactly "4" counts.
     */
    fun hasPaymentMethod(): Boolean {
        return customer?.promotionId != null || customer?.license == "4"
    }

    val isCpfCnpjDocument: Boolean
        get() {
            // Reads the login type from LoginPreferences on each access rather than from the
            // customer, so the result does not depend on a customer being loaded.
            val loginType = LoginPreferences.getLoginType(ValroBexApplication.getInstance().appContext)
            return loginType == UserType.CPFCNPJ
        }

    fun hasCompanyFlag(): Boolean {
        return customer?.hasSegmentAndMsisdn() == true && customer?.isPospago == true
    }

    val isCorporateSubsegmentThree: Boolean
        get() {
            return customer?.hasSegmentAndMsisdn() == true && customer?.isExpress == true && planSubSegment?.id == "3"
        }

    /**
     * Returns the first service in list order whose offer type is "5", "8" or "3". It returns null
     * when there is no response, no service list, no match, or when an exception is thrown.
     */
    fun getFindRealizingService(context: Context): CustomerRealizingService? {
        try {
            customerRepository = CustomerRepository(context)
            val loggedCustomer = customerRepository.findCustomerResponse(loggedMsisdn)

            loggedCustomer?.product?.realizingService?.let {
                for (service in loggedCustomer.product?.realizingService!!) {
                    if (service.offerTypeId == "5" || service.offerTypeId == "8" || service.offerTypeId == "3") {
                        return service
                    }
                }
            }

        } catch (_: Exception) {

        }

        return null
    }

    fun isProfileActivated(): Boolean {
        return customer?.hasSegmentAndMsisdn() == true && customer?.isPrepaid == true
    }

    /** Id of the last realizing service with an offer type, else the product id. */
    fun findRealizingServiceId(context: Context): String? {
        // Without this reset, an id found by an earlier call would survive into a call whose
        // product has no matching service.
        realizingServiceId = null
        // Unlike the other two repository methods, this one has no try block, so exceptions from
        // the repository reach the caller.
        customerRepository = CustomerRepository(context)
        val customerResponse =
            customerRepository.findCustomerResponse(loggedMsisdn)
        if (customerResponse != null) {
            val product = customerResponse.product
            product?.realizingService?.let { realizingService ->
                for (service in realizingService) {
                    if (service.offerTypeId.isNullOrBlank().not()) {
                        realizingServiceId = service.id
                    }
                }
            }
        }
        return if (realizingServiceId == null) {
            customerResponse?.product?.productId
        } else {
            realizingServiceId
        }
    }


    // The names that the callers use for the members above.

    @JvmStatic
    val planCode: String?
        get() = segmentCode

    /**
     * customerTypeOrNull and customerType both return license, which serviceType also returns but
     * with "" in place of null.
     */
    @JvmStatic
    val customerTypeOrNull: String?
        get() = license

    @JvmStatic
    fun hasValidCustomer(): Boolean = hasSegmentAndMsisdn()

    @JvmStatic
    fun isLiveSegment(): Boolean = isPostpaidSegment()

    @JvmStatic
    fun isLiveTimUser(): Boolean = customer?.isLive == true

    @JvmStatic
    fun isConvergent(): Boolean = customer?.isConv == true

    @JvmStatic
    fun isPosExpCustomer(): Boolean = customer?.isPosExpress == true

    /**
     * Goes through loggedMsisdn, so it inherits the shared-preferences fallback when no customer
     * is loaded.
     */
    @JvmStatic
    val msisdn: Long
        get() = loggedMsisdn

    @JvmStatic
    val planId: String
        get() = accountId

    @JvmStatic
    val planGroupId: String
        get() = subSegmentCode

    @JvmStatic
    val identificationNumber: String?
        get() = contractCode

    @JvmStatic
    val customerName: String?
        get() = customerKey

    @JvmStatic
    val customerDocument: String
        get() = profileId

    @JvmStatic
    val customerEmail: String
        get() = profileDescription

    @JvmStatic
    val planName: String
        get() = displayName

    @JvmStatic
    val planType: String?
        get() = segmentCode

    @JvmStatic
    val customerStatus: String?
        get() = customer?.statusDescription

    @JvmStatic
    val currentProfile: CustomerProfileDomain?
        get() = customerProfile

    @JvmStatic
    val profileType: String
        get() = profileSubType

    @JvmStatic
    val serviceId: String?
        get() = findServiceId

    @JvmStatic
    fun findActiveRealizingService(context: Context): CustomerRealizingService? = getFindRealizingService(context)

    val isEligibleSpecialCustomer: Boolean
        get() = isSpecialCustomer

    val subSegment: PlanSubSegmentDomain?
        get() = planSubSegment

    val documentType: String?
        get() = customer?.documentType

    val statusDescription: String?
        get() = customer?.statusDescription

    val customerType: String?
        get() = license

    /** The members above in the call form that the Kotlin callers use. */
    @JvmName("segmentCodeCall") fun getSegmentCode() = segmentCode
    /**
     * As with planCodeCall, each JvmName keeps these functions off the JVM getter names already
     * generated for the matching properties.
     */
    @JvmName("isSpecialCustomerCall") fun isSpecialCustomer() = isSpecialCustomer
    @JvmName("ownerNameCall") fun getOwnerName() = ownerName
    @JvmName("profileCodeCall") fun getProfileCode() = profileCode
    @JvmName("loggedMsisdnCall") fun getLoggedMsisdn() = loggedMsisdn
    @JvmName("contractCodeCall") fun getContractCode() = contractCode
    @JvmName("customerNumberCall") fun getCustomerNumber() = customerNumber
}

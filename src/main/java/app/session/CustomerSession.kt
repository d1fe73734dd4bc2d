package app.session

import app.domain.customer.CustomerCoreDomain
import app.domain.customer.CustomerProfileCore

/**
 * Static facade over [CustomerCoreDomain]. Most accessors default to empty
 * strings/false when no domain is loaded. Use [getCoreDomain] to get the
 * domain itself and check for null.
 */
object CustomerSession {
    /** Replaced via [setCoreDomain], cleared via [clearDomain]. */
    @get:JvmName("coreDomainValue") var coreDomain: CustomerCoreDomain? = null
        private set

    private var cachedCode: String = ""

    /**
     * Whether the loaded domain reports [CustomerCoreDomain.isLive]; false
     * when no domain is loaded.
     */
    @JvmStatic
    fun isFibraConsumer(): Boolean = coreDomain?.isLive ?: false

    /** Drops the cached domain. */
    fun clearDomain() {
        coreDomain = null
    }

    /** Product code for Fibra consumers, phone otherwise. */
    @JvmStatic
    fun getCustomerCode(): String = if (isFibraConsumer()) getProductCode() else getPhone()

    @JvmStatic
    fun setTheme(theme: String) {
        // Does nothing when no domain is loaded; the theme is not kept for a domain set later.
        coreDomain?.themeDTO = theme
    }

    fun getCoreDomain() = coreDomain

    /**
     * Gives "all" for Fibra consumers, otherwise the area code, which is empty unless the MSISDN
     * has exactly 11 characters.
     */
    @JvmStatic
    fun getAccountType(): String = if (isFibraConsumer()) "all" else getAreaCode()

    /**
     * Gives 0 when no domain is loaded or getId yields null.
     */
    fun getCustomerId(): Long = coreDomain?.id?.toLong() ?: 0L

    @JvmStatic
    fun getCustomerInfo() = CustomerProfileCore(
        idProfile = coreDomain?.idProfileCore.orEmpty(),
        segmentId = coreDomain?.segmentIdCore.orEmpty(),
        screenName = coreDomain?.screenNameCore.orEmpty(),
        planCode = coreDomain?.planCodeCore.orEmpty(),
        offerCode = coreDomain?.offerCodeCore.orEmpty()
    )

    @JvmStatic
    fun getUserId() = coreDomain?.document.orEmpty()

    @JvmStatic
    fun getAccountId() = coreDomain?.documentNumber.orEmpty()

    /** Display label for the plan type code; unknown codes are returned as-is. */
    fun getPlanLabel() = when (coreDomain?.planType) {
        "CON" -> "Controle"
        "DIG" -> "Digital"
        "POS" -> "Pos"
        "PRE" -> "Pre"
        "FLEX" -> "Flex"

        "EXP" -> if (coreDomain?.isExpressSegment3 == true) "Pos Express" else "Express"
        "LIVE" -> "Pos-Pago"

        else -> coreDomain?.planType.orEmpty()
    }

    /**
     * Formats the MSISDN as "(AA) BBBBB-CCCC". Each part reads "null" when no
     * domain has been loaded.
     */
    fun formatPhone(): String {
        val msisdn = coreDomain?.msisdn
        // Each substring needs at least 11 characters; a shorter non-null MSISDN throws
        // StringIndexOutOfBoundsException. Example: "12345678901" becomes "(12) 34567-8901".
        return "(${msisdn?.substring(0..1)}) ${msisdn?.substring(2..6)}-${msisdn?.substring(7..10)}"
    }

    @JvmStatic
    fun getPhone() = coreDomain?.msisdn.orEmpty()

    /**
     * The holder name is read from getOfferCodeCore. When it is empty, the contact phone from
     * getPlanCodeCore is used instead, and both are empty with no domain.
     */
    @JvmStatic
    fun getDisplayName() = if (getHolderName().isEmpty()) getContactPhone() else getHolderName()

    /**
     * Gives "all" for Fibra consumers, otherwise the display name.
     */
    fun getSegment() = if (isFibraConsumer()) "all" else getDisplayName()

    fun getCustomerType() = coreDomain?.licenseDescription.orEmpty()


    fun getRawPlanCode() = coreDomain?.planType.orEmpty()

    fun getPlatform() = "ANDROID"

    /**
     * "FIBRA_CONSUMER_POSPAGO" for Fibra consumers, the profile core id
     * otherwise.
     */
    fun getProductType(): String {
        return if (isFibraConsumer()) "FIBRA_CONSUMER_POSPAGO" else coreDomain?.idProfileCore.orEmpty()
    }

    fun getHolderName() = coreDomain?.offerCodeCore.orEmpty()

    fun getContactPhone() = coreDomain?.planCodeCore.orEmpty()

    fun getPlanCode() = coreDomain?.idProfileCore.orEmpty()

    fun getSubscriptionId() = coreDomain?.segmentId.orEmpty()

    /** First 2 digits of an 11-digit MSISDN, empty otherwise. */
    fun getAreaCode(): String = getPhone().takeIf { it.length == 11 }?.substring(0, 2).orEmpty()

    @JvmStatic
    fun getCachedCode() = cachedCode

    @JvmStatic
    fun getProductCode() = coreDomain?.technicalId.orEmpty()

    /**
     * Unlike most accessors here, this can return null, which is what it gives when no domain is
     * loaded.
     */
    @JvmStatic
    fun getPlanName(): String? = coreDomain?.themeDTO

    fun getAccountStatus() = coreDomain?.userName.orEmpty()

    fun setCoreDomain(customerCoreDomain: CustomerCoreDomain) {
        coreDomain?.let { clearDomain() }
        coreDomain = customerCoreDomain
    }

    /**
     * Reads isFlex, not isLive, and is false when no domain is loaded.
     */
    fun isActive() = coreDomain?.isFlex ?: false

    // Property and short forms that callers use; each hands on to the function above.
    @get:JvmName("instanceValue") val instance get() = this
    fun getInstance() = this
    @get:JvmName("planLabelValue") val planLabel get() = getPlanLabel()
    fun planLabel() = getPlanLabel()
    @get:JvmName("customerTypeValue") val customerType get() = getCustomerType()
    @get:JvmName("phoneValue") val phone get() = getPhone()
    @get:JvmName("userIdValue") val userId get() = getUserId()
    @get:JvmName("rawPlanCodeValue") val rawPlanCode get() = getRawPlanCode()
    fun rawPlanCode() = getRawPlanCode()
    @get:JvmName("contactPhoneValue") val contactPhone get() = getContactPhone()
    @get:JvmName("accountStatusValue") val accountStatus get() = getAccountStatus()
    @get:JvmName("subscriptionIdValue") val subscriptionId get() = getSubscriptionId()
    @get:JvmName("productTypeValue") val productType get() = getProductType()
    @get:JvmName("segmentValue") val segment get() = getSegment()
    @get:JvmName("accountTypeValue") val accountType get() = getAccountType()
    @get:JvmName("platformValue") val platform get() = getPlatform()
    @get:JvmName("planNameValue") val planName get() = getPlanName()
    val customerDomain get() = coreDomain
    @get:JvmName("customerIdValue") val customerId get() = getCustomerId()
    fun customerId() = getCustomerId()
    @get:JvmName("customerCodeValue") val customerCode get() = getCustomerCode()
    val productIdentifier get() = getProductCode()
    @get:JvmName("customerInfoValue") val customerInfo get() = getCustomerInfo()
    @get:JvmName("isActiveValue") val isActive get() = isActive()
}

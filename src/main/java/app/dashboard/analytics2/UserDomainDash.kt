/*
 * Mutable domain form of user account data, with the same items as UserDataDash but an
 * AddressDomain instead of AddressData, no JSON keys and null defaults. Fields carry a Dash suffix
 * while getters and setters drop it, so Java callers use names like getLogin and setLogin, and
 * these never clash with the field names.
 */
package app.dashboard.analytics2

import com.valrobex.network.feature.dashboard.model.domain.AddressDomain

/**
 * All defaults are null, so a no-argument constructor exists and a new instance starts with every
 * field null; equality, hashCode and copy cover all thirteen fields.
 */
data class UserDomainDash(
    @JvmField
    var loginDash: String? = null,

    @JvmField
    var loginTypeDash: String? = null,

    @JvmField
    var segmentDash: String? = null,

    @JvmField
    var subSegmentDash: String? = null,

    @JvmField
    var lineTypeDash: String? = null,

    @JvmField
    var planCodeDash: String? = null,

    @JvmField
    var planNameDash: String? = null,

    @JvmField
    var csLevelDash: String? = null,

    @JvmField
    var paymentResponsibleDash: String? = null,

    @JvmField
    var dependentDash: String? = null,

    @JvmField
    var cpfDash: String? = null,

    @JvmField
    var emailDash: String? = null,

    @JvmField
    var addressDomainDash: AddressDomain? = null

) {

    /**
     * Each getter returns its Dash field as stored, null included, with no fallback value.
     */
    fun getCpf(): String? = cpfDash

    fun getCsLevel(): String? = csLevelDash

    fun getDependent(): String? = dependentDash

    fun getEmail(): String? = emailDash

    fun getLineType(): String? = lineTypeDash

    fun getLogin(): String? = loginDash

    fun getLoginType(): String? = loginTypeDash

    fun getPaymentResponsible(): String? = paymentResponsibleDash

    fun getPlanCode(): String? = planCodeDash

    fun getPlanName(): String? = planNameDash

    fun getSegment(): String? = segmentDash

    fun getSubSegment(): String? = subSegmentDash

    /**
     * Stores the reference as given, so passing null clears the address and later changes to the
     * passed object show through here.
     */
    fun setAddressDomain(addressDomain: AddressDomain?) {
        this.addressDomainDash = addressDomain
    }

    fun setCpf(cpf: String?) {
        this.cpfDash = cpf
    }

    fun setDependent(dependent: String?) {
        this.dependentDash = dependent
    }

    fun setEmail(email: String?) {
        this.emailDash = email
    }

    fun setLineType(lineType: String?) {
        this.lineTypeDash = lineType
    }

    fun setLogin(login: String?) {
        this.loginDash = login
    }

    fun setLoginType(loginType: String?) {
        this.loginTypeDash = loginType
    }

    fun setPlanCode(planCode: String?) {
        this.planCodeDash = planCode
    }

    fun setPlanName(planName: String?) {
        this.planNameDash = planName
    }

    fun setSegment(segment: String?) {
        this.segmentDash = segment
    }

    fun setSubSegment(subSegment: String?) {
        this.subSegmentDash = subSegment
    }
}

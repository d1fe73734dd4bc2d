/*
 * Holds one customer's profile, plan, billing and service data as a mutable Parcelable data class,
 * and derives yes/no answers from it. Most checks read customerSegment, statusId, or the services
 * list together with one of the five offer-type lists. Several go through highestPriorityService
 * to pick one service first. Equality, hashing and toString are written out field by field.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, and both put an int
 * presence flag before nullable enums, longs, nested objects and the services list.
 */
package com.valrobex.model.profile.domain

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.ui.helpers.CrashReporter
import com.valrobex.model.profile.enumerator.CustomerSegmentEnum
import com.valrobex.model.profile.enumerator.CustomerStatusEnum

/**
 * Every property is a var except purchaseDate, and every one is nullable with a null default
 * except comboProducts, which defaults to an empty ArrayList, so each getter below has to cope
 * with missing data.
 */
data class CustomerDomain(

        var id: String? = null,
        var name: String? = null,
        var subSegment: String? = null,
        var planId: String? = null,
        var technicalId: String? = null,
        var planName: String? = null,
        var customerSegment: CustomerSegmentEnum? = null,
        var planTypeDescription: String? = null,
        var planSubType: String? = null,
        var planSubTypeDescription: String? = null,
        var license: String? = null,
        var licenseDescription: String? = null,
        var promotionId: String? = null,
        var services: ArrayList<CustomerServiceDomain>? = null,
        var activationDate: Long? = null,
        var segmentDescription: String? = null,
        var blueOfferTypes: List<String>? = null,
        var novaInifinityTypes: List<String>? = null,
        var digitalBillOfferTypes: List<String>? = null,
        var portoConnectOfferTypes: List<String>? = null,
        var offSeasonOfferTypes: List<String>? = null,
        var customerId: String? = null,
        var billingData: CustomerBillingDataDomain? = null,
        var planSubSegment: PlanSubSegmentDomain? = null,
        var code: String? = null,
        var msisdn: Long? = null,
        var documentNumber: String? = null,
        var documentType: String? = null,
        var planStartDate: Long? = null,
        val purchaseDate: Long? = null,
        var email: String? = null,
        var type: ProductType? = null,
        var comboProducts: List<CustomerComboProduct> = ArrayList(),
        var paymentResponsible: String? = null,
        var csLevel: String? = null,
        var statusId: String? = null,
        var statusType: String? = null,
        var statusDescription: String? = null,
        var customerSegmentId: String? = null,
        var subTypeId: String? = null,
        var typeId: String? = null,
        var planTypeDesciptionApi: String? = null,
        var profileDomain: CustomerProfileDomain? = null

) : Parcelable {

    // True only when license and subSegment are both "1", typeId is "8" and the segment is FLEX.
    // The literals sit on the left, so a null property gives false instead of throwing, and a null
    // customerSegment gives false through the elvis.
    fun isFlex(): Boolean {
        return "1" == license && "1" == subSegment && "8" == typeId &&
                customerSegment?.equals(CustomerSegmentEnum.FLEX) ?: false
    }

    // Picks the service with the largest numeric servicePriorityId. A one-element list returns
    // that element without reading its priority. Otherwise, services with a null id are skipped,
    // and only priorities above 0 can win because mostImportant starts at 0 and the comparison is
    // strict, so the first of equal maxima is kept. Example: "2", null, "5", "5" give the third
    // service, while "0" and "-1" give null, as does an empty list.
    val highestPriorityService: CustomerServiceDomain?
        get() {
            var highestPriorityService: CustomerServiceDomain? = null
            var mostImportant = 0

            // Any exception here ends the pick and returns null rather than a partial result,
            // after reporting it to CrashReporter. Examples are a non-numeric servicePriorityId
            // failing toInt(), or a null services list reaching the !! below.
            try {
                if (services?.size == 1)
                    highestPriorityService = services?.get(0)
                else {
                    for (service in services!!) {
                        val servicePriority = service.servicePriorityId?.toInt() ?: continue

                        if (servicePriority > mostImportant) {
                            mostImportant = servicePriority
                            highestPriorityService = service
                        }
                    }
                }

            } catch (e: Exception) {
                CrashReporter.recordException(e)
                return null
            }

            return highestPriorityService
        }

    // Returns the highest-priority service only when its type is in blueOfferTypes, so other
    // matching services are ignored. A null services list, no winner, or a null blueOfferTypes
    // each give null.
    fun findBlueOfferService(): CustomerServiceDomain? {
        if (services != null) {
            val service = highestPriorityService ?: return null

            if (blueOfferTypes?.contains(service.type) == true) {
                return service
            }
        }

        return null
    }

    // True only when bankCode equals "336" and the payment info's accountStatus equals "Aberta".
    // Any null link in that chain gives false.
    val isOpenBankAccount: Boolean
        get() {
            val bankCode = this.bankCode
            return if ("336" == bankCode) {
                billingData?.paymentInfo?.accountStatus == "Aberta"
            } else false
        }

    // TextUtils.isEmpty counts both null and "" as missing, so this needs a segment code of at
    // least one character and a msisdn that is neither null nor 0. isRegistered depends on it.
    fun hasSegmentAndMsisdn(): Boolean {
        return !TextUtils.isEmpty(customerSegment?.segmentCode) && msisdn != null && msisdn != 0L
    }

    // Returns documentNumber, which may itself be null, when documentType matches "socialSecNo" in
    // any case. Any other or null type yields an empty string, so callers see both null and empty
    // results.
    fun getDocumentNumberIfSocialSec(): String? {
        return if (documentType?.equals("socialSecNo", ignoreCase = true) == true) {
            documentNumber
        } else ""

    }

    /* Verification methods */


    val isPrepaid: Boolean
        get() = customerSegment?.equals(CustomerSegmentEnum.PREPAGO) ?: false

    // Like isPrepaid, each segment getter is a null-safe comparison with one CustomerSegmentEnum
    // constant, and each is false when customerSegment is null.
    val isLive: Boolean
        get() = customerSegment?.equals(CustomerSegmentEnum.LIVE) ?: false

    val isControle: Boolean
        get() = customerSegment?.equals(CustomerSegmentEnum.CONTROLE) ?: false

    val isPospago: Boolean
        get() = customerSegment?.equals(CustomerSegmentEnum.POSPAGO) ?: false

    val isConv: Boolean
        get() = customerSegment?.equals(CustomerSegmentEnum.CONV) ?: false

    val isExpress: Boolean
        get() = customerSegment?.equals(CustomerSegmentEnum.EXPRESS) ?: false

    val isPosExpress: Boolean
        get() = customerSegment?.equals(CustomerSegmentEnum.POSEXPRESS) ?: false

    val isExpressWithSubSegment: Boolean
        get() {
            val isExpress = customerSegment?.equals(CustomerSegmentEnum.EXPRESS) ?: false

            val subSegmentId = planSubSegment?.id

            // Needs the EXPRESS segment and a non-null sub-segment id. The hex constant goes
            // through a string template, which renders it in decimal, so the id is compared with
            // "3" and a value such as "03" does not match.
            return if (isExpress && subSegmentId != null) {
                "$EXPRESS_SUB_SEGMENT_ID_PASSPORT" == subSegmentId
            } else false
        }

    val bankCode: String?
        get() = billingData?.paymentInfo?.bankCode

    // True exactly when isPrepaid holds and findBlueOfferService() would return a service, since
    // both test the same highest-priority service against blueOfferTypes.
    fun hasBlueOfferPrepaid(): Boolean {
        val service = highestPriorityService

        return isPrepaid && services != null && service != null && blueOfferTypes != null && blueOfferTypes?.contains(service.type) == true
    }

    // Each status getter compares statusId as exact text with the enum constant's statusId passed
    // through toString(), so the stored formatting must match. A null statusId makes all four
    // getters false.
    val isCancelled: Boolean
        get() = statusId == CustomerStatusEnum.CANCELLED.statusId.toString()

    val isSuspended: Boolean
        get() = statusId == CustomerStatusEnum.SUSPENDED.statusId.toString()

    val isBlocked: Boolean
        get() = statusId == CustomerStatusEnum.BLOCKED.statusId.toString()

    val isEnabled: Boolean
        get() = statusId == CustomerStatusEnum.ACTIVE.statusId.toString()

    // A customer counts as registered once its segment and msisdn are known.
    val isRegistered: Boolean
        get() = hasSegmentAndMsisdn()

    // True when any service's type equals any entry of novaInifinityTypes. A null services list or
    // type list leaves the result false, and a service with a null type never matches. Unlike the
    // three checks below, it adds no segment condition.
    fun hasNovaInfinityType(): Boolean {
        var hasNovaInfinityType = false

        services?.let {

            novaInifinityTypes?.let {
                hasNovaInfinityType = services?.any { service ->

                    return@any novaInifinityTypes!!.any {
                        it.equals(service.type)
                    }
                } ?: false
            }
        }

        return hasNovaInfinityType
    }

    // Matches list entries against service.id rather than type, and a match counts only for a
    // POSPAGO customer. Example: ids "A" and "B" with list ["B"] give true for POSPAGO and false
    // for CONTROLE.
    fun hasPortoConnectOffer(): Boolean {
        var hasPortoConnectOffer = false

        services?.let {

            portoConnectOfferTypes?.let {
                hasPortoConnectOffer = services?.any { service ->
                    return@any portoConnectOfferTypes!!.any {
                        it.equals(service.id)
                    }
                } ?: false
            }
        }

        return isPospago && hasPortoConnectOffer
    }

    // Same shape as hasPortoConnectOffer: entries are compared with service.id, and the result
    // also requires the EXPRESS segment, which POSEXPRESS does not satisfy.
    fun hasExpressDigitalBillOffer(): Boolean {
        var hasExpressDigitalBillOffer = false

        services?.let {

            digitalBillOfferTypes?.let {
                hasExpressDigitalBillOffer = services?.any { service ->
                    return@any digitalBillOfferTypes!!.any {
                        it.equals(service.id)
                    }
                } ?: false
            }
        }

        return isExpress && hasExpressDigitalBillOffer
    }

    fun hasOffSeasonOffer(): Boolean {
        var hasOffSeasonOffer = false

        services?.let {

            offSeasonOfferTypes?.let {
                // A service counts when its type is in offSeasonOfferTypes, or when its type is
                // anything other than "1" or "2", null included. The list therefore only decides
                // the outcome for types "1" and "2", but it must be non-null for the check to run.
                // Example: types ["1"] with list ["2"] give false, while ["7"] gives true with any
                // non-null list.
                hasOffSeasonOffer = services?.any { service ->
                    offSeasonOfferTypes!!.contains(service.type) || (service.type != "1" && service.type != "2")
                } ?: false
            }
        }

        // The segment part accepts CONTROLE or PREPAGO customers. Short-circuiting means
        // hasBlueOfferPrepaid, and with it the highestPriorityService lookup, runs only when
        // isControle is false.
        return (isControle || hasBlueOfferPrepaid() || isPrepaid) && hasOffSeasonOffer
    }

    // Compares every constructor property with ==, so lists compare by content and rely on their
    // element classes' equals. A property added here must also go into hashCode, so that equal
    // objects keep equal hashes.
    override fun equals(other: Any?): Boolean {

        if (this === other)
            return true

        if (other !is CustomerDomain)
            return false

        return id == other.id &&
                name == other.name &&
                subSegment == other.subSegment &&
                planId == other.planId &&
                technicalId == other.technicalId &&
                planName == other.planName &&
                customerSegment == other.customerSegment &&
                planTypeDescription == other.planTypeDescription &&
                planSubType == other.planSubType &&
                planSubTypeDescription == other.planSubTypeDescription &&
                license == other.license &&
                licenseDescription == other.licenseDescription &&
                promotionId == other.promotionId &&
                services == other.services &&
                activationDate == other.activationDate &&
                segmentDescription == other.segmentDescription &&
                blueOfferTypes == other.blueOfferTypes &&
                novaInifinityTypes == other.novaInifinityTypes &&
                digitalBillOfferTypes == other.digitalBillOfferTypes &&
                portoConnectOfferTypes == other.portoConnectOfferTypes &&
                offSeasonOfferTypes == other.offSeasonOfferTypes &&
                customerId == other.customerId &&
                billingData == other.billingData &&
                planSubSegment == other.planSubSegment &&
                code == other.code &&
                msisdn == other.msisdn &&
                documentNumber == other.documentNumber &&
                documentType == other.documentType &&
                planStartDate == other.planStartDate &&
                purchaseDate == other.purchaseDate &&
                email == other.email &&
                type == other.type &&
                comboProducts == other.comboProducts &&
                paymentResponsible == other.paymentResponsible &&
                csLevel == other.csLevel &&
                statusId == other.statusId &&
                statusType == other.statusType &&
                statusDescription == other.statusDescription &&
                customerSegmentId == other.customerSegmentId &&
                subTypeId == other.subTypeId &&
                typeId == other.typeId &&
                planTypeDesciptionApi == other.planTypeDesciptionApi &&
                profileDomain == other.profileDomain
    }

    // Folds the same properties in the same order as equals, multiplying by 31 at each step, with
    // hc() mapping null to 0. Example: id "a" (97) and name "b" (98) give 97, then 31*97+98 =
    // 3105. Each later null field then multiplies by 31 and adds 0, and the default empty
    // comboProducts adds 1, the hash of an empty list.
    override fun hashCode(): Int {
        var result = id.hc()
        result = 31 * result + name.hc()
        result = 31 * result + subSegment.hc()
        result = 31 * result + planId.hc()
        result = 31 * result + technicalId.hc()
        result = 31 * result + planName.hc()
        result = 31 * result + customerSegment.hc()
        result = 31 * result + planTypeDescription.hc()
        result = 31 * result + planSubType.hc()
        result = 31 * result + planSubTypeDescription.hc()
        result = 31 * result + license.hc()
        result = 31 * result + licenseDescription.hc()
        result = 31 * result + promotionId.hc()
        result = 31 * result + services.hc()
        result = 31 * result + activationDate.hc()
        result = 31 * result + segmentDescription.hc()
        result = 31 * result + blueOfferTypes.hc()
        result = 31 * result + novaInifinityTypes.hc()
        result = 31 * result + digitalBillOfferTypes.hc()
        result = 31 * result + portoConnectOfferTypes.hc()
        result = 31 * result + offSeasonOfferTypes.hc()
        result = 31 * result + customerId.hc()
        result = 31 * result + billingData.hc()
        result = 31 * result + planSubSegment.hc()
        result = 31 * result + code.hc()
        result = 31 * result + msisdn.hc()
        result = 31 * result + documentNumber.hc()
        result = 31 * result + documentType.hc()
        result = 31 * result + planStartDate.hc()
        result = 31 * result + purchaseDate.hc()
        result = 31 * result + email.hc()
        result = 31 * result + type.hc()
        result = 31 * result + comboProducts.hc()
        result = 31 * result + paymentResponsible.hc()
        result = 31 * result + csLevel.hc()
        result = 31 * result + statusId.hc()
        result = 31 * result + statusType.hc()
        result = 31 * result + statusDescription.hc()
        result = 31 * result + customerSegmentId.hc()
        result = 31 * result + subTypeId.hc()
        result = 31 * result + typeId.hc()
        result = 31 * result + planTypeDesciptionApi.hc()
        result = 31 * result + profileDomain.hc()
        return result
    }

    // Lets every property, nullable or not, be hashed with one call; null contributes 0.
    private fun Any?.hc(): Int {
        return this?.hashCode() ?: 0
    }

    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in a fixed order that createFromParcel must read back identically. Adding,
    // removing or moving one write without the matching read shifts every later value. Nullable
    // enums, longs, nested objects and services get an int 1 when present and 0 when null, while
    // strings and string lists carry their own null marker.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(subSegment)
        dest.writeString(planId)
        dest.writeString(technicalId)
        dest.writeString(planName)
        // Enums are written by name() and restored with valueOf, so renaming a constant makes
        // parcels holding the old name throw IllegalArgumentException on read.
        if (customerSegment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(customerSegment!!.name)
        }
        dest.writeString(planTypeDescription)
        dest.writeString(planSubType)
        dest.writeString(planSubTypeDescription)
        dest.writeString(license)
        dest.writeString(licenseDescription)
        dest.writeString(promotionId)
        // The presence flag comes first, then the count, then each service via writeSerializable,
        // so CustomerServiceDomain has to stay Serializable. An empty list is written as flag 1
        // and size 0, and reads back as empty, not null.
        if (services == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(services!!.size)
            for (service in services!!) {
                dest.writeSerializable(service)
            }
        }
        if (activationDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(activationDate!!)
        }
        dest.writeString(segmentDescription)
        // writeStringList marks a null list itself, and createStringArrayList returns null for it,
        // so no flag is needed.
        dest.writeStringList(blueOfferTypes)
        dest.writeStringList(novaInifinityTypes)
        dest.writeStringList(digitalBillOfferTypes)
        dest.writeStringList(portoConnectOfferTypes)
        dest.writeStringList(offSeasonOfferTypes)
        dest.writeString(customerId)
        // Nested objects write their own fields inline after the flag, and are rebuilt by their
        // own CREATOR at the same position.
        if (billingData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            billingData!!.writeToParcel(dest, flags)
        }
        if (planSubSegment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            planSubSegment!!.writeToParcel(dest, flags)
        }
        dest.writeString(code)
        if (msisdn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(msisdn!!)
        }
        dest.writeString(documentNumber)
        dest.writeString(documentType)
        if (planStartDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(planStartDate!!)
        }

        if (purchaseDate == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(purchaseDate)
        }

        dest.writeString(email)
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(type!!.name)
        }

        // comboProducts is non-null, so only its size and Serializable elements are written, with
        // no presence flag.
        dest.writeInt(comboProducts.size)
        for (product in comboProducts) {
            dest.writeSerializable(product)
        }
        dest.writeString(paymentResponsible)
        dest.writeString(csLevel)
        dest.writeString(statusId)
        dest.writeString(statusType)
        dest.writeString(statusDescription)
        dest.writeString(customerSegmentId)
        dest.writeString(subTypeId)
        dest.writeString(typeId)
        dest.writeString(planTypeDesciptionApi)

        if (profileDomain == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            profileDomain!!.writeToParcel(dest, flags)
        }
    }

    // Lists every constructor property. The literal is split across concatenations at arbitrary
    // points, even inside names, but the joined text reads continuously.
    override fun toString(): String {
        return "CustomerDomain(id=$id, name=$name, subSegment=$subSegment, planId=$planId, technicalId=$technicalId, planName=$planName," +
                " customerSegment=$customerSegment, planTypeDescription=$planTypeDescription, planSubType=$planSubType, planSubTypeDescription=$planSubTypeDescription, license=$license, l" +
                "icenseDescription=$licenseDescription, promotionId=$promotionId, services=$services, activationDate=$activationDate, segmentDescription=$segmentDescription" +
                ", blueOfferTypes=$blueOfferTypes, novaInifinityTypes=$novaInifinityTypes, digitalBillOfferTypes=$digitalBillOfferTypes, portoConnectOfferTypes=$portoConnectOfferTypes, of" +
                "fSeasonOfferTypes=$offSeasonOfferTypes, customerId=$customerId, billingData=$billingData, planSubSegment=$planSubSegment, code=$code, msisdn=$msisdn, documentNum" +
                "ber=$documentNumber, documentType=$documentType, planStartDate=$planStartDate, purchaseDate=$purchaseDate, email=$email, type=$type, comboProducts=$comboProducts, payme" +
                "ntResponsible=$paymentResponsible, csLevel=$csLevel, statusId=$statusId, statusType=$statusType, statusDescription=$statusDescription, customerSegmentId=$customerSegmentId" +
                ", subTypeId=$subTypeId, typeId=$typeId, planTypeDesciptionApi=$planTypeDesciptionApi, profileDomain=$profileDomain)"
    }

    // Only the constant name goes into the parcel; typeCode is not written.
    enum class ProductType(val typeCode: Int) {
        TYPE_COMBO(100),
        TYPE_LIVE(101);
    }

    companion object {
        /**
         * Read only by isExpressWithSubSegment, through a string template.
         */
        private val EXPRESS_SUB_SEGMENT_ID_PASSPORT = 0x3

        @JvmField
        val CREATOR: Parcelable.Creator<CustomerDomain> = object : Parcelable.Creator<CustomerDomain> {
            // Mirrors writeToParcel read for read. For each flagged value the int is read first,
            // and the payload is read only when the flag is non-zero, so the !! after readString
            // relies on a present enum having been written by name.
            override fun createFromParcel(parcel: Parcel): CustomerDomain {
                val id = parcel.readString()
                val name = parcel.readString()
                val subSegment = parcel.readString()
                val planId = parcel.readString()
                val technicalId = parcel.readString()
                val planName = parcel.readString()
                val customerSegment = if (parcel.readInt() == 0) null else CustomerSegmentEnum.valueOf(parcel.readString()!!)
                val planTypeDescription = parcel.readString()
                val planSubType = parcel.readString()
                val planSubTypeDescription = parcel.readString()
                val license = parcel.readString()
                val licenseDescription = parcel.readString()
                val promotionId = parcel.readString()
                val services: ArrayList<CustomerServiceDomain>?
                if (parcel.readInt() == 0) {
                    services = null
                } else {
                    val size = parcel.readInt()
                    services = ArrayList<CustomerServiceDomain>(size)
                    for (i in 0 until size) {
                        services.add(parcel.readSerializable() as CustomerServiceDomain)
                    }
                }
                val activationDate = if (parcel.readInt() == 0) null else parcel.readLong()
                val segmentDescription = parcel.readString()
                val blueOfferTypes = parcel.createStringArrayList()
                val novaInifinityTypes = parcel.createStringArrayList()
                val digitalBillOfferTypes = parcel.createStringArrayList()
                val portoConnectOfferTypes = parcel.createStringArrayList()
                val offSeasonOfferTypes = parcel.createStringArrayList()
                val customerId = parcel.readString()
                val billingData = if (parcel.readInt() == 0) null else CustomerBillingDataDomain.CREATOR.createFromParcel(parcel)
                val planSubSegment = if (parcel.readInt() == 0) null else PlanSubSegmentDomain.CREATOR.createFromParcel(parcel)
                val code = parcel.readString()
                val msisdn = if (parcel.readInt() == 0) null else parcel.readLong()
                val documentNumber = parcel.readString()
                val documentType = parcel.readString()
                val planStartDate = if (parcel.readInt() == 0) null else parcel.readLong()
                val purchaseDate = if (parcel.readInt() == 0) null else parcel.readLong()
                val email = parcel.readString()
                val type = if (parcel.readInt() == 0) null else ProductType.valueOf(parcel.readString()!!)
                // No flag precedes this count, matching the unconditional write, and the elements
                // are cast back from readSerializable.
                val productsSize = parcel.readInt()
                val comboProducts = ArrayList<CustomerComboProduct>(productsSize)
                for (i in 0 until productsSize) {
                    comboProducts.add(parcel.readSerializable() as CustomerComboProduct)
                }
                val paymentResponsible = parcel.readString()
                val csLevel = parcel.readString()
                val statusId = parcel.readString()
                val statusType = parcel.readString()
                val statusDescription = parcel.readString()
                val customerSegmentId = parcel.readString()
                val subTypeId = parcel.readString()
                val typeId = parcel.readString()
                val planTypeDesciptionApi = parcel.readString()
                val profileDomain = if (parcel.readInt() == 0) null else CustomerProfileDomain.CREATOR.createFromParcel(parcel)
                // Values are passed positionally, so this list must follow the constructor's
                // declaration order as well as the parcel order.
                return CustomerDomain(id, name, subSegment, planId, technicalId, planName, customerSegment,
                        planTypeDescription, planSubType, planSubTypeDescription, license, licenseDescription,
                        promotionId, services, activationDate, segmentDescription, blueOfferTypes, novaInifinityTypes,
                        digitalBillOfferTypes, portoConnectOfferTypes, offSeasonOfferTypes, customerId, billingData,
                        planSubSegment, code, msisdn, documentNumber, documentType, planStartDate, purchaseDate, email,
                        type, comboProducts, paymentResponsible, csLevel, statusId, statusType, statusDescription,
                        customerSegmentId, subTypeId, typeId, planTypeDesciptionApi, profileDomain)
            }

            // Required by Parcelable.Creator; every slot starts as null.
            override fun newArray(size: Int): Array<CustomerDomain?> {
                return arrayOfNulls(size)
            }
        }
    }
}

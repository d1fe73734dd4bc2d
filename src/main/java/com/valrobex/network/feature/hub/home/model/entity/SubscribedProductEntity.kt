/*
 * Holds a subscribed product's descriptive strings plus nested recurrence, validity, payment,
 * partner, bonus, URL, icon, cancellation and free-trial objects, and carries them across an
 * Android Parcel with hand-written serialization. writeToParcel writes fourteen strings, then each
 * nested object behind an int presence flag, then the two lists as flag, count and elements, and
 * finally subscriptionType. Creator.createFromParcel reads that same sequence back to rebuild the
 * constructor arguments. The two methods share nothing but this layout, so adding, removing or
 * reordering a field means changing both in step.
 */
package com.valrobex.network.feature.hub.home.model.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a nullable var. The url and cancellation defaults apply only when a caller
 * omits those arguments; Creator passes every argument, so a null url written to a parcel comes
 * back as null, not as an empty list.
 */
data class SubscribedProductEntity(

    var assetId: String?,

    var appId: String?,

    var id: String?,

    var businessId: String?,

    var name: String?,

    var description: String?,

    var retentionMessage: String?,

    var category: String?,

    var subCategory: String?,

    var sort: String?,

    var offerType: String?,

    var priority: String?,

    var activationDate: String?,

    var externallyHire: String?,

    var recurrence: SubscribedRecurrenceEntity?,

    var validityEntity: SubscribedValidityEntity?,

    var paymentMethod: SubscribedPaymentMethodEntity?,

    var partner: SubscribedPartnerEntity?,

    var bonusType: SubscribedBonusType?,

    var url: List<SubscribedUrlEntity>? = ArrayList(),

    var icon: List<SubscribedIconEntity>?,

    var cancellation: SubscribedCancellationEntity? = null,

    var freeTrial: SubscribedFreeTrialEntity?,

    var subscriptionType: String?

) : Parcelable {

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<SubscribedProductEntity> = Creator()
    }

    /**
     * Each call builds a new instance; it keeps no state between reads.
     */
    class Creator : Parcelable.Creator<SubscribedProductEntity> {
        /**
         * Arguments are positional, so the read order must match both the constructor parameter
         * order and the write order below. Each readInt() == 0 test consumes a presence flag
         * before the nested creator reads that object's own fields.
         */
        override fun createFromParcel(parcel: Parcel): SubscribedProductEntity = SubscribedProductEntity(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else SubscribedRecurrenceEntity.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else SubscribedValidityEntity.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else SubscribedPaymentMethodEntity.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else SubscribedPartnerEntity.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<SubscribedBonusType>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else {
                // The count is read only after a flag of 1. For example, a stream holding 1, 2 and
                // then two URL entries yields a list of two, built by the loop for i = 0 and 1.
                val size = parcel.readInt()
                // The list is preallocated to the decoded count, which is then filled element by
                // element.
                val data = ArrayList<SubscribedUrlEntity>(size)
                for (i in 0 until size)
                    data.add(SubscribedUrlEntity.CREATOR.createFromParcel(parcel))
                data
            },
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val data = ArrayList<SubscribedIconEntity>(size)
                for (i in 0 until size)
                    data.add(SubscribedIconEntity.CREATOR.createFromParcel(parcel))
                data
            },
            if (parcel.readInt() == 0) null else parcelableCreator<SubscribedCancellationEntity>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<SubscribedFreeTrialEntity>().createFromParcel(parcel),
            parcel.readString()
        )

        /**
         * Android uses this to allocate typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<SubscribedProductEntity?> = arrayOfNulls(size)
    }

    /**
     * Zero declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * The flags are passed unchanged to every nested writeToParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(this@SubscribedProductEntity.assetId)
            writeString(this@SubscribedProductEntity.appId)
            writeString(this@SubscribedProductEntity.id)
            writeString(this@SubscribedProductEntity.businessId)
            writeString(this@SubscribedProductEntity.name)
            writeString(this@SubscribedProductEntity.description)
            writeString(this@SubscribedProductEntity.retentionMessage)
            writeString(this@SubscribedProductEntity.category)
            writeString(this@SubscribedProductEntity.subCategory)
            writeString(this@SubscribedProductEntity.sort)
            writeString(this@SubscribedProductEntity.offerType)
            writeString(this@SubscribedProductEntity.priority)
            writeString(this@SubscribedProductEntity.activationDate)
            writeString(this@SubscribedProductEntity.externallyHire)
            val recurrence = this@SubscribedProductEntity.recurrence
            // 0 marks an absent object. 1 is followed by the object's own fields, and that is what
            // the reader's readInt() == 0 check relies on.
            if (recurrence == null) {
                writeInt(0)
            } else {
                writeInt(1)
                recurrence.writeToParcel(this, flags)
            }

            val validityEntity = this@SubscribedProductEntity.validityEntity
            if (validityEntity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                validityEntity.writeToParcel(this, flags)
            }

            val paymentMethod = this@SubscribedProductEntity.paymentMethod
            if (paymentMethod == null) {
                writeInt(0)
            } else {
                writeInt(1)
                paymentMethod.writeToParcel(this, flags)
            }

            val partner = this@SubscribedProductEntity.partner
            if (partner == null) {
                writeInt(0)
            } else {
                writeInt(1)
                partner.writeToParcel(this, flags)
            }

            // bonusType writes itself here but is read back through parcelableCreator, so both
            // sides must agree on that type's own field layout.
            val bonusType = this@SubscribedProductEntity.bonusType
            if (bonusType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                bonusType.writeToParcel(this, flags)
            }

            val url = this@SubscribedProductEntity.url
            if (url == null) {
                writeInt(0)
            } else {
                // Writing the flag before the size keeps an empty list (1, 0) distinct from a null
                // one (0).
                writeInt(1)
                url.let {
                    // The element count must come before the elements, because the reader sizes
                    // its loop from it.
                    writeInt(it.size)
                    it.forEach { data ->
                        data.writeToParcel(this, flags)
                    }
                }
            }

            val icon = this@SubscribedProductEntity.icon
            if (icon == null) {
                writeInt(0)
            } else {
                writeInt(1)
                icon.let {
                    writeInt(it.size)
                    it.forEach { data ->
                        data.writeToParcel(this, flags)
                    }
                }
            }

            val cancellation = this@SubscribedProductEntity.cancellation
            if (cancellation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                cancellation.writeToParcel(this, flags)
            }

            // freeTrial is the last nested object, read just before the final string.
            val freeTrial = this@SubscribedProductEntity.freeTrial
            if (freeTrial == null) {
                writeInt(0)
            } else {
                writeInt(1)
                freeTrial.writeToParcel(this, flags)
            }

            // subscriptionType is written last, after all nested objects, so the reader can reach
            // it only once every earlier field has been read exactly.
            writeString(this@SubscribedProductEntity.subscriptionType)
        }
    }

}

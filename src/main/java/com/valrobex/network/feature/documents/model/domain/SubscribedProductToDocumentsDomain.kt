/*
 * Carries one subscribed product's descriptive strings, flags and nested subscription entities as
 * a Parcelable, so it can be passed between Android components. writeToParcel emits the fields in
 * a fixed sequence. CREATOR.createFromParcel reads them back in that exact sequence straight into
 * the constructor's positional arguments, so the writer and the reader must always be changed
 * together. Each nullable nested object is preceded by a 1/0 presence marker, each list also
 * carries its size, and booleans travel as ints.
 */
package com.valrobex.network.feature.documents.model.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.valrobex.network.feature.hub.home.model.entity.ConfigParameter
import com.valrobex.network.feature.hub.home.model.entity.SubscribedBonusType
import com.valrobex.network.feature.hub.home.model.entity.SubscribedCancellationEntity
import com.valrobex.network.feature.hub.home.model.entity.SubscribedFreeTrialEntity
import com.valrobex.network.feature.hub.home.model.entity.SubscribedPartnerEntity
import com.valrobex.network.feature.hub.home.model.entity.SubscribedPaymentMethodEntity
import com.valrobex.network.feature.hub.home.model.entity.SubscribedRecurrenceEntity
import com.valrobex.network.feature.hub.home.model.entity.SubscribedUrlEntity
import com.valrobex.network.feature.hub.home.model.entity.SubscribedValidityEntity

/**
 * Every property is a mutable var with a default except icon, which callers must always supply.
 * retentionMessage defaults to an empty string and url to an empty list rather than null.
 */
data class SubscribedProductToDocumentsDomain(
    var assetId: String? = null,// product asset id
    var id: String? = null,
    var businessId: String? = null,
    var name: String? = null,
    var description: String? = null,
    var retentionMessage: String? = "",
    var category: String? = null,
    var subCategory: String? = null,
    var sort: String? = null,
    var offerType: String? = null,
    var priority: String? = null,
    var activationDate: String? = null,
    var externallyHire: String? = null,
    var icon: String?,
    var isVasHero: Boolean = false,
    var recurrence: SubscribedRecurrenceEntity? = null,
    var validityDomain: SubscribedValidityEntity? = null,
    var paymentMethod: SubscribedPaymentMethodEntity? = null,
    var partner: SubscribedPartnerEntity? = null,
    var bonusType: SubscribedBonusType? = null,
    var url: MutableList<SubscribedUrlEntity>? = mutableListOf(),
    var cancellationEntity: SubscribedCancellationEntity? = null,
    var freeTrial: SubscribedFreeTrialEntity? = null,
    var configParameter: MutableList<ConfigParameter>? = null,
    var isCanceledService: Boolean = false,
    var isTimSync: Boolean =  false,
    var path: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assetId)
        parcel.writeString(id)
        parcel.writeString(businessId)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(retentionMessage)
        parcel.writeString(category)
        parcel.writeString(subCategory)
        parcel.writeString(sort)
        parcel.writeString(offerType)
        parcel.writeString(priority)
        parcel.writeString(activationDate)
        parcel.writeString(externallyHire)
        parcel.writeString(icon)
        // Booleans are written as 1 or 0. The reader treats any nonzero int as true.
        parcel.writeInt(if (isVasHero) 1 else 0)
        // A 0 marker means null and nothing else is written. A 1 marker is followed by the
        // entity's own fields. The !! is required because a mutable var property cannot be
        // smart-cast after the null check.
        if (recurrence == null) parcel.writeInt(0) else {
            parcel.writeInt(1);recurrence!!.writeToParcel(parcel, flags)
        }
        if (validityDomain == null) parcel.writeInt(0) else {
            parcel.writeInt(1);validityDomain!!.writeToParcel(parcel, flags)
        }
        if (paymentMethod == null) parcel.writeInt(0) else {
            parcel.writeInt(1);paymentMethod!!.writeToParcel(parcel, flags)
        }
        if (partner == null) parcel.writeInt(0) else {
            parcel.writeInt(1);partner!!.writeToParcel(parcel, flags)
        }
        if (bonusType == null) parcel.writeInt(0) else {
            parcel.writeInt(1);bonusType!!.writeToParcel(parcel, flags)
        }
        if (url == null) parcel.writeInt(0) else {
            // A list is written as the marker, then the count, then each element inline with no
            // per-element marker. For example, two urls produce 1, 2 and then both entities. An
            // empty list produces 1, 0 and reads back as an empty list, not null.
            parcel.writeInt(1);parcel.writeInt(url!!.size);for (e in url!!) e.writeToParcel(parcel, flags)
        }
        if (cancellationEntity == null) parcel.writeInt(0) else {
            parcel.writeInt(1);cancellationEntity!!.writeToParcel(parcel, flags)
        }
        if (freeTrial == null) parcel.writeInt(0) else {
            parcel.writeInt(1);freeTrial!!.writeToParcel(parcel, flags)
        }
        if (configParameter == null) parcel.writeInt(0) else {
            parcel.writeInt(1);parcel.writeInt(configParameter!!.size);for (e in configParameter!!) e.writeToParcel(parcel, flags)
        }
        // These last three values must stay at the end, matching the final three arguments read in
        // createFromParcel.
        parcel.writeInt(if (isCanceledService) 1 else 0)
        parcel.writeInt(if (isTimSync) 1 else 0)
        parcel.writeString(path)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscribedProductToDocumentsDomain> {
        /**
         * Kotlin evaluates these arguments left to right, so each read consumes the parcel in the
         * order writeToParcel produced. The 14 readString calls map positionally onto assetId
         * through icon. Adding a property therefore needs a write and a read at the same position,
         * or every later field shifts.
         */
        override fun createFromParcel(p: Parcel): SubscribedProductToDocumentsDomain = SubscribedProductToDocumentsDomain(
            p.readString(),
            p.readString(),
            p.readString(),
            p.readString(),
            p.readString(),
            p.readString(),
            p.readString(),
            p.readString(),
            p.readString(),
            p.readString(),
            p.readString(),
            p.readString(),
            p.readString(),
            p.readString(),
            p.readInt() != 0,
            if (p.readInt() == 0) null else SubscribedRecurrenceEntity.CREATOR.createFromParcel(p),
            if (p.readInt() == 0) null else SubscribedValidityEntity.CREATOR.createFromParcel(p),
            if (p.readInt() == 0) null else SubscribedPaymentMethodEntity.CREATOR.createFromParcel(p),
            if (p.readInt() == 0) null else SubscribedPartnerEntity.CREATOR.createFromParcel(p),
            if (p.readInt() == 0) null else parcelableCreator<SubscribedBonusType>().createFromParcel(p),
            if (p.readInt() == 0) null else {
                // Reads the count written after the marker, then builds n elements by invoking the
                // creator once per index in order.
                val n = p.readInt(); MutableList(n) { SubscribedUrlEntity.CREATOR.createFromParcel(p) }
            },
            if (p.readInt() == 0) null else parcelableCreator<SubscribedCancellationEntity>().createFromParcel(p),
            if (p.readInt() == 0) null else parcelableCreator<SubscribedFreeTrialEntity>().createFromParcel(p),
            if (p.readInt() == 0) null else {
                // Uses the same marker, count and elements layout as url, here for the config
                // parameters.
                val n = p.readInt(); MutableList(n) { ConfigParameter.CREATOR.createFromParcel(p) }
            },
            p.readInt() != 0, p.readInt() != 0, p.readString()
        )
        /**
         * Supplies an array of nulls of the requested size for Parcel to fill when reading arrays
         * of this type.
         */
        override fun newArray(size: Int): Array<SubscribedProductToDocumentsDomain?> = arrayOfNulls(size)
    }
}

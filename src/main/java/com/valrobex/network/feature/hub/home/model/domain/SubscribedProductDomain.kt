/*
 * Lets a subscribed-product model be flattened into an Android Parcel by hand and rebuilt from it.
 * writeToParcel writes every property in one fixed order. Creator.createFromParcel reads the same
 * values back in that same order and passes them to the constructor by position. Each nullable
 * nested object and list is preceded by an int presence flag. The companion's CREATOR is what the
 * Parcel machinery uses to rebuild the object.
 */
package com.valrobex.network.feature.hub.home.model.domain

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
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
 * Mutable data class holding one subscribed product's strings, flags, nested entities and lists.
 * Every property has a default, so an empty instance can be built. The parameter order matters,
 * because createFromParcel calls this constructor by position.
 */
data class SubscribedProductDomain(
    var assetId: String? = null,
    var appId: String? = null,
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
    var icon: String? = null,
    var isVasHero: Boolean = false,
    var recurrence: SubscribedRecurrenceEntity? = null,
    var validityDomain: SubscribedValidityEntity? = null,
    var paymentMethod: SubscribedPaymentMethodEntity? = null,
    var partner: SubscribedPartnerEntity? = null,
    var bonusType: SubscribedBonusType? = null,
    var url: List<SubscribedUrlEntity?>? = mutableListOf(),
    var cancellationEntity: SubscribedCancellationEntity? = null,
    var freeTrial: SubscribedFreeTrialEntity? = null,
    var configParameter: List<ConfigParameter>? = null,
    var showManageButton: Boolean = false,
    var path: String? = null,
    var subscriptionType: String? = null
) : Parcelable {

    /**
     * Returns 0, so no special content kinds such as file descriptors are reported for this
     * object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcels carry no field names, so the reader depends on position alone. Skipping, adding or
     * reordering any write here shifts every later read in createFromParcel unless the same change
     * is made there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString keeps null distinct from an empty string, so null strings come back as null.
        parcel.writeString(assetId)
        parcel.writeString(appId)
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
        // Booleans are stored as 1 or 0. The reader treats any nonzero int as true.
        parcel.writeInt(if (isVasHero) 1 else 0)
        // Each nullable object gets a presence int first. A 1 is followed by the object's own
        // data; a 0 is followed by nothing, and the reader returns null without reading further.
        parcel.writeInt(if (recurrence != null) 1 else 0)
        recurrence?.writeToParcel(parcel, flags)
        parcel.writeInt(if (validityDomain != null) 1 else 0)
        validityDomain?.writeToParcel(parcel, flags)
        parcel.writeInt(if (paymentMethod != null) 1 else 0)
        paymentMethod?.writeToParcel(parcel, flags)
        parcel.writeInt(if (partner != null) 1 else 0)
        partner?.writeToParcel(parcel, flags)
        parcel.writeInt(if (bonusType != null) 1 else 0)
        bonusType?.writeToParcel(parcel, flags)
        // Null flag, size, then a null flag per element
        val urls = url
        // Example: a url list [a, null] is written as 1, 2, 1, a's data, 0. A null list is written
        // as a single 0.
        if (urls == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(urls.size)
            for (entity in urls) {
                if (entity == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    entity.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeInt(if (cancellationEntity != null) 1 else 0)
        cancellationEntity?.writeToParcel(parcel, flags)
        parcel.writeInt(if (freeTrial != null) 1 else 0)
        freeTrial?.writeToParcel(parcel, flags)
        // The elements of configParameter are non-null, so they are written back to back after the
        // list's presence flag and size, with no flag per element.
        val parameters = configParameter
        if (parameters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parameters.size)
            parameters.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // These are the last three values, so they must also be the last three reads.
        parcel.writeInt(if (showManageButton) 1 else 0)
        parcel.writeString(path)
        parcel.writeString(subscriptionType)
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel. It is exposed through the
     * companion's CREATOR.
     */
    class Creator : Parcelable.Creator<SubscribedProductDomain> {

        /**
         * Reads each value into a local in write order, then builds the object in one constructor
         * call.
         */
        override fun createFromParcel(parcel: Parcel): SubscribedProductDomain {
            val assetId = parcel.readString()
            val appId = parcel.readString()
            val id = parcel.readString()
            val businessId = parcel.readString()
            val name = parcel.readString()
            val description = parcel.readString()
            // If null was written, this reads null, so the "" default of retentionMessage does not
            // apply here.
            val retentionMessage = parcel.readString()
            val category = parcel.readString()
            val subCategory = parcel.readString()
            val sort = parcel.readString()
            val offerType = parcel.readString()
            val priority = parcel.readString()
            val activationDate = parcel.readString()
            val externallyHire = parcel.readString()
            val icon = parcel.readString()
            val isVasHero = parcel.readInt() != 0
            val recurrence = if (parcel.readInt() == 0) null
            else SubscribedRecurrenceEntity.CREATOR.createFromParcel(parcel)
            val validityDomain = if (parcel.readInt() == 0) null
            else SubscribedValidityEntity.CREATOR.createFromParcel(parcel)
            val paymentMethod = if (parcel.readInt() == 0) null
            else SubscribedPaymentMethodEntity.CREATOR.createFromParcel(parcel)
            val partner = if (parcel.readInt() == 0) null
            else SubscribedPartnerEntity.CREATOR.createFromParcel(parcel)
            // The bonusType, cancellationEntity and freeTrial values get their creator from
            // kotlinx.parcelize's parcelableCreator. The other nested types use their CREATOR
            // field directly.
            val bonusType = if (parcel.readInt() == 0) null
            else parcelableCreator<SubscribedBonusType>().createFromParcel(parcel)
            val url: ArrayList<SubscribedUrlEntity?>?
            if (parcel.readInt() == 0) {
                url = null
            } else {
                val size = parcel.readInt()
                // The list is pre-sized to the written count. Each element then reads its own
                // presence flag, matching the per-element flags in writeToParcel.
                url = ArrayList(size)
                var i = 0
                while (i != size) {
                    url.add(
                        if (parcel.readInt() == 0) null
                        else SubscribedUrlEntity.CREATOR.createFromParcel(parcel)
                    )
                    i++
                }
            }
            val cancellationEntity = if (parcel.readInt() == 0) null
            else parcelableCreator<SubscribedCancellationEntity>().createFromParcel(parcel)
            val freeTrial = if (parcel.readInt() == 0) null
            else parcelableCreator<SubscribedFreeTrialEntity>().createFromParcel(parcel)
            val configParameter: ArrayList<ConfigParameter>?
            if (parcel.readInt() == 0) {
                configParameter = null
            } else {
                val size = parcel.readInt()
                configParameter = ArrayList(size)
                var i = 0
                while (i != size) {
                    // No per-element flag is read here, which mirrors the writer for this list.
                    configParameter.add(ConfigParameter.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            val showManageButton = parcel.readInt() != 0
            val path = parcel.readString()
            val subscriptionType = parcel.readString()
            // The arguments are positional, so their order must match the constructor's parameter
            // declaration exactly.
            return SubscribedProductDomain(
                assetId, appId, id, businessId, name, description, retentionMessage, category,
                subCategory, sort, offerType, priority, activationDate, externallyHire, icon,
                isVasHero, recurrence, validityDomain, paymentMethod, partner, bonusType, url,
                cancellationEntity, freeTrial, configParameter, showManageButton, path,
                subscriptionType
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator expects for typed
         * arrays.
         */
        override fun newArray(size: Int): Array<SubscribedProductDomain?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscribedProductDomain> = Creator()
    }
}

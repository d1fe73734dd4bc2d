/*
 * Describes a signed hub service, which convertToDomain builds from a HubServiceSignedEntity plus
 * its config parameters and which Android components pass as a Parcel. writeToParcel writes
 * strings directly and puts a 0 or 1 presence flag before each nullable number, boolean and nested
 * object. It ends with the config list as a count followed by each item. Creator.createFromParcel
 * reads the fields in that same sequence, so adding or reordering a field means changing both
 * methods together.
 */
package com.valrobex.network.feature.hub.home.model.domain

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.valrobex.network.feature.hub.home.model.entity.ConfigParameter
import com.valrobex.network.feature.hub.home.model.entity.HubServiceSignedEntity

/**
 * Category value that marks a service as VasHero in convertToDomain.
 */
const val SIGNATURE_VAS_HERO = "VasHero"

data class HubServiceSignedDomain(
    val id: String?,
    val name: String?,
    val cspId: String?,
    val appId: String?,
    val description: String?,
    val price: Double?,
    val activationDate: String?,
    val cancellable: Boolean?,
    val category: String?,
    val paymentMethod: String?,
    val externalCall: ExternalCallDomain?,
    val isVasHero: Boolean?,
    var configParameter: List<ConfigParameter>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(cspId)
        parcel.writeString(appId)
        parcel.writeString(description)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price!!)
        }
        parcel.writeString(activationDate)
        if (cancellable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans are stored as ints: present true is 1,1; present false is 1,0; null is a
            // single 0.
            parcel.writeInt(if (cancellable!!) 1 else 0)
        }
        parcel.writeString(category)
        parcel.writeString(paymentMethod)
        if (externalCall == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            externalCall.writeToParcel(parcel, flags)
        }
        if (isVasHero == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isVasHero) 1 else 0)
        }
        // The count comes first so the reader knows how many items to rebuild; an empty list
        // writes just 0.
        parcel.writeInt(configParameter.size)
        configParameter.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HubServiceSignedDomain> = Creator()

        /**
         * Copies entity fields one to one except appId, externalCall and isVasHero, which are
         * derived; for example, category "VasHero" gives isVasHero true, and any other or null
         * category gives false, never null.
         */
        fun convertToDomain(entity: HubServiceSignedEntity, list: List<ConfigParameter>) =
            HubServiceSignedDomain(
                entity.id,
                entity.name,
                entity.cspId,
                // Falls back to the service id when no app id is given
                if (entity.appId.isNullOrEmpty()) entity.id else entity.appId,
                entity.description,
                entity.price,
                entity.activationDate,
                entity.cancellable,
                entity.category,
                entity.paymentMethod,
                entity.externalCall?.name.let { ExternalCallDomain(name = it) },
                entity.category == SIGNATURE_VAS_HERO,
                list
            )
    }

    class Creator : Parcelable.Creator<HubServiceSignedDomain> {
        override fun createFromParcel(parcel: Parcel): HubServiceSignedDomain {
            val id = parcel.readString()
            val name = parcel.readString()
            val cspId = parcel.readString()
            val appId = parcel.readString()
            val description = parcel.readString()
            val price = if (parcel.readInt() == 0) null else parcel.readDouble()
            val activationDate = parcel.readString()
            // The first int is the presence flag; only when it is non-zero is a second int read as
            // the boolean value.
            val cancellable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val category = parcel.readString()
            val paymentMethod = parcel.readString()
            val externalCall =
                if (parcel.readInt() == 0) null else parcelableCreator<ExternalCallDomain>().createFromParcel(parcel)
            // Same flag scheme as cancellable, with the condition written the other way round.
            val isVasHero = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val size = parcel.readInt()
            // Pre-sizing with the read count avoids regrowth; a count of 0 yields an empty list.
            val configParameter = ArrayList<ConfigParameter>(size)
            repeat(size) {
                configParameter.add(ConfigParameter.CREATOR.createFromParcel(parcel))
            }
            return HubServiceSignedDomain(
                id,
                name,
                cspId,
                appId,
                description,
                price,
                activationDate,
                cancellable,
                category,
                paymentMethod,
                externalCall,
                isVasHero,
                configParameter
            )
        }

        override fun newArray(size: Int): Array<HubServiceSignedDomain?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one benefits offer as read from JSON by Gson and lets Android pass it between components
 * as a Parcelable. The companion's CREATOR rebuilds an offer by reading the parcel in exactly the
 * order writeToParcel wrote it, so both methods must list the fields identically. Strings are
 * written directly. Each nullable list and the partner first get an int flag (1 present, 0 null);
 * lists then get a count and each element. Nested Benefits, Icon, Partner and Url values are
 * handled by their own CREATOR and writeToParcel.
 */
package com.valrobex.network.feature.offer.model.entity.benefits.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-arg constructor. A JSON key that is
 * missing keeps its default, while an explicit JSON null still sets the property to null.
 */
data class BenefitsOffer(
    @SerializedName("action")
    var action: String? = "",
    @SerializedName("appIdCard")
    var appIdCard: String? = "",
    @SerializedName("appIdIPromotional")
    var appIdIPromotional: String? = "",
    @SerializedName("appIdInvoice")
    var appIdInvoice: String? = "",
    @SerializedName("benefit_code")
    var benefit_code: String? = "",
    @SerializedName("benefits")
    var benefits: List<Benefits>? = emptyList(),
    @SerializedName("category")
    var category: String? = "",
    @SerializedName("confirmationMessage")
    var confirmationMessage: String? = "",
   @SerializedName("description")
    var description: String? = "",
   @SerializedName("freeTrial")
    var freeTrial: String? = "",
   @SerializedName("freeTrialDays")
    var freeTrialDays: String? = "",
   @SerializedName("icon")
    var icon: List<Icon>? = emptyList(),
   @SerializedName("id")
    var id: String? = "",
    @SerializedName("isreadonly")
    var isreadonly: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("partner")
    var partner: Partner? = Partner(),
    @SerializedName("priority")
    var priority: String? = "",
    @SerializedName("retentionMessage")
    var retentionMessage: String? = "",
  @SerializedName("segment")
    var segment: String? = "",
    @SerializedName("shortDescription")
    var shortDescription: String? = "",
    @SerializedName("sort")
    var sort: String? = "",
    @SerializedName("subCategory")
    var subCategory: String? = "",
    @SerializedName("subCategorySort")
    var subCategorySort: String? = "",
    @SerializedName("url")
    var url: List<Url>? = emptyList(),
    @SerializedName("volume")
    var volume: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BenefitsOffer> = Creator()
    }

    class Creator : Parcelable.Creator<BenefitsOffer> {
        override fun createFromParcel(parcel: Parcel): BenefitsOffer {
            val action = parcel.readString()
            val appIdCard = parcel.readString()
            val appIdIPromotional = parcel.readString()
            val appIdInvoice = parcel.readString()
            val benefit_code = parcel.readString()
            // A 0 flag restores null. Otherwise the next int is the element count: two benefits
            // are stored as 1, 2 and then two records, while an empty list is stored as 1, 0 and
            // comes back as an empty list rather than null.
            val benefits = if (parcel.readInt() == 0) null else ArrayList<Benefits>().apply {
                repeat(parcel.readInt()) { add(Benefits.CREATOR.createFromParcel(parcel)) }
            }
            val category = parcel.readString()
            val confirmationMessage = parcel.readString()
            val description = parcel.readString()
            val freeTrial = parcel.readString()
            val freeTrialDays = parcel.readString()
            val icon = if (parcel.readInt() == 0) null else ArrayList<Icon>().apply {
                repeat(parcel.readInt()) { add(Icon.CREATOR.createFromParcel(parcel)) }
            }
            val id = parcel.readString()
            val isreadonly = parcel.readString()
            val name = parcel.readString()
            // Partner has a presence flag but no count, because it is a single object.
            val partner = if (parcel.readInt() == 0) null else Partner.CREATOR.createFromParcel(parcel)
            val priority = parcel.readString()
            val retentionMessage = parcel.readString()
            val segment = parcel.readString()
            val shortDescription = parcel.readString()
            val sort = parcel.readString()
            val subCategory = parcel.readString()
            val subCategorySort = parcel.readString()
            val url = if (parcel.readInt() == 0) null else ArrayList<Url>().apply {
                repeat(parcel.readInt()) { add(Url.CREATOR.createFromParcel(parcel)) }
            }
            val volume = parcel.readString()
            // Arguments are positional, so they must stay in constructor parameter order.
            return BenefitsOffer(
                action,
                appIdCard,
                appIdIPromotional,
                appIdInvoice,
                benefit_code,
                benefits,
                category,
                confirmationMessage,
                description,
                freeTrial,
                freeTrialDays,
                icon,
                id,
                isreadonly,
                name,
                partner,
                priority,
                retentionMessage,
                segment,
                shortDescription,
                sort,
                subCategory,
                subCategorySort,
                url,
                volume
            )
        }

        /**
         * Returns a null-filled array of the requested size, as the Parcelable.Creator contract
         * requires.
         */
        override fun newArray(size: Int): Array<BenefitsOffer?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    // The write order must match createFromParcel exactly. One field out of place shifts every
    // later read onto the wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(action)
            writeString(appIdCard)
            writeString(appIdIPromotional)
            writeString(appIdInvoice)
            writeString(benefit_code)
            // apply returns the non-null list, so the elvis branch runs only when benefits is
            // null. Inside apply, this is the list, so calls name parcel explicitly.
            benefits?.apply {
                parcel.writeInt(1)
                parcel.writeInt(size)
                forEach { it.writeToParcel(parcel, flags) }
            } ?: parcel.writeInt(0)
            writeString(category)
            writeString(confirmationMessage)
            writeString(description)
            writeString(freeTrial)
            writeString(freeTrialDays)
            icon?.apply {
                parcel.writeInt(1)
                parcel.writeInt(size)
                forEach { it.writeToParcel(parcel, flags) }
            } ?: parcel.writeInt(0)
            writeString(id)
            writeString(isreadonly)
            writeString(name)
            // Here writeToParcel resolves to Partner's own method, because partner is the
            // innermost receiver. The flag 1 is written before the partner's fields.
            partner?.apply {
                parcel.writeInt(1)
                writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            writeString(priority)
            writeString(retentionMessage)
            writeString(segment)
            writeString(shortDescription)
            writeString(sort)
            writeString(subCategory)
            writeString(subCategorySort)
            // Inside this apply, size comes from the url list. writeInt resolves to the enclosing
            // with(parcel) receiver, so the output matches the other list blocks.
            url?. apply {
                writeInt(1)
                writeInt(size)
                forEach { it.writeToParcel(parcel, flags) }

            } ?: writeInt(0)
            // volume is the last value written and the last value createFromParcel reads.
            writeString(volume)
        }
    }
}

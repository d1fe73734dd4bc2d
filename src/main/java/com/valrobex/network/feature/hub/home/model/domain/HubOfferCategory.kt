/*
 * Builds parcelable home-screen offer categories from raw offer entities and carries them, with
 * their products, across Android parcels. convertEntityToDomain takes the distinct non-null
 * sub-category names and orders them through getSortedSubCategory. It then gives each name a
 * category whose products come from getOffers, in a stable order. writeToParcel and
 * Creator.createFromParcel must read and write the same fields in the same sequence.
 */
package com.valrobex.network.feature.hub.home.model.domain

import kotlinx.parcelize.parcelableCreator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.valrobex.network.feature.classification.data.source.local.ClassificationPreferences
import com.valrobex.network.feature.hub.home.model.entity.HubOffer

data class HubOfferCategory(
    val id: Int,
    val title: String,
    val iconUrl: String? = null,
    val hubOfferProducts: List<HubOfferProduct>
) : Parcelable {

    /**
     * Writes id, title and iconUrl, then the product count ahead of the products, so the reader
     * knows how many entries to consume.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(iconUrl)
        parcel.writeInt(hubOfferProducts.size)
        for (product in hubOfferProducts) {
            product.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HubOfferCategory> {
        override fun createFromParcel(parcel: Parcel): HubOfferCategory {
            val id = parcel.readInt()
            // The !! throws if the parcel holds a null here; writeToParcel writes the non-null
            // title in this slot.
            val title = parcel.readString()!!
            val iconUrl = parcel.readString()
            val size = parcel.readInt()
            val products = ArrayList<HubOfferProduct>(size)
            repeat(size) {
                // Each product reads its own bytes through HubOfferProduct's CREATOR, looked up by
                // parcelize, so this loop must stay in step with the write loop.
                products.add(parcelableCreator<HubOfferProduct>().createFromParcel(parcel))
            }
            return HubOfferCategory(id, title, iconUrl, products)
        }

        override fun newArray(size: Int): Array<HubOfferCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HubOfferCategory> = Creator()

        fun convertEntityToDomain(context: Context, offerEntities: List<HubOffer>): MutableList<HubOfferCategory> {
            val offerCategories = mutableListOf<HubOfferCategory>()
            // Null names are dropped and repeated names are collapsed to one; the final order is
            // set by getSortedSubCategory.
            val nameSubCategories =
                offerEntities.map { it.subCategory }.sortedBy { it }.filterNotNull().distinct()

            val setSubCategorySorted = getSortedSubCategory(context, nameSubCategories)

            // The index in the sorted list becomes the id. If "B" has sort 1 and "A" has sort 2,
            // then "B" gets id 0 and "A" gets id 1.
            setSubCategorySorted.forEachIndexed { index, subCategory ->
                val offers = getOffers(offerEntities, subCategory.name.toString())
                // Products are ordered by numeric sort, then by name; compareBy places a null sort
                // before every number.
                offerCategories.add(
                    HubOfferCategory(
                        id = index,
                        title = subCategory.name.toString(),
                        iconUrl = ClassificationPreferences.getSubCategoryIconByName(
                            context,
                            "VAS",
                            subCategory.name.toString()
                        ),
                        hubOfferProducts = offers.sortedWith(
                            compareBy(
                                { it.sort?.toInt() },
                                { it.name })
                        )
                    )
                )
            }

            return offerCategories
        }

        private fun getOffers(
            offerEntities: List<HubOffer>,
            subCategory: String
        ): MutableList<HubOfferProduct> {

            // Each entity whose subCategory matches becomes one product. Absent text fields become
            // empty strings and an absent eligibility flag becomes false.
            return offerEntities
                .filter { it.subCategory == subCategory }
                .map { offerEntity ->
                    val priceEntity = offerEntity.price?.firstOrNull()
                    // Only the first price entry is used; its first recurrence and first validity
                    // supply the nested values.
                    val recurrenceEntity = offerEntity.price?.firstOrNull()?.recurrence?.firstOrNull()
                    val validityEntity = offerEntity.price?.firstOrNull()?.validity?.firstOrNull()
                    // The first icon and the first banner whose type contains "android" are
                    // picked; if none match, the url is empty.
                    val iconsEntity = offerEntity.icon?.firstOrNull { it.type.contains("android") }
                    val bannerEntity = offerEntity.banner?.firstOrNull { it.type.contains("android") }

                    com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct(
                        id = offerEntity.id,
                        name = offerEntity.name,
                        shortDescription = offerEntity.shortDescription,
                        sort = offerEntity.sort,
                        category = offerEntity.category ?: "",
                        subCategory = offerEntity.subCategory,
                        icon = iconsEntity?.url.orEmpty(),
                        banner = bannerEntity?.url.orEmpty(),
                        price = HubPrice(
                            value = priceEntity?.value,
                            prefix = priceEntity?.description.orEmpty(),
                            recurrence = HubRecurrence(
                                id = recurrenceEntity?.id,
                                value = recurrenceEntity?.value,
                                description = recurrenceEntity?.description
                            ),
                            validity = HubValidity(
                                id = validityEntity?.id,
                                value = validityEntity?.value,
                                description = validityEntity?.description
                            ),
                            freeTrial = HubFreeTrial(
                                eligibleFreeTrial = priceEntity?.freeTrial?.eligibleFreeTrial ?: false,
                                freeTrialDays = priceEntity?.freeTrial?.freeTrialDays ?: "",
                                freeTrialStatus = priceEntity?.freeTrial?.freeTrialStatus ?: "",
                                expirationDate = priceEntity?.freeTrial?.expirationDate ?: "",
                                unit = priceEntity?.freeTrial?.unit ?: "",
                                count = priceEntity?.freeTrial?.count ?: ""
                            )
                        ),

                        )
                }
                .filter { it.subCategory == subCategory }.toMutableList()
        }

        private fun getSortedSubCategory(
            context: Context,
            subCategoriesName: List<String>
        ): List<HubSubCategorySort> {
            val setSubCategorySort = mutableListOf<HubSubCategorySort>()

            subCategoriesName.forEach {
                // The sort weight for each name is looked up in classification preferences under
                // the "VAS" group.
                val sort = ClassificationPreferences.getSubCategorySortByName(
                    context, "VAS", it
                )
                setSubCategorySort.add(HubSubCategorySort(it, sort))
            }

            // Equal weights fall back to alphabetical order, so "A" and "B" with the same sort
            // come out as "A", "B".
            return setSubCategorySort.sortedWith(compareBy({ it.sort }, { it.name }))
        }
    }
}

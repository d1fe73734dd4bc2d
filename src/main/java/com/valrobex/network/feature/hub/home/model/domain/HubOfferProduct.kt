/*
 * Builds one parcelable product view from either of two offer entities, a detailed offer or a list
 * offer, through the two convertEntityToDomain overloads in the companion. Each overload takes
 * only the first price entry and the first recurrence and validity inside it. It picks the first
 * icon, banner and Google Play link by substring match on their type, and fills most missing
 * values with empty strings, false or 0.0. The private helpers turn the payment-method and URL
 * lists into domain lists, and the bonus helper pulls the bonus text out of the URL list. The
 * class has no shared state, and the helpers can run in any order.
 */
package com.valrobex.network.feature.hub.home.model.domain

import android.os.Parcelable

import com.valrobex.network.feature.hub.home.model.entity.HubOffer
import com.valrobex.network.feature.hub.home.model.entity.HubOfferDetail
import com.valrobex.network.feature.hub.home.model.entity.HubOfferDetailPaymentMethod
import com.valrobex.network.feature.hub.home.model.entity.HubOfferDetailUrl
import com.valrobex.network.feature.hub.home.model.entity.HubOfferPaymentMethod

import kotlinx.parcelize.Parcelize

/**
 * All properties are mutable and nullable, so a caller can change an instance after conversion.
 * Only id has no default, and urlBonus defaults to an empty string rather than null.
 */
@Parcelize
data class HubOfferProduct(
    var id: String?,
    var name: String?=null,
    var description: String?=null,
    var shortDescription: String?=null,
    var action: String?=null,
    var confirmationMessage: String?=null,
    var price: HubPrice? = null,
    var category: String?=null,
    var subCategory: String?=null,
    var icon: String?=null,
    var banner:String? = null,
    var sort: String?=null,
    var partner: HubPartner? = null,
    var paymentsMethods: List<HubPaymentMethod>? = null,
    var url: List<HubUrl>? = null,
    var urlBonus: String? = ""
) : Parcelable {

    companion object {

        /**
         * Turns list-offer payment methods into domain ones, copying description into description.
         * A null list gives an empty list, and the safe call below drops null elements.
         */
        private fun convertPaymentMethodToDomain(paymentMethods: List<HubOfferPaymentMethod>?): List<HubPaymentMethod> {
            val result = mutableListOf<HubPaymentMethod>()
            paymentMethods?.forEach {
                it?.run {
                    result.add(
                        HubPaymentMethod(
                            id = it.id,
                            description = it.description
                        )
                    )
                }
            }
            return result
        }

        /**
         * Does the same job for detailed-offer payment methods, except that the entity's name
         * becomes the domain description.
         */
        private fun convertPaymentDetailMethodToDomain(paymentMethods: List<HubOfferDetailPaymentMethod>?): List<HubPaymentMethod> {
            val result = mutableListOf<HubPaymentMethod>()
            paymentMethods?.forEach {
                it?.run {
                    result.add(
                        HubPaymentMethod(
                            id = it.id,
                            description = it.name
                        )
                    )
                }
            }
            return result
        }

        /**
         * Keeps one HubUrl per element in order, with no filtering. A null element is not skipped
         * and becomes a HubUrl with name, url and type all null, while a null list gives an empty
         * list.
         */
        private fun convertUrlToDomain(offerDetailUrl: List<HubOfferDetailUrl>?): List<HubUrl> {
            val result = mutableListOf<HubUrl>()
            offerDetailUrl?.forEach {
                result.add(
                    HubUrl(
                        name = it?.name,
                        url = it?.url,
                        type = it?.type
                    )
                )
            }
            return result
        }

        /**
         * Returns the name, not the url, of the first entry whose type contains "bonus-message".
         * For entries of type "google-play" and then "bonus-message-top" with name "Extra", it
         * returns "Extra". With no match or a null name it returns "".
         */
        private fun filterBonusMessage(offerDetailEntity: HubOffer) : String {
            return offerDetailEntity.url?.find { it.type?.contains("bonus-message") == true }?.name
                ?: ""
        }

        /**
         * Maps a detailed offer and leaves out freeTrial and urlBonus, so the bonus keeps its ""
         * default. Category and subCategory become "" when absent.
         */
        fun convertEntityToDomain(offerDetailEntity: HubOfferDetail): HubOfferProduct {
            val price = offerDetailEntity.price?.firstOrNull()
            val recurrence = price?.recurrence?.firstOrNull()
            val validity = price?.validity?.firstOrNull()
            // The match is a case-sensitive substring test, so a type of "android-xhdpi" is picked
            // and "ios" is not. Entries with a null type never match, and with no match the icon
            // becomes "".
            val icon = offerDetailEntity.icon?.firstOrNull { it?.type?.contains("android") == true }
            val banner = offerDetailEntity.banner?.firstOrNull { it?.type?.contains("android") == true }
            // The Play link goes into the partner rather than the product, and it is "" when no
            // URL type contains "google-play".
            val urlGooglePlay = offerDetailEntity.url?.firstOrNull { it?.type?.contains("google-play") == true }?.url ?: ""

            return HubOfferProduct(
                id = offerDetailEntity.id,
                name = offerDetailEntity.name,
                description = offerDetailEntity.description,
                shortDescription = offerDetailEntity.shortDescription,
                confirmationMessage = offerDetailEntity.confirmationMessage,
                action = offerDetailEntity.action,
                category = offerDetailEntity.category ?: "",
                subCategory = offerDetailEntity.subCategory ?: "",
                price = HubPrice(
                    prefix = price?.description ?: "",
                    value = price?.value ?: 0.0,
                    recurrence = HubRecurrence(
                        id = recurrence?.id,
                        value = recurrence?.value,
                        description = recurrence?.description
                    ),
                    validity = HubValidity(
                        id = validity?.id ?: "",
                        value = validity?.value ?: "",
                        description = validity?.description ?: ""
                    )
                ),
                partner = HubPartner(
                    id = offerDetailEntity.partner?.id ?: "",
                    name = offerDetailEntity.partner?.name ?: "",
                    externallyHire = offerDetailEntity.partner?.externallyHire ?: false,
                    url = offerDetailEntity.partner?.url ?: "",
                    urlGooglePlay = urlGooglePlay,
                    retentionMessage = offerDetailEntity.retentionMessage ?: ""
                ),
                icon = icon?.url ?: "",
                banner = banner?.url ?: "",
                sort = offerDetailEntity.sort,
                paymentsMethods = convertPaymentDetailMethodToDomain(offerDetailEntity.paymentMethod),
                url = convertUrlToDomain(offerDetailEntity.url)
            )
        }

        /**
         * Maps a list offer and, unlike the detailed overload, adds freeTrial and urlBonus.
         * subCategory is passed through as-is and so may stay null.
         */
        fun convertEntityToDomain(offerDetailEntity: HubOffer): HubOfferProduct {
            val price = offerDetailEntity.price?.firstOrNull()
            val recurrence = price?.recurrence?.firstOrNull()
            val validity = price?.validity?.firstOrNull()
            // The filter calls contains on type with no null check, so this entity's icon and
            // banner types are non-null. Only the first matching entry's url is kept.
            val icon =
                offerDetailEntity.icon?.filter { it.type.contains("android") }?.firstOrNull()?.url ?: ""
            val banner =
                offerDetailEntity.banner?.filter { it.type.contains("android") }?.firstOrNull()?.url ?: ""
            val urlGooglePlay =
                offerDetailEntity.url?.firstOrNull { it.type?.contains("google-play") == true }
                    ?.url ?: ""

            return HubOfferProduct(
                id = offerDetailEntity.id,
                name = offerDetailEntity.name,
                description = offerDetailEntity.description,
                shortDescription = offerDetailEntity.shortDescription,
                confirmationMessage = offerDetailEntity.confirmationMessage,
                action = offerDetailEntity.action,
                category = offerDetailEntity.category ?: "",
                subCategory = offerDetailEntity.subCategory,
                price = HubPrice(
                    prefix = price?.description ?: "",
                    value = price?.value ?: 0.0,
                    recurrence = HubRecurrence(
                        id = recurrence?.id,
                        value = recurrence?.value,
                        description = recurrence?.description
                    ),
                    validity = HubValidity(
                        id = validity?.id ?: "",
                        value = validity?.value ?: "",
                        description = validity?.description ?: ""
                    ),
                    freeTrial = HubFreeTrial(
                        eligibleFreeTrial = price?.freeTrial?.eligibleFreeTrial ?: false ,
                        freeTrialDays =  price?.freeTrial?.freeTrialDays ?: "" ,
                        freeTrialStatus =  price?.freeTrial?.freeTrialStatus ?: "" ,
                        expirationDate =  price?.freeTrial?.expirationDate ?: "" ,
                        unit =  price?.freeTrial?.unit ?: "" ,
                        count =  price?.freeTrial?.count ?: ""
                    )
                ),
                partner = HubPartner(
                    id = offerDetailEntity.partner?.id ?: "",
                    name = offerDetailEntity.partner?.name ?: "",
                    externallyHire = offerDetailEntity.partner?.externallyHire ?: false,
                    url = offerDetailEntity.partner?.url ?: "",
                    urlGooglePlay = urlGooglePlay,
                    retentionMessage = offerDetailEntity.retentionMessage ?: ""
                ),
                icon = icon,
                banner = banner,
                sort = offerDetailEntity.sort,
                paymentsMethods = convertPaymentMethodToDomain(offerDetailEntity.paymentMethod),
                url = convertUrlToDomain(offerDetailEntity.url),
                urlBonus = filterBonusMessage(offerDetailEntity)
            )
        }
    }
}

/*
 * Converts an offer response from the network layer into plugin eligibility domain models, and
 * packages into promotions. toPluginEligibility hands the offers to mapOffers, which builds each
 * package by passing intermediate data entities through the to*Domain converters. toPromotions
 * then turns packages into promotion rows. No state is kept between calls; every method builds
 * fresh lists.
 */
package app.plugin.eligibility

import app.currency.orEmpty
import com.accenture.meutim.model.promotionseligible.Promotions
import com.valrobex.data.entity.plugineligibility.Partner
import com.valrobex.data.entity.plugineligibility.PaymentMethod
import com.valrobex.data.entity.plugineligibility.PriceRate
import com.valrobex.data.entity.plugineligibility.Product
import com.valrobex.data.entity.plugineligibility.UnitMeasure
import com.valrobex.feature.ixrevex.model.domain.PackageDomain
import com.valrobex.feature.ixrevex.model.domain.PartnerDomain
import com.valrobex.feature.ixrevex.model.domain.PaymentMethodDomain
import com.valrobex.feature.ixrevex.model.domain.PluginEligibilityDomain
import com.valrobex.feature.ixrevex.model.domain.PriceRateDomain
import com.valrobex.feature.ixrevex.model.domain.ProductDomain
import com.valrobex.feature.ixrevex.model.domain.UnitMeasureDomain
import com.valrobex.network.feature.offer.model.entity.Offer
import com.valrobex.network.feature.offer.model.entity.OfferResponse

object PluginEligibilityMapper {
    /**
     * Returns null when the response has no offer list; the quote id and update date are turned
     * into strings once and copied into the result and into every package.
     */
    fun toPluginEligibility(pluginsEligibilityResponse: OfferResponse): PluginEligibilityDomain? =
        pluginsEligibilityResponse.offers?.let { offers ->

            val quoteId = pluginsEligibilityResponse.quoteId.toString()
            val lastUpdateDate = pluginsEligibilityResponse.lastUpdateDate.toString()

            // The partner is always left null at this level.
            PluginEligibilityDomain(
                partner = null,
                packagesDomain = mapOffers(offers, quoteId, lastUpdateDate).toList(),
                quoteId = quoteId,
                lastUpdateDate = lastUpdateDate
            )

        }

    /**
     * A null list gives an empty list, with one package per priced offer in input order.
     */
    fun mapOffers(list: List<Offer>?, quoteId: String, lastUpdateDate: String): List<PackageDomain> {
        return mutableListOf<PackageDomain>().apply {
            // An offer with an empty price list is skipped. The first price needs at least one
            // recurrence, or the index lookup throws and the whole mapping fails. The unit measure
            // falls back to empty strings instead.
            list?.forEach { offer ->
                if (offer.price.isEmpty()) return@forEach
                // Partner is always null here, the product carries only id and action with empty
                // type, segment and priority, and the price rate takes the first recurrence id as
                // its recurring flag.
                PackageDomain(
                    name = offer.name,
                    shortDescription = offer.description,
                    commercialCode = offer.businessId.toString(),
                    volume = offer.volume,
                    paymentMethod = toPaymentMethodDomains(toPaymentMethods(offer.paymentMethod)),
                    partner = toPartnerDomain(null),
                    priceRate = toPriceRateDomain(PriceRate(offer.price[0].recurrence[0].id, offer.price[0].value)),
                    unitMeasure = toUnitMeasureDomain(UnitMeasure(offer.price.firstOrNull()?.validity?.firstOrNull()?.description ?: "", offer.price.firstOrNull()?.validity?.firstOrNull()?.id ?: "")),
                    product = toProductDomain(Product(offer.id.toString(), "", "", offer.action, "")),
                    quoteId = quoteId,
                    quoteLastUpdate = lastUpdateDate
                ).let(::add)
            }
        }
    }

    /**
     * Copies each network payment method into the data entity one to one, keeping order; a null
     * list yields an empty list.
     */
    fun toPaymentMethods(list: List<com.valrobex.network.feature.offer.model.entity.PaymentMethod>?): List<PaymentMethod> {
        return mutableListOf<PaymentMethod>().apply {
            list?.forEach {
                add(
                    PaymentMethod(
                        id = it.id,
                        description = it.description
                    )
                )
            }
        }
    }

    /**
     * Null in gives null out; mapOffers always passes null, so mapped packages never get a
     * partner.
     */
    fun toPartnerDomain(partner: Partner?): PartnerDomain? =
        partner?.run {
            PartnerDomain(
                name = name.orEmpty(),
                id = id.orEmpty()
            )
        }

    /**
     * Entries with a null id are dropped rather than mapped, and a null description becomes an
     * empty string.
     */
    fun toPaymentMethodDomains(list: List<PaymentMethod>?): List<PaymentMethodDomain> {
        return mutableListOf<PaymentMethodDomain>().apply {
            list?.forEach { paymentMethod ->
                paymentMethod.id?.let { id ->
                    add(
                        PaymentMethodDomain(
                            id = id,
                            description = paymentMethod.description.orEmpty()
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns null when either the rate or its value is null; a missing recurring flag becomes an
     * empty string.
     */
    fun toPriceRateDomain(priceRate: PriceRate?): PriceRateDomain? {
        val flagRecurring = priceRate?.flagRecurring.orEmpty()
        return priceRate?.value?.let { value ->
            PriceRateDomain(
                flagRecurring = flagRecurring,
                value = value
            )
        }
    }

    /**
     * Name and value are copied unchanged; only a null unit measure gives null.
     */
    fun toUnitMeasureDomain(unitMeasure: UnitMeasure?): UnitMeasureDomain? =
        unitMeasure?.run {
            UnitMeasureDomain(
                name = name,
                value = value
            )
        }

    /**
     * Recurrence is always empty and a null action becomes empty; the other fields pass through
     * unchanged.
     */
    fun toProductDomain(product: Product?): ProductDomain? =
        product?.run {
            ProductDomain(
                id = id,
                type = type,
                segment = segment,
                action = action.orEmpty(),
                priority = priority,
                recurrence = ""
            )
        }

    /**
     * Builds one promotion per package in input order, each tagged as a plugin product; a null
     * list gives an empty mutable list. The price comes from the rate's getValueWith2Rounds, so a
     * package without a price rate gets a null price.
     */
    fun toPromotions(list: List<PackageDomain>?): MutableList<Promotions> {
        val promotions = mutableListOf<Promotions>()
        list?.forEach {
            // Positional (Java constructor): id, name, no original price or short name, promo price, product line, segment.
            val promotion = Promotions(
                it.product?.id,
                it.name,
                null,
                null,
                it.priceRate?.getValueWith2Rounds(),
                it.shortDescription,
                Promotions.PRODUCT_PLUGIN
            )
            promotions.add(promotion)
        }
        return promotions


    }

}

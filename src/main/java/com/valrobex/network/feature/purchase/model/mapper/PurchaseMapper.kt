/*
 * Converts an offer response into the purchase domain model, with
 * transformPluginsEligibilityEntityToDomain as the only public entry. That entry hands the offer
 * list to transformPackageToDomain, which builds one PackageDomain per priced offer and returns
 * them sorted by price. Payment methods go through two steps: offer-feature entities are first
 * rebuilt as purchase-feature PaymentMethod entities, then mapped to domain objects. Price and
 * product data are likewise put into purchase entities built from offer fields and then passed
 * through the same entity-to-domain converters. The object keeps no state between calls.
 */
package com.valrobex.network.feature.purchase.model.mapper

import com.valrobex.network.feature.offer.model.entity.Offer
import com.valrobex.network.feature.offer.model.entity.OfferResponse
import com.valrobex.network.feature.purchase.model.domain.ActiveProductDomain
import com.valrobex.network.feature.purchase.model.domain.CustomerDomain
import com.valrobex.network.feature.purchase.model.domain.PackageDomain
import com.valrobex.network.feature.purchase.model.domain.PartnerDomain
import com.valrobex.network.feature.purchase.model.domain.PaymentMethodDomain
import com.valrobex.network.feature.purchase.model.domain.PriceRateDomain
import com.valrobex.network.feature.purchase.model.domain.ProductDomain
import com.valrobex.network.feature.purchase.model.domain.PurchaseDomain
import com.valrobex.network.feature.purchase.model.domain.UnitMeasureDomain
import com.valrobex.network.feature.purchase.model.entity.ActiveProduct
import com.valrobex.network.feature.purchase.model.entity.Customer
import com.valrobex.network.feature.purchase.model.entity.Partner
import com.valrobex.network.feature.purchase.model.entity.PaymentMethod
import com.valrobex.network.feature.purchase.model.entity.PriceRate
import com.valrobex.network.feature.purchase.model.entity.Product
import com.valrobex.network.feature.purchase.model.entity.UnitMeasure

object PurchaseMapper {

    //region transformActiveProductToDomain
    private fun transformActiveProductToDomain(activeProduct: ActiveProduct?): ActiveProductDomain? {
        // A null active product maps to null, and otherwise only the commercial code is carried
        // over.
        activeProduct?.let {
            return ActiveProductDomain(
                commercialCode = it.commercialCode
            )
        }

        return null
    }
    //endregion

    //region transformCustomerToDomain
    private fun transformCustomerToDomain(customer: Customer?): CustomerDomain? {
        // A null customer yields null, and the active product goes through
        // transformActiveProductToDomain, so a customer without one gets a null active product.
        customer?.let {
            return CustomerDomain(
                activeProduct = transformActiveProductToDomain(
                    activeProduct = it.activeProduct
                )
            )
        }

        return null
    }
    //endregion

    //region transformPackageToDomain
    private fun transformPackageToDomain(packageList: List<Offer>?): List<PackageDomain> {
        // Packages are collected here unsorted and are sorted only at the return, and a null offer
        // list leaves this empty.
        val packageDomainList: MutableList<PackageDomain> = ArrayList()

        packageList?.let {
            for (packageItem in it) {
                // Each offer becomes one package. Partner and unit measure are passed as null. The
                // offer id goes into the product type, and the other product fields are not taken
                // from the offer. Only the first price entry is read, and an offer with an empty
                // price list is skipped.
                if (packageItem.price.isEmpty()) continue
                // The value of the first price entry becomes the package's price rate with an
                // empty recurring flag, and that value is the sort key used at the return.
                packageDomainList.add(
                    PackageDomain(
                        name = packageItem.name,
                        shortDescription = packageItem.description,
                        commercialCode = packageItem.commercialCode,
                        action = packageItem.action,
                        volume = packageItem.volume,
                        paymentMethod = transformPaymentMethodToDomain(
                            paymentMethod = transformPaymentMethodToPaymentList(
                                paymentMethod = packageItem.paymentMethod
                            )
                        ),
                        partner = transformPartnerToDomain(
                            partner = null
                        ),
                        priceRate = transformPriceRateToDomain(
                            priceRate = PriceRate(
                                flagRecurring = "",
                                value = packageItem.price[0].value
                            )
                        ),
                        unitMeasure = transformUnitMeasureToDomain(
                            unitMeasure = null
                        ),
                        product = transformProductToDomain(
                            product = Product(
                                type = packageItem.id,
                                segment = "",
                                action = "",
                                priority = "",
                                id = ""
                            )
                        )
                    )
                )
            }
        }

        // Sorts ascending by price rate value with a stable sort, so offers priced 20, 5 and 5
        // come out as the two 5s in their original order and then 20.
        return packageDomainList.sortedWith(compareBy { packageDomain -> packageDomain.priceRate.value })
    }
    //endregion

    //region transformPartnerToDomain
    private fun transformPartnerToDomain(partner: Partner?): PartnerDomain? {
        partner?.let {
            PartnerDomain(
                name = it.name,
                id = it.id
            )
        }

        return null
    }
    //endregion

    //region transformPaymentMethodToDomain
    private fun transformPaymentMethodToDomain(paymentMethod: List<PaymentMethod>?): List<PaymentMethodDomain> {
        // Copies id and description of each method in order, and a null list gives an empty list
        // rather than null.
        val productPricePostDomianList: MutableList<PaymentMethodDomain> = ArrayList()

        paymentMethod?.let {
            for (productPricePostItem in it) {
                productPricePostDomianList.add(
                    PaymentMethodDomain(
                        id = productPricePostItem.id,
                        description = productPricePostItem.description
                    )
                )
            }
        }

        return productPricePostDomianList
    }
    //endregion

    private fun transformPaymentMethodToPaymentList(paymentMethod: List<com.valrobex.network.feature.offer.model.entity.PaymentMethod>?): List<PaymentMethod> {
        // Rebuilds offer-feature payment methods as purchase-feature PaymentMethod entities so
        // transformPaymentMethodToDomain can accept them, keeping their order and turning null
        // input into an empty list.
        val productPricePostDomianList: MutableList<PaymentMethod> = ArrayList()

        paymentMethod?.let {
            for (productPricePostItem in it) {
                productPricePostDomianList.add(
                    PaymentMethod(
                        id = productPricePostItem.id,
                        description = productPricePostItem.description
                    )
                )
            }
        }

        return productPricePostDomianList
    }

    //region transformPriceRateToDomain
    private fun transformPriceRateToDomain(priceRate: PriceRate): PriceRateDomain {
        // Field-for-field copy, and since the input is non-null this always returns a value.
        return PriceRateDomain(
            flagRecurring = priceRate.flagRecurring,
            value = priceRate.value
        )
    }
    //endregion

    //region transformProductToDomain
    private fun transformProductToDomain(product: Product?): ProductDomain? {
        // The recurrence is never taken from the entity and is always set to an empty string.
        product?.let {
            // Copies the five entity fields unchanged, and when called from
            // transformPackageToDomain only type holds data, the offer id, while the rest are
            // empty strings.
            return ProductDomain(
                type = it.type,
                segment = it.segment,
                action = it.action,
                priority = it.priority,
                id = it.id,
                recurrence = ""
            )
        }

        return null
    }
    //endregion

    //region transformUnitMeasureToDomain
    private fun transformUnitMeasureToDomain(unitMeasure: UnitMeasure?): UnitMeasureDomain? {
        // A null unit measure maps to null, and otherwise name and value are copied as they are.
        unitMeasure?.let {
            return UnitMeasureDomain(
                name = it.name,
                value = it.value
            )
        }

        return null
    }

    //endregion

    fun transformPluginsEligibilityEntityToDomain(pluginsEligibilityResponse: OfferResponse): PurchaseDomain? {

        // A null offer list makes the whole result null, while an empty list gives a
        // PurchaseDomain with no packages, and offers with empty price lists are dropped, so a
        // response whose offers all lack prices also yields no packages.
        pluginsEligibilityResponse.offers?.let {
            return PurchaseDomain(
                packages = transformPackageToDomain(packageList = it).toList()
            )
        }

        return null
    }
}

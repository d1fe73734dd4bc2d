/*
 * Builds the product view of an account. Each nested customer is mapped through CustomerMapper and
 * given the account's name and e-mail. It is kept only if it has a promotion id, or a license "4"
 * or type "3" characteristic.
 */
package com.valrobex.model.profile.mapper

import android.content.Context

import com.valrobex.data.entity.profiling.CustomerProductsResponse
import com.valrobex.model.profile.domain.CustomerProductsDomain

object CustomerProductsMapper {
    /**
     * Context must be non-null once there is any customer, since it is forced with !!. An
     * exception from mapCustomer, such as the CPFCNPJ check, stops the whole mapping.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun mapProducts(customerProductsResponse: CustomerProductsResponse, context: Context?): CustomerProductsDomain {
        val customerProductsDomain = CustomerProductsDomain().apply {
            name = customerProductsResponse.name
            msisdn = customerProductsResponse.msisdn
            customers = ArrayList()
        }
        for (customerResponse in customerProductsResponse.customers) {
            // Writes the account msisdn into each input response before mapping, so mapCustomer
            // and its validation see it.
            customerResponse.msisdn = customerProductsResponse.msisdn
            val customerDomain = CustomerMapper.mapCustomer(customerResponse, context!!).apply {
                name = customerProductsResponse.name
                // Only contact media whose type equals "Email", ignoring case, are read, and a
                // later match replaces an earlier e-mail.
                customerProductsResponse.contactMedium?.let { contactMediums ->
                    contactMediums.forEach { contactMedium ->
                        if ("Email".equals(contactMedium.type, true)) {
                            contactMedium.characteristic?.let { characteristic ->
                                email = characteristic.emailAddress
                            }
                        }
                    }
                }
            }
            // A customer with a promotion id is added once, and its characteristics are not
            // checked.
            if (customerResponse.promotionId != null) {
                customerProductsDomain.customers.add(customerDomain)
                continue
            }
            // Otherwise the customer is added once per matching characteristic, so one with both
            // license "4" and type "3" is added twice, and one with neither is left out.
            for (characterisc in customerResponse.product.characterisc) {
                if (characterisc.name == "license" && characterisc.value == "4") {
                    customerProductsDomain.customers.add(customerDomain)
                }
                if (characterisc.name == "type" && characterisc.value == "3") {
                    customerProductsDomain.customers.add(customerDomain)
                }
            }
        }

        return customerProductsDomain
    }
}

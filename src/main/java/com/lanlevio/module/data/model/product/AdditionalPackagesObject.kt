/*
 * Pairs one customer with a mutable list of qualification items; neither field is nullable.
 */
package com.lanlevio.module.data.model.product

data class AdditionalPackagesObject(var customer: CustomerObject, var productOfferingQualificationItem: MutableList<ProductOfferingQualificationItemObject>)

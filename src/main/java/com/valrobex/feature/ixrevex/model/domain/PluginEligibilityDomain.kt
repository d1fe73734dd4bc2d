package com.valrobex.feature.ixrevex.model.domain

/**
 * Written from its callers: the plug-in packages that the line may buy, with the quote they were
 * offered under (PluginEligibilityMapper builds it, the package screens and the home read it), and the
 * customer's active product when the reply carries it (EligibleDTO reads its commercial code).
 */
data class PluginEligibilityDomain(
    val partner: PartnerDomain?,
    val packagesDomain: List<PackageDomain>,
    val quoteId: String,
    val lastUpdateDate: String,
    val customer: CustomerDomain? = null
) {
    val packages: List<PackageDomain>
        get() = packagesDomain
}

package com.valrobex.feature.ixrevex.model.domain

/**
 * Written from its callers: the plug-in packages that the line may buy, with the quote they were
 * offered under (PluginEligibilityMapper builds it, the package screens and the home read it).
 */
data class PluginEligibilityDomain(
    val partner: PartnerDomain?,
    val packagesDomain: List<PackageDomain>,
    val quoteId: String,
    val lastUpdateDate: String
) {
    val packages: List<PackageDomain>
        get() = packagesDomain
}

/*
 * Bundles a price's prefix and value (default 0.0) with nested recurrence, validity and free-trial
 * entities, which have no defaults.
 */
package com.valrobex.essential.cache.hawk.hub.home.entity

data class HubPriceEntity (
        var prefix: String? = "",
        var value: Double? = 0.0,
        val recurrence: HubRecurrenceEntity?,
        val validity: HubValidityEntity?,
        var freeTrial: HubFreeTrialEntity?)

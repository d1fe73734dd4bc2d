/*
 * Wraps a nullable plan as the contract data.
 */
package com.valrobex.essential.cache.hawk.datavoice.entity

data class ContractDataVoice(
    var plan: PlanDataVoice?
)

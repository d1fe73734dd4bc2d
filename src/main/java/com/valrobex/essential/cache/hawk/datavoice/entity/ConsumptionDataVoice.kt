/*
 * Wraps nullable call data as the consumption record.
 */
package com.valrobex.essential.cache.hawk.datavoice.entity

data class ConsumptionDataVoice(
    var call: CallDataVoice?
)

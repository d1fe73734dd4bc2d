/*
 * Splits call data into onnet and offnet parts, each nullable.
 */
package com.valrobex.essential.cache.hawk.datavoice.entity

data class CallDataVoice(
    var onnet: OnnetDataVoice?,
    var offnet: OffnetDataVoice?
)

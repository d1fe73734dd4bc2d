/*
 * Carries a msisdn and a roaming flag, both nullable.
 */
package com.valrobex.essential.cache.hawk.datavoice.entity

data class BodyDataVoice(
    var msisdn: String?,
    var roamingInfo: Boolean?
)

/*
 * Pairs a nullable flag string with an activation date kept as unparsed text.
 */
package com.valrobex.essential.cache.hawk.datavoice.entity

data class RadioDataVoice(
        var ownFlag: String?,
        var activateDate: String?
)

/*
 * Wraps a nullable list of ElementsDataVoice, so null and empty stay distinct.
 */
package com.valrobex.essential.cache.hawk.datavoice.entity

data class RoamingInformationDataVoice(
        var elements: List<ElementsDataVoice>?
)

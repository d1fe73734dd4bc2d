/*
 * Pairs a nullable OfferHiringsDataVoice list with a size held separately as a String, not derived
 * from the list.
 */
package com.valrobex.essential.cache.hawk.datavoice.entity

data class CurrentHiringDataVoice(
        var offerListHiringSize: String?,
        var offerListHirings: List<OfferHiringsDataVoice>?

)

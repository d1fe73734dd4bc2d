/*
 * Pairs an optional wired entry with an optional mobile entry, and either or both may be null.
 */
package com.valrobex.essential.cache.hawk.datavoice.entity

data class OffnetDataVoice(
        var wired: WiredDataVoice?,
        var mobile: MobileDataVoice?
)

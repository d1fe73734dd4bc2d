/*
 * Has the same shape as OffnetDataVoice, nullable wired and mobile entries, but is a distinct
 * type.
 */
package com.valrobex.essential.cache.hawk.datavoice.entity

data class OnnetDataVoice(
        var wired: WiredDataVoice?,
        var mobile: MobileDataVoice?
)

/*
 * Mutable reading of volume and consumption with billing dates. Only elementType has no null
 * default.
 */
package com.lanlevio.module.roaming.model.domain

data class VoiceAndMinutesCoreElement(
    var volume: String? = null,
    var consumption: String? = null,
    var unit: String? = null,
    var ownFlag: Boolean? = null,
    var cutoffBillingDate: String? = null,
    var processDateTime: String? = null,
    var elementType: DataVoiceType
)

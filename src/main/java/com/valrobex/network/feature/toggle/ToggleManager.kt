/*
 * Holds in-memory toggle flags, all false at start; profileFlutter is ORed with the stored
 * preference in SharedPreferenceToggle.
 */
package com.valrobex.network.feature.toggle

object ToggleManager {

    @JvmStatic
    var extractDetailedFlutter = false
    @JvmStatic
    var waiverCancellationFlutter = false
    @JvmStatic
    var changePasswordFlutter = false
    @JvmStatic
    var paymentPixFlutter = false
    @JvmStatic
    var velraRaFlutter = false
    @JvmStatic
    var profileFlutter = false
}

package com.valrobex.essential.security.keys

/**
 * Holder of the app's service keys. The keys are not part of this source tree and none is made here:
 * each is read from the system property of its name (e.g. -Dappsflyer.key=...), empty when not given.
 */
object AppKeys {
    @JvmStatic
    fun appsFlyerApiKey(): String = System.getProperty("appsflyer.key", "")
}

/*
 * AppsFlyer ID and dev key, cached in ModuleHawk under APPSFLYER_KEY.
 */
package com.valrobex.essential.cache.hawk.appsflyer.entity

data class AppsFlyerEntity(
    var appsFlyerID: String?,
    var devKey: String?
) {
    companion object {
        const val APPSFLYER_KEY = "AppsFlyerEntity"
    }
}

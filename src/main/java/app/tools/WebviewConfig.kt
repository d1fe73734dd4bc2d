/*
 * Builds the partner webview URL and reports whether that module is active, both read from the
 * configuration exposed by ConfigManager.
 */
package app.tools

import app.config3.EnvironmentUrls

import android.content.Context
import app.balancehistory.ConfigManager
import com.accenture.valrobex.model.appSetup.Module
import com.valrobex.core.manager.ProfileManager

class WebviewConfig {
    val context: Context

    constructor(context: Context) : super() {
        this.context = context
    }

    /**
     * Each call fetches the config through ConfigManager again instead of caching the module.
     */
    private val moduleLookup: (String) -> Module? =
        { nameModule ->
            var config2 = ConfigManager.getInstance(context).config2
            config2.getModuleByName(nameModule)
        }

    private val propertyLookup: (String) -> String? =
        { key ->
            var module = moduleLookup("partner-apps-webview")
            var lookup = module?.getPropertiesMap()?.get(key)
            lookup
        }

    fun buildUrl(): String {
        val profile = "DEV"
        if (
            profile.equals("PRD", ignoreCase = true)) {
            return EnvironmentUrls.onBackend("https://www.carrier.example/Portal_Conteudo/_staticfiles/app-home/index-live-2gb.html")
        }
        // If the module or its url property is missing, the result is an empty string. A missing
        // extension adds nothing, for example url "u" with subscriptionId "5" gives "u5".
        val url = propertyLookup("url")        ?: return ""
        return url + ProfileManager.subscriptionId + (propertyLookup("extension") ?: "")
    }

    fun isPartnerWebviewActive(): Boolean {
        // True only when the module exists and its isActive flag is set.
        return moduleLookup("partner-apps-webview") != null && moduleLookup("partner-apps-webview")!!.isActive
    }
}

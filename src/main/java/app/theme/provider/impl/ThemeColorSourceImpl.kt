/*
 * Supplies greeting card colors and texts, recomputing each one on every read. Colors come from
 * the ThemeImageCache theme when it holds the matching parameter, otherwise from defaultColor;
 * names, plan and phone come from ProfileManager.
 */
package app.theme.provider.impl

import android.content.Context
import app.theme.provider.ThemeColorSource
import app.support.ThemeImageCache
import com.valrobex.core.manager.ProfileManager

class ThemeColorSourceImpl(
    private val context: Context
) : ThemeColorSource {

    /**
     * Fallback for both the header and divider colors when there is no theme or no matching
     * parameter.
     */
    private val defaultColor = "#005bba"

    override val headerColor: String
        get() = findHeaderColor()

    override val dividerColor: String
        get() = findDividerColor()

    /**
     * Uses the theme value only when a theme exists and has the header key; findDividerColor
     * repeats this for the divider key.
     */
    private fun findHeaderColor(): String {
        val themeDTO = ThemeImageCache.getInstance()
        if (themeDTO.theme != null && ThemeImageCache.hasThemeParam(THEME_PARAM_HEADER)) {
            return themeDTO.theme.getParamValueByKey(THEME_PARAM_HEADER)
        }
        return defaultColor
    }

    private fun findDividerColor(): String {
        val themeDTO = ThemeImageCache.getInstance()
        if (themeDTO.theme != null && ThemeImageCache.hasThemeParam(THEME_PARAM_DIVIDER)) {
            return themeDTO.theme.getParamValueByKey(THEME_PARAM_DIVIDER)
        }
        return defaultColor
    }

    override val planName: String
        get() = ProfileManager.serviceName

    /**
     * Uses customerKey when it is non-null, else displayName; a value such as "Foo Bar" yields
     * "Foo", and an empty string yields an empty string.
     */
    override val firstName: String
        get() = firstWord(ProfileManager.customerKey ?: ProfileManager.displayName)

    private fun firstWord(s: String) = s.split(" ").first()

    override val lineName: String
        get() = ProfileManager.displayName

    // Formats the logged line number as "(DD) DDDDD-DDDD"
    override val formattedPhone: String
        get() = ProfileManager.loggedMsisdn.toString().let {
            "(${it.slice(0..1)}) ${it.slice(2..6)}-${it.slice(7..10)}"
        }

    companion object {
        private const val THEME_PARAM_HEADER = "global-header-background-color"
        private const val THEME_PARAM_DIVIDER = "global-divider-background-color"
    }
}

/*
 * Preference keys for GeneralPreferences; each key string equals its constant's name.
 */
package com.lanlevio.module.data.source.local.preferences

enum class GeneralPreferencesEnum (val key : String) {
    DMA_HAS_XIAOMI_PERMISSION ("DMA_HAS_XIAOMI_PERMISSION"),
    AUTOSTART_PERMISSION("AUTOSTART_PERMISSION")
}

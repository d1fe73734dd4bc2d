/*
 * Marks a usage element's source; the roaming mapper sets ROAMING.
 */
package com.lanlevio.module.roaming.model.domain

enum class DataVoiceType {
    CORE,
    ROAMING
    ;
}

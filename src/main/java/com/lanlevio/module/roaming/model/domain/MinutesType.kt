/*
 * Usage kinds. DATA and VOICE map to unit suffixes, MESSAGE to none.
 */
package com.lanlevio.module.roaming.model.domain

enum class MinutesType {
    VOICE,
    DATA,
    MESSAGE
}

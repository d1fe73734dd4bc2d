/*
 * Holds one usage element's nullable raw string fields and its non-null source type.
 */
package com.lanlevio.module.roaming.model.domain

data class DataVoiceElement(
    val description: String?,
    val type: String?,
    val unit: String?,
    val volume: String?,
    val consumption: String?,
    val month: String?,
    val elementType: DataVoiceType
)

/*
 * Holds one mapped usage element. Volume and consumption stay raw text and are parsed on each
 * read.
 */
package com.lanlevio.module.roaming.model.domain

data class MinutesLDIElement(
    val description: String?,
    val elementsDescription: String?,
    val type: MinutesType?,
    val volume: String?,
    val consumption: String?,
    val unit: String?,
    val exceeded: String?,
    val processDateTime: String?,
    val updatedDateTime: String?
)

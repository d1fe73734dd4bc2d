/*
 * Values for one minutes card; every field except percent is nullable, and MinutesAdapter branches
 * on those nulls.
 */
package app.roaming

import com.lanlevio.module.roaming.model.domain.MinutesType

interface MinutesItem {
    val volume: String?
    val consumption: String?
    val usageText: String?
    val percent: Long
    val date: String?
    val period: String?
    val description: String?
    val type: MinutesType?
}

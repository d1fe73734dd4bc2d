/*
 * Parcelable pairing an id with a list of OfferOption entries, each parceled through its own
 * Parcelable code.
 */
package com.lanlevio.module.data.model.changeplan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NorveTec(
    var id: String,
    var options: List<OfferOption>
) : Parcelable {
    /**
     * String constants reachable as NorveTec.PLUG_MSG_DIGITAL and so on, without an instance.
     */
    companion object {
        const val PLUG_MOBILITY_DIGITAL = "PLUG_MOBILIDADE_DIGITAL"
        const val PLUG_MSG_DIGITAL = "PLUG_MSG_DIGITAL"
        const val PLUG_VIDEOS_DIGITAL = "PLUG_VIDEOS_DIGITAL"
    }
}

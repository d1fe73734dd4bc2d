/*
 * Parcelable pair of tagging objects, either of which may be null.
 */
package com.valrobex.network.feature.selnetro.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tagging(
    var firebase: Firebase?,
    var ganalytics: Ganalytics?
) : Parcelable

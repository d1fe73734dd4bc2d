package com.valrobex.network.feature.selnetro.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The analytics event a page or button sends.
 */
@Parcelize
data class Ganalytics(
    var action: String?,
    var category: String?,
    var label: String?
) : Parcelable

package com.valrobex.network.feature.selnetro.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One choice of a dropdown input.
 */
@Parcelize
data class DropDownBox(
    var id: String?,
    var name: String?,
    var label: String?,
    var text: String?,
    var text3: String?
) : Parcelable

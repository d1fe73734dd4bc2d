package com.valrobex.network.feature.selnetro.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The Firebase event a page or button names.
 */
@Parcelize
data class Firebase(
    var event: String?,
    var param: String?,
    var screenName: String?,
    var value: String?
) : Parcelable

package com.valrobex.network.feature.selnetro.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Unlike SelneTroResponse.buttons, this list is non-null and has no default, so every caller
 * must pass one.
 */
@Parcelize
data class TryAgain(
    var name: String?,
    var text: String?,
    var buttons: List<Button>
) : Parcelable

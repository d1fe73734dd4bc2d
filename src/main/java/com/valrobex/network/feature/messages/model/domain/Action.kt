/*
 * Parcelable label and type pair, both nullable and defaulting to empty strings.
 */
package com.valrobex.network.feature.messages.model.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Action (
        var label: String? = "",
        var type :String?= ""
) : Parcelable

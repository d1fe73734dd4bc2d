/*
 * Parcelable holder for a nullable validity id, value and description, all of them mutable.
 */
package com.valrobex.network.feature.hub.home.model.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HubValidity(
    var id: String?,
    var value: String?,
    var description: String?
) : Parcelable

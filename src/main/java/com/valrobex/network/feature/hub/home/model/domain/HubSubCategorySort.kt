/*
 * Parcelable pair of a name and a sort value, both nullable and mutable.
 */
package com.valrobex.network.feature.hub.home.model.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HubSubCategorySort(
    var name: String?,
    var sort : Int?
) : Parcelable

/*
 * Parcelable holder for a nullable name, URL and type, each of them mutable.
 */
package com.valrobex.network.feature.hub.home.model.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HubUrl(
    var name: String?,
    var url: String?,
    var type: String?
) : Parcelable

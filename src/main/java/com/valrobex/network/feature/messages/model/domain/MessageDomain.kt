/*
 * Parcelable message model in which every field except priority and action defaults to an empty
 * string, so those two must always be supplied.
 */
package com.valrobex.network.feature.messages.model.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageDomain(
        var id: String? = "",
        var title: String? = "",
        var text: String? = "",
        var text2: String? = "",
        var bannerType: String? = "",
        var priority: Int?,
        var action: Action
) : Parcelable

/*
 * Parcelable action holding a type and a list of Reason values.
 */
package com.valrobex.network.feature.cancellation.data.model.cancellationeligibility

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both fields are nullable vars, so readers must handle null.
 */
@Parcelize
data class Action(
    var type: String?,
    var reason: List<Reason>?
) : Parcelable

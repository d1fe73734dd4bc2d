/*
 * Carries three nullable strings for a recurrence: an id, a value and a description.
 */
package com.valrobex.network.feature.hub.home.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecurrenceEntity (
        var id: String?,
        var value: String?,
        var description: String?
): Parcelable

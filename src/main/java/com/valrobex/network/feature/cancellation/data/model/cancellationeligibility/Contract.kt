/*
 * Parcelable contract data with status, scheduled date, actions and fidelities, all nullable.
 */
package com.valrobex.network.feature.cancellation.data.model.cancellationeligibility

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Contract(
    var status: String?,
    var scheduledDate: String?,
    var action: List<Action>?,
    @SerializedName("fidelities")
    var fidelity: List<Fidelity>?
) : Parcelable

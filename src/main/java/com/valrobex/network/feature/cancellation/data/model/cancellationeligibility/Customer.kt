/*
 * Parcelable customer holding only an optional, read-only email string.
 */
package com.valrobex.network.feature.cancellation.data.model.cancellationeligibility

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Customer(
    val email: String?
) : Parcelable

/*
 * Parcelable customer id, Int amount and protocol, each nullable so partial values can still be
 * parcelled.
 */
package com.lanlevio.module.data.model.customer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerChangedProtocol(
        var id: String?,
        var amount: Int?,
        var protocol: String?
) : Parcelable

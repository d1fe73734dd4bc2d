/*
 * Parcelable pairing of a changed customer with its protocol string.
 */
package com.lanlevio.module.data.model.customer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CancelPlanProtocol(
        var customer: CustomerChanged,
        var protocol: String
) : Parcelable

/*
 * Parcelable offer entry with a Double recurring price and non-null key, value and productId
 * strings.
 */
package com.lanlevio.module.data.model.changeplan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferOption(
    var recurringPrice: Double,
    var key: String,
    var value: String,
    var productId: String
) : Parcelable

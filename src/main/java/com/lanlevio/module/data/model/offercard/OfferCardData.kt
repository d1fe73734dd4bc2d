/*
 * Carries a mutable list of promotions as a Parcelable between Android components.
 */
package com.lanlevio.module.data.model.offercard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferCardData(
    var promotions: MutableList<Promotion>
) : Parcelable

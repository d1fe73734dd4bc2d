/*
 * Records a cancellation's date and channel as nullable strings, plus an optional service flag.
 */
package com.valrobex.network.feature.hub.home.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * canceledService defaults to null, so callers may omit it, while date and channel must be passed.
 */
@Parcelize
data class SubscribedCancellationEntity(
        var date: String?,
        var channel: String?,
        var canceledService: Boolean? = null
) : Parcelable

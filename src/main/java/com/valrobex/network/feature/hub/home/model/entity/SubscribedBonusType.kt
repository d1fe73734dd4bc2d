/*
 * Wraps a single nullable name in a Parcelable data class.
 */
package com.valrobex.network.feature.hub.home.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The name has no default, so callers must pass it, even as null.
 */
@Parcelize
data class SubscribedBonusType(
        var name: String?
): Parcelable

/*
 * Describes a subscribed free trial in thirteen nullable fields, all strings except the active and
 * scheduledCancellation flags.
 */
package com.valrobex.network.feature.hub.home.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * No field has a default, so every argument must be supplied, even as null; count and
 * expirationDate stay unparsed strings.
 */
@Parcelize
data class SubscribedFreeTrialEntity(

        var active: Boolean?,

        var campaignId: String?,

        var chargeType: String?,

        var count: String?,

        var eligibilityMessage: String?,

        var expirationDate: String?,

        var freeTrialStatus: String?,

        var partnerId: String?,

        var partnerStatus: String?,

        var productDescription: String?,

        var productId: String?,

        var scheduledCancellation: Boolean?,

        var unit: String?

): Parcelable

/*
 * Pairs optional hero eligibility with an offer list, and @Parcelize generates its Parcelable
 * code.
 */
package com.valrobex.network.feature.hub.home.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HubOfferEntity(var heroEligibility: HeroEligibilityEntity?, var offers: List<OfferEntity>) : Parcelable

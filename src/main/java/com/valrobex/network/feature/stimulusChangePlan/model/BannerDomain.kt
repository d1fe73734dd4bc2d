/*
 * Carries a single banner image URL string for the stimulus feature.
 */
package com.valrobex.network.feature.stimulusChangePlan.model

data class BannerDomain(
        var bannerUrlImg: String
)

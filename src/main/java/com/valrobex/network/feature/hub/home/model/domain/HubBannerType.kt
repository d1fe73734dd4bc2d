package com.valrobex.network.feature.hub.home.model.domain

/**
 * Representa o tipo de dados do [HubBanner]
 *
 * @property OFFER_PRODUCT tipo de item [HubOfferProduct]
 * @property DIGITAL_PRODUCT tipo de item [HubDigitalProduct]
 */
enum class HubBannerType {
    /**
     * HubBanner parcels this by name and reads it back with valueOf, so renaming a constant breaks
     * reading.
     */
    OFFER_PRODUCT,
    DIGITAL_PRODUCT
}

/*
 * Holds an offer link's title, action and open-with target.
 */
package com.valrobex.network.feature.hub.carousel.model.entity

data class DeepLink(var title: String?, var action: String?, var openWith: String?)

/*
 * Wraps a single nullable name string and, unlike its neighbours, is not Parcelable.
 */
package com.valrobex.network.feature.hub.home.model.entity

data class ExternalCall(
    var name: String?
)

/*
 * Holds the downgrade eligibility reply that Gson reads from JSON and Parcelize passes between
 * Android components. Every field is nullable and mutable, so any key missing from the payload
 * comes through as null.
 */
package com.valrobex.network.feature.downgrade.data.model.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Deserialization depends on the SerializedName strings, not the property names: the key
 * "interaction" fills interactions.
 */
@Parcelize
data class DowngradeEligibilityResponse(
        @SerializedName("cardinalityGroups") var cardinalityGroups: List<CardinalityGroup>?,
        @SerializedName("customer") var customer: DowngradeCustomer?,
        @SerializedName("eligibilityToken") var eligibilityToken: String?,
        @SerializedName("fidelity") var fidelity: List<Fidelity>?,
        @SerializedName("fidelityContractStatus") var fidelityContractStatus: String?,
        @SerializedName("fidelitytotalTaxes") var fidelitytotalTaxes: String?,
        @SerializedName("hasBadDebts") var hasBadDebts: Boolean?,
        @SerializedName("interaction") var interactions: List<Interaction>?,
        @SerializedName("products") var products: List<DowngradeProduct>?
) : Parcelable

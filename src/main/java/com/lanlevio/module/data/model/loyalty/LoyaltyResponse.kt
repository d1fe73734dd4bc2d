/*
 * Gson models for a loyalty reply: a contracts list whose entries each nest a related party, a
 * traffic ticket and a validity window.
 */
package com.lanlevio.module.data.model.loyalty

import com.google.gson.annotations.SerializedName

data class LoyaltyResponse(
    @SerializedName("contracts")
    var contracts: List<Contract>
) {
    /**
     * Gson sets fields by reflection, so a key missing from the JSON leaves its property null
     * despite the non-null Kotlin type.
     */
    data class Contract(
        @SerializedName("billingType")
        var billingType: String,
        @SerializedName("businessReference")
        var businessReference: String,
        @SerializedName("code")
        var code: String,
        @SerializedName("description")
        var description: String,
        @SerializedName("productNumber")
        var productNumber: String,
        @SerializedName("relatedParty")
        var relatedParty: RelatedParty,
        @SerializedName("status")
        var status: String,
        @SerializedName("trafficTicket")
        var trafficTicket: TrafficTicket,
        @SerializedName("type")
        var type: String,
        @SerializedName("units")
        var units: String,
        @SerializedName("validFor")
        var validFor: ValidFor,
        @SerializedName("value")
        var value: String
    ) {
        data class RelatedParty(
            @SerializedName("id")
            var id: String,
            @SerializedName("role")
            var role: String
        )

        /**
         * Has the same units and value pair as Contract, read from the nested trafficTicket
         * object.
         */
        data class TrafficTicket(
            @SerializedName("units")
            var units: String,
            @SerializedName("value")
            var value: String
        )

        /**
         * Dates and months arrive as raw strings and no format is checked here, so any parsing is
         * left to whoever reads them.
         */
        data class ValidFor(
            @SerializedName("endDateTime")
            var endDateTime: String,
            @SerializedName("months")
            var months: String,
            @SerializedName("startDateTime")
            var startDateTime: String
        )
    }
}

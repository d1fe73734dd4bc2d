/*
 * Describes one interaction record as a flat Gson-mapped shape, where every property is a mutable
 * nullable var whose JSON key matches its name. Nested objects come from Channel and Note in the
 * selnetro model package and from RelatedParty, InteractionDate and Customer in this package, so
 * Gson fills the whole tree from one JSON object. Dates such as creationDate and
 * interactionDate.startDateTime stay raw strings, with no parsing here.
 */
package com.valrobex.network.feature.downgrade.data.model

import com.google.gson.annotations.SerializedName
import com.valrobex.network.feature.selnetro.model.Channel
import com.valrobex.network.feature.selnetro.model.Note

/**
 * Because all twenty-one properties are nullable, a JSON object missing any key still deserializes
 * and leaves that property null, so callers must null-check each one. Being a data class, equals
 * and copy cover all of them, nested objects included.
 */
data class InteractionOffer(@SerializedName("channel")
                            var channel: Channel?,
                            @SerializedName("relatedParty")
                            var relatedParty: RelatedParty?,
                            @SerializedName("reason1")
                            var reason1: String?,
                            @SerializedName("reason2")
                            var reason2: String?,
                            @SerializedName("reason3")
                            var reason3: String?,
                            @SerializedName("note")
                            var note: Note?,
                            @SerializedName("interactionDate")
                            var interactionDate: InteractionDate?,
                            @SerializedName("direction")
                            var direction: String?,
                            @SerializedName("reasonType")
                            var reasonType: String?,
                            @SerializedName("customer")
                            var customer: Customer?,
                            @SerializedName("status")
                            var status: String?,
                            @SerializedName("flagSms")
                            var flagSms: Boolean?,
                            @SerializedName("requestStatus")
                            var requestStatus: String?,
                            @SerializedName("id")
                            var id: String?,
                            @SerializedName("cpf")
                            var cpf: String?,
                            @SerializedName("creationDate")
                            var creationDate: String?,
                            @SerializedName("type")
                            var type: String?,
                            @SerializedName("directionContact")
                            var directionContact: String?,
                            @SerializedName("channelSource")
                            var channelSource: String?,
                            @SerializedName("result")
                            var result: String?,
                            @SerializedName("isCalledSupport")
                            var isCalledSupport: String?)

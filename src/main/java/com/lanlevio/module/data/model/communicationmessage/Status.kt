/*
 * Gson-mapped status details whose code and type are raw Numbers, not linked to EnumStatus or
 * EnumType here.
 */
package com.lanlevio.module.data.model.communicationmessage

import com.google.gson.annotations.SerializedName

data class Status(@SerializedName("id") var id: Number,
                  @SerializedName("code") var code: Number,
                  @SerializedName("detail") var detail: String,
                  @SerializedName("type") var type: Number)

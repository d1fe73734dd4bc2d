/*
 * Gson-mapped message that pairs a string id with its nested Status details.
 */
package com.lanlevio.module.data.model.communicationmessage

import com.google.gson.annotations.SerializedName

data class CommunicationMessage(@SerializedName("id") var id: String,
                                @SerializedName("status") var status: Status)

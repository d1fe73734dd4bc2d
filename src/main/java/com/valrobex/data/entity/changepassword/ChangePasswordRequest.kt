/*
 * Request object that pairs a Credentials with a Channel; Gson writes each under the JSON key
 * given in its annotation.
 */
package com.valrobex.data.entity.changepassword

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(@SerializedName("credentials")
                                 var credentials: Credentials,
                                 @SerializedName("channel")
                                 var channel: Channel)

/*
 * Error body with optional type and detail fields, both null when absent, read from JSON by Gson.
 */
package app.paynow.api

import com.google.gson.annotations.SerializedName

data class PayNowM4UError(

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("detail")
    val detail: String? = null
) {
    companion object
}

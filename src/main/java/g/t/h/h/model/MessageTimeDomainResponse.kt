/*
 * Gson model holding a message id and timestamp, both nullable strings.
 */
package g.t.h.h.model

import com.google.gson.annotations.SerializedName

data class MessageTimeDomainResponse(
		@SerializedName("id") val id: String? = null,
		@SerializedName("timestamp") var timestamp: String? = null)

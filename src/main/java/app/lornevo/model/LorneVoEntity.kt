/*
 * Request body written by Gson under the three SerializedName keys. It is also
 * java.io.Serializable.
 */
package app.lornevo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LorneVoEntity(
    @SerializedName("socialSecNo") var socialSecNo: String,
    @SerializedName("installationNumber") var installationNumber: String,
    @SerializedName("status") var status: String
) : Serializable

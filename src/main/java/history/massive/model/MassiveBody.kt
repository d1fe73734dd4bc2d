/*
 * Request body for the massive-history POST: Gson writes its one field under the JSON key
 * installationNumber, and the class is Serializable.
 */
package history.massive.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MassiveBody(
    @SerializedName("installationNumber")
    var installationNumber: String
) : Serializable{
    /**
     * Two bodies are equal exactly when their installation numbers match, which keeps this
     * consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
            if(other !is MassiveBody)return false
        if (installationNumber != other.installationNumber)return false
        return true
    }

    override fun hashCode(): Int {
        var result = installationNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "MassiveBody(installationNumber=$installationNumber)"
    }
}

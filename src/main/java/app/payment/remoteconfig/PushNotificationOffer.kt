/*
 * Immutable value holding one remote config entry's description, value, type and key, with only
 * value exposed. Equality and hash cover all four strings, so two offers built from identical
 * entries are equal.
 */
package app.payment.remoteconfig

class PushNotificationOffer (
    private val description: String = "",
    private val value: String = "",
    private val type: String = "",
    private val key: String = ""
) {
    fun getValue() = value


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushNotificationOffer) return false

        if (description != other.description) return false
        if (value != other.value) return false
        if (type != other.type) return false
        if (key != other.key) return false

        return true
    }

    /**
     * Combines the four hashes with the factor 31, matching the fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + key.hashCode()
        return result
    }

    override fun toString(): String {
        return "ModulePushNotificationOffers(description=$description, value=$value, type=$type, key=$key)"
    }


}

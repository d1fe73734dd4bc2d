/*
 * Holds one bank entry as four mutable strings; the get and set methods read and overwrite the
 * same properties, so equality and copies follow current values.
 */
package app.payment.remoteconfig

data class PaymentBank(
        var bankValue: String,
        var bankKey: String,
        var bankType: String,
        var bankDescription: String
) {
    fun getValue() = bankValue
    fun getKey() = bankKey
    fun getType() = bankType
    fun getDescription() = bankDescription
    fun setValue(value: String) { bankValue = value }
    fun setKey(key: String) { bankKey = key }
    fun setType(type: String) { bankType = type }
    fun setDescription(description: String) { bankDescription = description }
}

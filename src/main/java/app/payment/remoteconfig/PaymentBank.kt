package app.payment.remoteconfig

/**
 * All four fields feed equals and hashCode, so mutating one changes hashing.
 */
data class PaymentBank(
        @get:JvmName("getValue") var bankValue: String,
        @get:JvmName("getKey") var bankKey: String,
        @get:JvmName("getType") var bankType: String,
        @get:JvmName("getDescription") var bankDescription: String
)

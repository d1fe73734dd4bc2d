package app.payment.remoteconfig

/**
 * All four fields feed equals and hashCode, so mutating one changes hashing.
 */
data class PaymentBank(
        var bankValue: String,
        var bankKey: String,
        var bankType: String,
        var bankDescription: String
)

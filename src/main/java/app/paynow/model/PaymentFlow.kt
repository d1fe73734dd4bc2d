package app.paynow.model

// The value argument is accepted but not stored
enum class PaymentFlow(val code: Number, value: String) {
    /**
     * Codes 1 and 2 match PaymentMethod2's codes.
     */
    PAYNOW(1, "PAYNOW"),
    RECHARGE(2, "RECHARGE")
}

package app.paynow.model

// The value argument is accepted but not stored
enum class PaymentMethod2(val code: Number, value: String) {
    /**
     * Codes 1 and 2 are also used by PaymentFlow, so a code alone does not say which enum it
     * belongs to.
     */
    PAYNOW(1, "PAYNOW"),
    GPay(2, "GPay")
}

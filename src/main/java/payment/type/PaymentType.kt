/*
 * Lists the supported payment methods, each paired with the string tag it carries.
 */
package payment.type

enum class PaymentType(val tag: String) {
    PIX("pix"),
    BARCODE("barCode"),
}

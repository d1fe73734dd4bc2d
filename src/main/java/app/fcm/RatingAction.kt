/*
 * Rating-related actions; each value string is the property key RatingConfigReader looks up in the
 * rating module.
 */
package app.fcm

enum class RatingAction(val value: String) {

    DOWNLOAD_INVOICE("download-invoice"),
    PAY_NOW("pay-now"),
    COPY_BARCODE("copy-barcode"),
    HOME("home"),
    COUNTER("counter"),
    FIRST_ACCESS("first-access"),

    CLOSE_BUTTON("close-button"),
    NOT_LIKE_BUTTON("not-like-button"),
    LIKE_BUTTON("like-button");
}

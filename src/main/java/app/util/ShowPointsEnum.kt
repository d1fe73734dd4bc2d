/*
 * Maps each rating trigger to the property key that RatingHelper looks up in the rating module's
 * properties.
 */
package app.util

enum class ShowPointsEnum(val value: String) {
    DOWNLOAD_INVOICE("download-invoice"),
    RECHARGE("recharge"),
    HIRE_ADITIONAL_PACKAGE("hire-aditional-package"),
    HOME("home"),
    COUNTER("counter"),
    FIRST_ACCESS("first-access"),
    CLOSE_BUTTON("close-button"),
    NOT_LIKE_BUTTON("not-like-button"),
    LIKE_BUTTON("like-button");
}

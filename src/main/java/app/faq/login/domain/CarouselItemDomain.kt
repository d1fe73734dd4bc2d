package app.faq.login.domain

/**
 * One carousel entry of the logged-out help screen; a field is an empty string when the response
 * held null.
 */
data class CarouselItemDomain(
    val name: String,
    val icon: String,
    val url: String,
    val openWith: String
)

/*
 * Holds a named carousel and the list of carousel items it shows.
 */
package app.faq.login.domain

data class FaqLoginCarouselDomain(
    val name : String,
    val items : List<CarouselItemDomain>
)

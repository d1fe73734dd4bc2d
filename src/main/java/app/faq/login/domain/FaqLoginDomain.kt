/*
 * Combines a name, a list of items and one carousel into one model.
 */
package app.faq.login.domain

data class FaqLoginDomain(
    val name: String,
    val items: List<FaqLoginItemsDomain>,
    val carousel: FaqLoginCarouselDomain
)

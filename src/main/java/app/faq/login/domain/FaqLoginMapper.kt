/*
 * Converts network response models into the domain models used by the UI, from the top-level
 * response down through its items and its carousel. Every text field goes through orEmpty, so a
 * null from the response becomes an empty string and the domain fields are never null.
 */
package app.faq.login.domain

import com.valrobex.network.feature.nonloggedin.data.model.response.CarouselItems
import com.valrobex.network.feature.nonloggedin.data.model.response.FaqLoginCarousel
import com.valrobex.network.feature.nonloggedin.data.model.response.FaqLoginItems
import com.valrobex.network.feature.nonloggedin.data.model.response.FaqLoginResponse

internal fun CarouselItems.toCarouselItemDomain(): CarouselItemDomain =
    CarouselItemDomain (
        name = name.orEmpty(),
        icon = icon.orEmpty(),
        url = url.orEmpty(),
        openWith = openWith.orEmpty()

)

internal fun FaqLoginCarousel.toCarouselDomain(): FaqLoginCarouselDomain =
    FaqLoginCarouselDomain (
        name = name.orEmpty(),
        items = items.map {
            it.toCarouselItemDomain()
        }
    )

/**
 * Maps the top-level response; its items and carousel go through the other three mappers, so one
 * call converts the whole tree.
 */
internal fun FaqLoginResponse.toFaqLoginDomain(): FaqLoginDomain =
    FaqLoginDomain(
        name = name.orEmpty(),
        items = items.map {
            it.toFaqLoginItemDomain()
        },
        carousel = carousel.toCarouselDomain()
    )

internal fun FaqLoginItems.toFaqLoginItemDomain(): FaqLoginItemsDomain =
    FaqLoginItemsDomain(
        icon = icon.orEmpty(),
        name = name.orEmpty(),
        openWith = openWith.orEmpty(),
        url = url.orEmpty()
    )

/*
 * Defines a suspend call that returns the login FAQ as domain objects.
 */
package app.ui.ids.usecase

import app.faq.login.domain.FaqLoginDomain

interface FaqLoginUseCase {
    suspend fun invoke(): List<FaqLoginDomain>
}

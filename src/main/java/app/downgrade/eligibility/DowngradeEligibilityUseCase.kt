/*
 * Declares the suspending contract that fetches downgrade eligibility for a contact post domain;
 * the response may be null.
 */
package app.downgrade.eligibility

import com.valrobex.network.feature.downgrade.data.model.entity.ContactPostDomain
import com.valrobex.network.feature.downgrade.data.model.entity.DowngradeEligibilityResponse

interface DowngradeEligibilityUseCase {
    suspend fun getDowngradeEligibility(
        contactPostDomain: ContactPostDomain
    ): DowngradeEligibilityResponse?
}

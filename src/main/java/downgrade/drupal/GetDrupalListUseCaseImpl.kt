/*
 * Loads a list for a Drupal id and maps only its first element to DrupalListDomain.
 */
package downgrade.drupal

import com.valrobex.network.feature.downgrade.data.model.entity.DrupalListDomain
import com.valrobex.network.feature.downgrade.data.model.entity.toListDomain
import com.valrobex.network.feature.downgrade.data.repository.DowngradeRepository

class GetDrupalListUseCaseImpl(val repository: DowngradeRepository) : GetDrupalListUseCase {

    override suspend fun getDrupalList(drupalId: String): DrupalListDomain? {
        var response = repository.getDrupalPlanId(drupalId)

        // Any status other than 200, or a null or empty body, yields null instead of throwing,
        // unlike the contact lookup.
        if (response.code() == 200 && response.body().isNullOrEmpty() == false) {
            val list = response.body()
            // Re-checked because body() is a call and cannot be smart-cast.
            if (list != null) {
                return list[0].toListDomain()
            }
        }
        return null
    }
}

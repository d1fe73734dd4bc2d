/*
 * Declares a suspending lookup of a Drupal list by its id.
 */
package downgrade.drupal

import com.valrobex.network.feature.downgrade.data.model.entity.DrupalListDomain

interface GetDrupalListUseCase {

    suspend fun getDrupalList(drupalId: String): DrupalListDomain?
}

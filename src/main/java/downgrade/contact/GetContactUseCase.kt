/*
 * Declares a suspending lookup of customer contact data by contact id.
 */
package downgrade.contact

import com.valrobex.network.feature.downgrade.data.model.entity.CustomerContactResponse

interface GetContactUseCase {

    suspend fun getContact(customerContactId: String): CustomerContactResponse?
}

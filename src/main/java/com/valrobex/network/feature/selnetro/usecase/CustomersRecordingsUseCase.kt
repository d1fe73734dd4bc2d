/*
 * Returns customer recordings for an id, and the result may be null.
 */
package com.valrobex.network.feature.selnetro.usecase

import com.valrobex.network.feature.selnetro.model.CustomersRecordingsResponse

interface CustomersRecordingsUseCase {
    suspend fun getCustomersRecordings(id: String): List<CustomersRecordingsResponse>?
}

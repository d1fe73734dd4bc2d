/*
 * Contract for posting a protocol list body as a suspend call that returns the parsed response or
 * throws when nothing usable comes back.
 */
package com.valrobex.network.feature.selnetro.usecase.protocollist

import com.valrobex.network.exception.NoContentException
import com.valrobex.network.feature.selnetro.model.ProtocolListBody
import com.valrobex.network.feature.selnetro.model.ProtocolListResponse

interface PostProtocolListUseCase {
    @Throws(NoContentException::class)
    suspend fun postProtocolList(body: ProtocolListBody): ProtocolListResponse?
}

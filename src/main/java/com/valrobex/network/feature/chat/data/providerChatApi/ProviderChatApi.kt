/*
 * Builds a ChatApi for the given base URL through the supplied service connector.
 */
package com.valrobex.network.feature.chat.data.providerChatApi

import com.valrobex.network.feature.chat.data.source.remote.api.ChatApi
import com.valrobex.network.service.ServiceConnector

fun provideChatApi(
    service:  ServiceConnector,
    url: String
): ChatApi {
    return service.createPmidApi(url, ChatApi::class.java)
}

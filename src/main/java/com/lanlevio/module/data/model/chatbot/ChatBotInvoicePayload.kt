/*
 * Builds a chatbot URL by appending twelve query parameters to a base URL. Each value is a field
 * of this payload encrypted by a chat-type CryptBO through encryptPkcs5. Names and values are
 * paired by list index, so both lists must keep the same length and order.
 */
package com.lanlevio.module.data.model.chatbot

import android.net.Uri
import com.valrobex.essential.security.core.enums.CryptBOType
import com.valrobex.essential.security.data.business.CryptBO

data class ChatBotInvoicePayload(
        var socialSecNo: String,
        var userId: String,
        var msisdn: String,
        val permission: String = "ALL",
        val customerClass: String = "CONS",
        var planName: String,
        val planCode: String = "PLANO",
        var profileId: String,
        var name: String,
        var token: String,
        var segment: String,
        var customerId: String
) {

    private fun encodeField(field: String): String {
        return CryptBO(CryptBOType.TYPE_CHAT).encryptPkcs5(field, true)
    }

    // Same order as the parameter names in getQueryParameters()
    private fun getEncodedFields() = listOf(
            encodeField(socialSecNo), encodeField(userId), encodeField(msisdn),
            encodeField(permission), encodeField(customerClass), encodeField(planName), encodeField(planCode),
            encodeField(profileId), encodeField(name), encodeField(token), encodeField(segment),
            encodeField(customerId))

    /**
     * The names sent differ from the property names. For example, socialSecNo goes out as "cpf",
     * segment as "contracttype", and planCode at index 6 as "plano".
     */
    private fun getQueryParameters() =  listOf("cpf", "userid", "msisdn",
            "permission", "customerclass", "planName", "plano", "profileid", "nome",
            "token", "contracttype", "customerId")


    fun getEncodedUrl(baseUrl: String): String {
        val builder = Uri.parse(baseUrl).buildUpon()
        // The key and the encrypted value are percent-encoded by Uri.Builder as each parameter is
        // appended. Parameters keep list order in the query.
        getQueryParameters().forEachIndexed { index, param ->
            builder.appendQueryParameter(param, getEncodedFields()[index])
        }
        val url = builder.build().toString()
        return url
    }
}

/*
 * Serializes this payload's properties to JSON with Gson, then encrypts that string using a
 * chat-bot-type CryptBO through encryptPkcs7.
 */
package com.lanlevio.module.data.model.chatbot

import com.google.gson.Gson
import com.valrobex.essential.security.core.enums.CryptBOType
import com.valrobex.essential.security.data.business.CryptBO

data class ChatBotPayload(
        var msisdn: String,
        var userName: String,
        var planName: String,
        var productName: String,
        var isMaster: Boolean) {

    private fun getJson(): String = Gson().toJson(this)

    fun getEncripted() = CryptBO(CryptBOType.TYPE_CHAT_BOT).encryptPkcs7(getJson())

}

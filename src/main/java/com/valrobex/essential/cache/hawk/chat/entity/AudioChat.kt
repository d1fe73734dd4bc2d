/*
 * Holds audio chat state cached under AUDIO_CHAT_KEY.
 */
package com.valrobex.essential.cache.hawk.chat.entity

data class AudioChat(
    var isAudio: Boolean?,
    var time: Int?
) {

    companion object {
        const val AUDIO_CHAT_KEY = "AudioChat"
    }
}

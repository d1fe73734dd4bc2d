/*
 * Stores, removes and reads the single AudioChat entry kept under AUDIO_CHAT_KEY through
 * ModuleHawk.
 */
package com.valrobex.essential.cache.hawk.chat.repository

import com.valrobex.essential.cache.hawk.chat.entity.AudioChat
import com.valrobex.essential.cache.hawk.init.ModuleHawk

object AudioChatRepository {

    fun addAudioChat(audioChat: AudioChat) {
        // Deletes unconditionally first so put replaces any previous entry.
        ModuleHawk.delete(AudioChat.AUDIO_CHAT_KEY)
        ModuleHawk.put(AudioChat.AUDIO_CHAT_KEY, audioChat)
    }

    fun deleteAudioChat() {
        // Deletes only when the key exists; otherwise nothing happens.
        when (ModuleHawk.contains(AudioChat.AUDIO_CHAT_KEY)) {
            true -> ModuleHawk.delete(AudioChat.AUDIO_CHAT_KEY)
            false -> Unit
        }

    }

    fun getAudioChat(): AudioChat? {
        return ModuleHawk.get(AudioChat.AUDIO_CHAT_KEY)
    }

}

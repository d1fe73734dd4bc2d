/*
 * Declares the callbacks that a chat balloon host receives for quick replies, deletions, balloon
 * actions and selections with a list position.
 */
package app.chat.balloon

import com.valrobex.essential.core.widget.chatlist.domain.ChatBalloonDomain

interface ChatBalloonActionListener {

    fun onQuickReplySelected(reply: String)
    fun onBalloonDeleted(data: ChatBalloonDomain)
    fun onBalloonActionSelected(data: ChatBalloonDomain, action: Int)
    fun onBalloonSelected(data: ChatBalloonDomain, position: Int)

}

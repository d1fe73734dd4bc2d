/*
 * Declares click, long-click, quick-reply and retry callbacks for chat balloon items, each
 * receiving the balloon data or the reply text.
 */
package app.chat.balloon

import com.valrobex.essential.core.widget.chatlist.domain.ChatBalloonDomain

interface ChatBalloonListener {

    fun onBalloonClicked(obj: ChatBalloonDomain, position: Int)
    fun onBalloonLongClicked(obj: ChatBalloonDomain, position: Int)
    fun onQuickReply(reply: String)
    fun onBalloonRetry(obj: ChatBalloonDomain)

}

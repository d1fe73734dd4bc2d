/*
 * Binds a quick-reply balloon. It rebuilds one chip per quick-reply string in the balloon's
 * metadata and shows the balloon's messageId and its reformatted time. Tapping any chip sends that
 * chip's text to ChatBalloonListener.onQuickReply and hides the whole chip group.
 */
package app.chat.holder

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import app.chat.balloon.ChatBalloonAdapter
import app.chat.balloon.ChatBalloonListener
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.text.setSafeClickListener
import app.ui.helpers.DateUtils
import com.valrobex.essential.core.widget.chatlist.domain.ChatBalloonDomain
import timber.log.Timber

class ChatQuickReplyHolder(
    private val balloonList: MutableList<ChatBalloonDomain>,
    itemView: View,
    private val listener: ChatBalloonListener,
) : ChatBalloonAdapter.BalloonViewHolder(itemView) {

    private val messageView: TextView by lazy { itemView.findViewById(ViewIds.tvMessageQR) }
    private val timeView: TextView by lazy { itemView.findViewById(ViewIds.tvChatTimeQR) }
    private val chipGroup: ChipGroup by lazy { itemView.findViewById(ViewIds.chpKeyword) }

    private val timestampPattern: String = "yyyy-MM-dd'T'HH:mm:ss"
    private val timeFormat: String = "HH:mm"
    override fun bind(position: Int) {
        // Clearing old chips and showing the group again matters because a recycled holder may
        // still hold another balloon's chips, or a group hidden by an earlier tap.
        chipGroup.removeAllViews()
        chipGroup.visibility = View.VISIBLE

        try {
            // A failure here goes to Timber.w and does not stop the binding.
            setIsRecyclable(true)
        } catch (e: Exception) {
            Timber.w(e)
        }

        // With null metadata or a null list, no chips are added and the group stays visible but
        // empty.
        val replies = balloonList[position].metadata?.quickReplies

        replies?.forEach { replyText ->

            val inflate =
                LayoutInflater.from(chipGroup.context)
                    .inflate(LayoutIds.chip_item_quick_replies, chipGroup, false)

            // Assumes the inflated layout's root is a Chip. Any other root throws
            // ClassCastException.
            val chip = inflate as Chip
            chip.text = replyText

            chip.setSafeClickListener {
                listener.onQuickReply(replyText)
                // Hiding the group blocks a second reply from this view until the next bind makes
                // it visible again.
                chipGroup.visibility = View.GONE
            }

            chipGroup.addView(chip)
        }

        // The message text shown is the balloon's messageId field.
        messageView.text = balloonList[position].messageId

        timeView.text =
            DateUtils.instance.reformatChatTime(
                balloonList[position].timestamp,
                timestampPattern,
                timeFormat,
            )
    }
}

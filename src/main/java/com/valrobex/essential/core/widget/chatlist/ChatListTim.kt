/*
 * A chat list view made of a RecyclerView of balloons and a Lottie loading animation, which also
 * adds date header balloons where dates change. The hosting Context must implement
 * ChatBalloonActionListener, and adapter callbacks are forwarded to it. loadMessages walks the
 * list in reverse, prepending each balloon and appending headers, then scrolls to the end.
 * addMessage adds one balloon, with a header before it when compareDates returns 1 against the
 * last balloon. The four format properties are stored in the adapter.
 */
package com.valrobex.essential.core.widget.chatlist

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.essential.core.base.R
import app.text.setVisible
import app.ui.helpers.DateUtils
import app.chat.balloon.ChatBalloonActionListener
import app.chat.balloon.ChatBalloonAdapter
import app.chat.balloon.ChatBalloonListener
import app.chat.balloon.ChatBalloonType
import app.chat.state.SenderRole
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.valrobex.essential.core.widget.chatlist.domain.ChatBalloonDomain

class ChatListTim @JvmOverloads constructor(context: Context, attrs: AttributeSet) : LinearLayoutCompat(context, attrs), ChatBalloonListener {

    lateinit var chatListListener: ChatBalloonActionListener
    /**
     * The pattern every compareDates call here uses. It is separate from inputDateFormat, which
     * formats the current-time fallback.
     */
    var compareDateFormat: String = "yyyy-MM-dd"

    private val rvConversation: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rvChatList) }
    private val lvLoading: LottieAnimationView by lazy { findViewById<LottieAnimationView>(R.id.lvChatLoading) }
    private val adapter: ChatBalloonAdapter by lazy { ChatBalloonAdapter(arrayListOf(), this) }

    init {
        inflate(context, R.layout.list_chat_tim_view, this)
        setupRecyclerView(context)
        // Throws ChatListException during construction when the context does not implement the
        // listener.
        checkListener(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The overlay permission is only queried; the result is not used
            Settings.canDrawOverlays(context)
        }
    }

    fun checkListener(context: Context) {
        if (context is ChatBalloonActionListener) chatListListener = context
        else throw ChatListException("Context should implements ChatListTimListener")
    }

    private fun setupRecyclerView(context: Context) {
        rvConversation.adapter = adapter
        rvConversation.layoutManager = LinearLayoutManager(context)
    }

    fun hideLoadingForSystem(balloon: ChatBalloonDomain) {
        if (balloon.source == SenderRole.SYSTEM) hideLoading()
    }

    /**
     * The comparison is against the adapter's first balloon, or against the current time in
     * inputDateFormat when the adapter has no balloons.
     */
    fun getDateDifferenceFromFirst(balloon: ChatBalloonDomain): Int =
        DateUtils.compareDates(balloon.timestamp, getFirstBalloonDate(), compareDateFormat)

    private fun getFirstBalloonDate(): String = adapter.getFirstBalloon()?.timestamp ?: DateUtils.formatCurrentTime(inputDateFormat)

    private fun getLastBalloonDate(): String = adapter.getLastBalloon()?.timestamp ?: DateUtils.formatCurrentTime(inputDateFormat)

    /**
     * A header is told apart only by its viewType. It carries an empty messageId, the USER role
     * and the given balloon's timestamp.
     */
    fun createDateHeader(balloon: ChatBalloonDomain) = ChatBalloonDomain(
        messageId = "", source = SenderRole.USER, timestamp = balloon.timestamp,
        viewConfig = ChatBalloonDomain.ViewConfig(viewType = ChatBalloonType.DATETIME_BALLOON_HEADER))

    fun insertHeaderIfNeeded(balloon: ChatBalloonDomain, index: Int) {
        // Acts only on the first item of a pass. A header for the adapter's existing first balloon
        // is appended when that balloon is not already a header and its date differs from the
        // incoming balloon.
        if (index == 0 && adapter.getFirstBalloon()?.viewConfig?.viewType != ChatBalloonType.DATETIME_BALLOON_HEADER
                && getDateDifferenceFromFirst(balloon) != 0)
            adapter.getFirstBalloon()?.let { adapter.appendBalloon(createDateHeader(it)) }
    }

    fun insertDateHeaderBetween(nextBalloon: ChatBalloonDomain, balloon: ChatBalloonDomain) {
        if (DateUtils.compareDates(nextBalloon.timestamp, balloon.timestamp, compareDateFormat) != 0)
            adapter.appendBalloon(createDateHeader(balloon))
    }

    /**
     * Index 0 of a single-item list adds nothing. The last index, which is the oldest balloon,
     * otherwise always gets a header. Other balloons get one when the older neighbour's date differs.
     */
    fun insertDateSeparator(index: Int, list: List<ChatBalloonDomain>) {
        when {
            // A single-balloon pass gets no separator here.
            index == 0 && list.size == 1 -> return
            index == list.lastIndex -> adapter.appendBalloon(createDateHeader(list[index]))
            else -> insertDateHeaderBetween(list[index + 1], list[index])
        }
    }

    fun insertDateHeaders(list: List<ChatBalloonDomain>) {
        // Example: list [A, B] becomes [B, A]. At index 0, B is prepended and a header for B is
        // appended if A's date differs. At index 1, A is prepended and a header for A is always
        // appended, since it is the last index.
        val reversedList = list.reversed()
        reversedList.forEachIndexed { index, balloon ->
            insertHeaderIfNeeded(balloon, index)
            adapter.prependBalloon(balloon, false)
            insertDateSeparator(index, reversedList)
        }
    }

    fun addTrailingDateHeader(balloon: ChatBalloonDomain) {
        // A header is added only when the result is exactly 1. Equal dates, or any other result,
        // add none, and an empty adapter compares against the current time.
        if (DateUtils.compareDates(balloon.timestamp, getLastBalloonDate(), compareDateFormat) == 1)
            adapter.addBalloon(createDateHeader(balloon))
    }

    fun scrollToLast(messages: List<ChatBalloonDomain>) {
        // For an empty list the adapter is neither refreshed nor scrolled.
        if (messages.isNotEmpty()) {
            adapter.notifyDataSetChanged()
            rvConversation.scrollToPosition(adapter.itemCount - 1)
        }
    }

    /**
     * Any exception while starting the animation is printed and swallowed, so callers never see
     * it.
     */
    fun showLoading() = try {
        lvLoading.setVisible(true); lvLoading.repeatMode = LottieDrawable.RESTART; lvLoading.repeatCount = LottieDrawable.INFINITE; lvLoading.loop(true); lvLoading.playAnimation()
    } catch (e: Exception) { e.printStackTrace() }

    fun hideLoading() { lvLoading.setVisible(false); lvLoading.cancelAnimation() }

    fun addMessage(item: ChatBalloonDomain) = with(item) {
        // This must run before addBalloon, so the new balloon is compared with the previous last
        // balloon and not with itself.
        addTrailingDateHeader(item)
        adapter.addBalloon(item)
        rvConversation.scrollToPosition(adapter.itemCount - 1)
        // Loading is hidden only when the balloon's source is SYSTEM.
        hideLoadingForSystem(this)
    }

    fun removeMessage(index: Int) = adapter.markAsFailed(index)

    fun loadMessages(list: List<ChatBalloonDomain>) {
        insertDateHeaders(list)
        scrollToLast(list)
    }

    fun clearMessages() = adapter.clearAll()

    fun updateMessageAt(index: Int) = adapter.clearHighlight(index)

    fun updateTimestamp(index: Int, timestamp: String) { adapter.updateTimestamp(index, timestamp); hideLoading() }

    fun resetAdapterState() = adapter.pauseAll()

    fun stopAdapterState() = adapter.stopAll()

    /**
     * Each adapter callback maps to a differently named listener method, and a retry is reported
     * as onBalloonDeleted. All of them need chatListListener, which is set in init.
     */
    override fun onBalloonClicked(balloon: ChatBalloonDomain, position: Int) =
        chatListListener.onBalloonSelected(balloon, position)

    override fun onBalloonLongClicked(balloon: ChatBalloonDomain, position: Int) =
        chatListListener.onBalloonActionSelected(balloon, position)

    override fun onBalloonRetry(balloon: ChatBalloonDomain) = chatListListener.onBalloonDeleted(balloon)

    override fun onQuickReply(reply: String) = chatListListener.onQuickReplySelected(reply)

    /**
     * Reads and writes the adapter's dateFormat. It also formats the current time used when the
     * adapter has no first or last balloon.
     */
    var inputDateFormat: String
        get() = adapter.dateFormat
        set(value) { adapter.dateFormat = value }

    var inputTimeFormat: String
        get() = adapter.dateTimeFormat
        set(value) { adapter.dateTimeFormat = value }

    var outputDateFormat: String
        get() = adapter.dateFormatShort
        set(value) { adapter.dateFormatShort = value }

    var outputTimeFormat: String
        get() = adapter.timeFormat
        set(value) { adapter.timeFormat = value }

    /**
     * Counts every adapter item, date headers included.
     */
    val size: Int get() = adapter.itemCount

    inner class ChatListException(message: String) : Exception(message)

    companion object

}

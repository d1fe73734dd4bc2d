/*
 * Shows protocol notifications as an expandable timeline in which each notification becomes a
 * header row followed by a body row that holds a nested list of its entries. The constructor
 * flattens the notifications into DetailItem pairs and hands them to ExpandableItemAdapter through
 * setItems. After that, binding reads visibleItems by position. HeaderViewHolder picks a timeline
 * look from the row's place (first row, last header or in between), its expanded state and whether
 * the notification is resolved, and it sets a listener that restyles the row when it toggles.
 * BodyViewHolder builds a ProtocolItemsAdapter whose type marks the first body, the last row or a
 * resolved notification.
 */
package app.protocol.detail.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.expandable.ExpandableItemAdapter
import com.lanlevio.module.protocol.model.domain.ProtocolDetailsDomain

class WelbeLiaAdapter(
    context: Context,
    detailsList: List<ProtocolDetailsDomain.Notification>
) : ExpandableItemAdapter<WelbeLiaAdapter.DetailItem>(context) {
    private val details = detailsList

    companion object {
        /**
         * Row types stored in DetailItem.type; ARROW_HOLDER marks a header, and every other value
         * is handled as a body.
         */
        const val ARROW_HOLDER = 1000
        const val BODY_HOLDER = 100
    }

    init {
        // The items are built and handed over once, at construction, so later changes to
        // detailsList do not reach the adapter.
        setItems(buildItems())
    }

    /**
     * Both rows of a pair hold the same Notification, so the header and the body of a group read
     * the same data.
     */
    inner class DetailItem(
        val type: Int,
        val details: ProtocolDetailsDomain.Notification
    ) : ExpandableItem(type)

    // Every notification gets a header row followed by its body row
    private fun buildItems(): MutableList<DetailItem> {
        val items = mutableListOf<DetailItem>()

        details.forEach { item ->
            items.add(DetailItem(ARROW_HOLDER, item))
            items.add(DetailItem(BODY_HOLDER, item))
        }
        return items
    }

    /**
     * The casts depend on onCreateViewHolder, which builds a HeaderViewHolder for ARROW_HOLDER and
     * a BodyViewHolder for any other type.
     */
    override fun onBindViewHolder(holder: ExpandableItemAdapter<*>.BaseViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ARROW_HOLDER ->
                (holder as HeaderViewHolder).updateArrow(position)

            else ->
                (holder as BodyViewHolder).bindBodyList(position)
        }
    }

    /**
     * Any type other than ARROW_HOLDER, BODY_HOLDER included, gets the body layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpandableItemAdapter<*>.BaseViewHolder {
        val view: View
        val holder: BaseViewHolder

        when (viewType) {
            ARROW_HOLDER -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_view_protocol_detail_header, parent, false)
                holder = HeaderViewHolder(view)
            }

            else -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_view_protocol_detail_list_body, parent, false)
                holder = BodyViewHolder(view)
            }
        }

        return holder
    }

    inner class HeaderViewHolder(view: View) : ArrowViewHolder(view, view.findViewById<ImageView>(R.id.ivArrow)) {
        private val dateHeader: TextView = view.findViewById(R.id.tvDateHeader)
        private val numberOfMessages: TextView = view.findViewById(R.id.tvMessageAmount)
        private val arrowIcon: AppCompatImageView = view.findViewById(R.id.ivMessage)
        private val arrowTopLine: View = view.findViewById(R.id.vDecoratorVerticalTop)
        private val arrowBottomLine: View = view.findViewById(R.id.vDecoratorVerticalBottom)
        private val arrowLine: View = view.findViewById(R.id.vDecoratorHorizontal)
        private val whiteCircle: View = view.findViewById(R.id.vCircleWhite)
        private val arrowCircle: View = view.findViewById(R.id.vCircle)

        /**
         * The parent's updateArrow runs first, then the click binding, text, timeline look and
         * toggle listener are set again on every bind, because holders are reused across
         * positions.
         */
        override fun updateArrow(position: Int) {
            super.updateArrow(position)
            bindClick()

            val item = visibleItems[position]
            val lastPosition = getLastPosition()

            // Uses the row's current expanded state, so a reused holder shows the count and icon
            // that match this position.
            bindNotification(item.details, isExpanded(position))
            bindPosition(position, lastPosition)

            // The listener keeps the position and lastPosition from this bind; a new bind replaces
            // it.
            setListener(createToggleListener(position, lastPosition))
        }

        // Position of the last header row; the list normally ends with a body row
        private fun getLastPosition(): Int {
            val lastPosition = visibleItems.size - 1
            val isListEnd = visibleItems[lastPosition].type != ARROW_HOLDER
            return if (isListEnd) lastPosition - 1 else lastPosition
        }

        /**
         * The 0 branch is checked first, so when there is only one header (lastPosition is 0) it
         * gets the start state and not the header state.
         */
        private fun bindPosition(position: Int, lastPosition: Int) {
            when (position) {
                0 -> showStartState(position)
                lastPosition -> showHeaderState(position)
                else -> {
                    if (isExpanded(position))
                        showGroupState()
                    else {
                        // Sets the plain inactive look first; showSelectedState may then activate
                        // the circle for a resolved notification.
                        showDefaultState()
                        showSelectedState(position)
                    }
                }
            }
        }

        private fun showHeaderState(position: Int) {
            if (isExpanded(position))
                showGroupState()
            else {
                showSingleState()
                showSelectedState(position)
            }
        }

        private fun showStartState(position: Int) {
            if (isExpanded(position))
                showMiddleState()
            else
                showTopState()
        }

        /**
         * Example: with 3 entries the count reads from message_amount with "3"; with 0 or 1 entry
         * it reads from single_message_amount.
         */
        private fun bindNotification(notification: ProtocolDetailsDomain.Notification, expandArrow: Boolean) {
            dateHeader.text = notification.date

            val responseAmount = if (notification.itens.size > 1)
                itemView.context.getString(
                    R.string.message_amount,
                    notification.itens.size.toString()
                )
            else
                itemView.context.getString(
                    R.string.single_message_amount,
                    notification.itens.size.toString()
                )

            numberOfMessages.text = responseAmount

            setArrowVisible(expandArrow)
        }

        /**
         * The bottom line is hidden because this style is used for the last header when it is
         * collapsed.
         */
        private fun showSingleState() {
            arrowLine.visibility = View.VISIBLE
            arrowTopLine.visibility = View.VISIBLE
            arrowBottomLine.visibility = View.GONE
            arrowCircle.visibility = View.VISIBLE
            arrowCircle.isActivated = false
        }

        private fun showGroupState() {
            arrowLine.visibility = View.VISIBLE
            arrowBottomLine.visibility = View.VISIBLE
            arrowTopLine.visibility = View.VISIBLE
            arrowCircle.visibility = View.GONE
            whiteCircle.visibility = View.GONE
        }

        private fun showDefaultState() {
            arrowLine.visibility = View.VISIBLE
            arrowCircle.visibility = View.VISIBLE
            arrowCircle.isActivated = false
            arrowBottomLine.visibility = View.VISIBLE
            arrowTopLine.visibility = View.VISIBLE
        }

        /**
         * Hides the top and horizontal lines and shows the white circle, giving a timeline start
         * for the first header when it is collapsed.
         */
        private fun showTopState() {
            arrowLine.visibility = View.GONE
            arrowTopLine.visibility = View.GONE
            arrowBottomLine.visibility = View.VISIBLE
            whiteCircle.visibility = View.VISIBLE
            arrowCircle.visibility = View.GONE
        }

        private fun showMiddleState() {
            arrowTopLine.visibility = View.GONE
            arrowBottomLine.visibility = View.GONE
            arrowCircle.visibility = View.GONE
            whiteCircle.visibility = View.GONE
        }

        /**
         * Example: with lastPosition 4, position 4 and position 2 get the group style, and
         * position 0 gets the middle style.
         */
        private fun showExpandedState(position: Int, lastPosition: Int) {
            setArrowVisible(true)

            when (position) {
                lastPosition -> showGroupState()
                0 -> showMiddleState()
                else -> showGroupState()
            }
        }

        private fun showCollapsedState(position: Int, lastPosition: Int) {
            setArrowVisible(false)

            when (position) {
                lastPosition -> showSingleState()
                0 -> showTopState()
                else -> showDefaultState()
            }
        }

        /**
         * True hides the count and icon with INVISIBLE, so they keep their layout space; false
         * shows them.
         */
        private fun setArrowVisible(expandArrow: Boolean) {
            if (expandArrow) {
                numberOfMessages.visibility = View.INVISIBLE
                arrowIcon.visibility = View.INVISIBLE
            } else {
                numberOfMessages.visibility = View.VISIBLE
                arrowIcon.visibility = View.VISIBLE
            }
        }

        /**
         * This only changes anything for a resolved notification; otherwise the circle keeps the
         * state set just before.
         */
        private fun showSelectedState(position: Int) {
            if (visibleItems[position].details.isResolved) {
                arrowCircle.isActivated = true
                arrowCircle.visibility = View.VISIBLE
                whiteCircle.visibility = View.GONE
            }
        }

        /**
         * A fresh listener object is made on each bind, holding the position values of that bind.
         */
        private fun createToggleListener(
            position: Int,
            lastPosition: Int
        ): ExpandCollapseListener {
            return object : ExpandCollapseListener {
                override fun onExpand() {
                    showCollapsedState(position, lastPosition)
                    showSelectedState(position)
                }

                override fun onCollapse() {
                    showExpandedState(position, lastPosition)
                }
            }
        }
    }

    inner class BodyViewHolder(view: View) : BaseViewHolder(view) {
        private val bodyRecycler: RecyclerView = view.findViewById(R.id.rvBodyList)

        /**
         * A resolved notification always uses LIST_SELECTED; only otherwise does the place of the
         * row decide.
         */
        fun bindBodyList(position: Int) {
            val lastPosition = visibleItems.size - 1
            val view = getOverriddenViewType(position) ?: determineViewType(position, lastPosition)

            bindRecycler(position, view)
        }

        // -1 leaves the item decorations untouched
        private fun determineViewType(position: Int, lastPosition: Int): Int {
            return when (position) {
                1 -> ProtocolItemsAdapter.LIST_HEADER
                lastPosition -> ProtocolItemsAdapter.LIST_END
                else -> -1
            }
        }

        private fun getOverriddenViewType(position: Int): Int? {
            return if (visibleItems[position].details.isResolved)
                ProtocolItemsAdapter.LIST_SELECTED
            else
                null
        }

        /**
         * A new layout manager and a new nested adapter are set on every bind, so a reused holder
         * never keeps the previous notification's entries.
         */
        private fun bindRecycler(position: Int, view: Int) {
            bodyRecycler.layoutManager = LinearLayoutManager(itemView.context)
            bodyRecycler.adapter = ProtocolItemsAdapter(
                visibleItems[position].details.itens,
                view
            )
        }
    }
}

/*
 * Turns a list of loyalty contracts into a flat list of group headers and document rows, and binds
 * that list into an expandable list. Construction runs buildItems once and passes its result to
 * setItems, and the view holders then read entries from visibleItems by position.
 * onCreateViewHolder picks the header or body layout by view type, and onBindViewHolder hands each
 * holder its position. Clicks on a row or a header go back to the caller through the two
 * callbacks.
 */
package app.documents.loyalty.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColor
import androidx.core.graphics.drawable.DrawableCompat
import app.text.setSafeClickListener
import br.com.timbrasil.valrobex.R
import com.valrobex.network.feature.documents.model.domain.DocumentLoyaltyDomain

class LoyaltyDocumentsAdapter(
    context: Context,
    private val listContracts: List<DocumentLoyaltyDomain>,
    private val callbackClickItem: (name: String, documentText: String, url: String?) -> Unit,
    private val callbackClickExpand: (name: String) -> Unit,
    private val layoutHeader: Int,
    private val layoutBody: Int
) : ExpandableAdapter<LoyaltyDocumentsAdapter.HeaderItem>(context) {

    /**
     * Filled only by buildItems during init. The two flags below make sure each type's header is
     * added at most once, even when several contracts share that type.
     */
    private val items = mutableListOf<HeaderItem>()
    private var isFirstGroupAdded = false
    private var isSecondGroupAdded = false

    init {
        setItems(buildItems())
    }

    // Adds a group header only before the first contract of type "1" and of type "2"
    private fun buildItems(): List<HeaderItem> {
        // Example: contracts of types "1", "1", "2" give header(1), rows, rows, header(2), rows. A
        // contract of any other type adds rows but no header, so its rows fall under whichever
        // header came before them.
        listContracts.toMutableList().forEach { contract ->
            when {
                contract.typeIdDomain == "1" && !isFirstGroupAdded -> {
                    isFirstGroupAdded = true
                    addGroupHeader(contract)
                    addFileItems(contract)
                }
                contract.typeIdDomain == "2" && !isSecondGroupAdded -> {
                    isSecondGroupAdded = true
                    addGroupHeader(contract)
                    addFileItems(contract)
                }
                else -> addFileItems(contract)
            }
        }
        return items
    }

    private fun addGroupHeader(contract: DocumentLoyaltyDomain) {
        // If the contract has no type description, no header is added, but the caller has already
        // set its flag, so that type never gets a header.
        contract.typeDescriptionDomain?.let { groupName ->
            items.add(
                HeaderItem(
                    group = groupName
                )
            )
        }
    }

    private fun addFileItems(contract: DocumentLoyaltyDomain) {
        // A file is skipped when it is null, has no href, or its contract has no type description.
        // Each row's name is the contract's group description, not a name of its own.
        contract.filesDomain?.forEach { document ->
            val item = contract.typeDescriptionDomain?.let { groupName ->
                document?.hrefDomain?.let { url ->
                    HeaderItem(
                        name = groupName,
                        url = url
                    )
                }
            }
            item?.let { items.add(it) }
        }
    }

    /**
     * One class serves both kinds of entry. The constructor used sets the view type and fills only
     * that kind's fields, so getGroup returns null on rows, and getName and getUrl return null on
     * headers.
     */
    class HeaderItem : ExpandableAdapter.ExpandableItem {
        private var name: String? = null
        private var url: String? = null
        private var group: String? = null

        constructor(
            name: String,
            url: String
        ) : super(TYPE_ITEM) {
            this.name = name
            this.url = url
        }

        constructor(
            group: String
        ) : super(TYPE_HEADER) {
            this.group = group
        }

        fun getName() = name
        fun getUrl() = url
        fun getGroup() = group
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The casts hold because onCreateViewHolder builds the holder class that matches the same
        // view type.
        when (getItemViewType(position)) {
            TYPE_HEADER -> {
                val headerHolder = holder as LoyaltyHeaderViewHolder

                headerHolder.updateArrow(position)
            }

            TYPE_ITEM -> {
                val normalItem = holder as ItemViewHolder
                normalItem.bindItem(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any view type other than TYPE_HEADER gets a body holder.
        return if (viewType == TYPE_HEADER) {
            val headerView = inflateView(layoutHeader, parent)
            LoyaltyHeaderViewHolder(headerView)
        } else {
            val childView = inflateView(layoutBody, parent)
            ItemViewHolder(childView)
        }
    }

    inner class ItemViewHolder(
        view: View
    ) : ExpandableAdapter.BaseViewHolder(view) {

        private lateinit var nameDocumentText: String
        private lateinit var nameButtonText: String

        private val nameText: TextView = view.findViewById(R.id.tv_name_loyalty_meu_tim)
        val cardView: ConstraintLayout = view.findViewById(R.id.cd_loyalty_meu_tim)

        private val seeDocumentText: TextView = view.findViewById(R.id.tv_see_document_meu_tim)

        fun bindItem(position: Int) {
            nameDocumentText = visibleItems[position].getName() ?: ""
            // The label is read from the inflated button text, so the callback gets whatever the
            // layout shows.
            nameButtonText = seeDocumentText.text.toString()
            nameText.text = nameDocumentText

            // When clicked, the url is read from visibleItems at the position passed in at bind
            // time.
            cardView.setSafeClickListener {
                callbackClickItem.invoke(nameDocumentText, nameButtonText, visibleItems[position].getUrl())
            }
        }
    }

    inner class LoyaltyHeaderViewHolder(
        view: View
    ) : HeaderViewHolder2(
        view,
        view.findViewById(R.id.iv_arrow_loyalty_meu_tim),
        view.findViewById(R.id.cl_loyalty_item_header_meu_tim)
    ) {
        val headerText: TextView = view.findViewById(R.id.tv_header_loyalty_meu_tim)

        private lateinit var textHeader: String
        /**
         * Both colors are resolved once for each holder and reused on every bind.
         */
        private val backgroundColor = getColor(context, R.color.white)

        private val arrowColor = getColor(context, R.color.arrow_documentation)
        private val divider: View = headerLayout.findViewById<View>(R.id.line_header_documentation)

        override fun updateArrow(position: Int) {
            super.updateArrow(position)
            // Holders are recycled, so the style is applied again on every bind.
            applyHeaderStyle()
            textHeader = visibleItems[position].getGroup() ?: ""
            headerText.text = textHeader
            // A click first reports the group name to the caller, then passes the header row to
            // onHeaderClick.
            headerLayout.setOnClickListener {
                callbackClickExpand.invoke(textHeader)
                onHeaderClick(itemView)
            }
        }

        private fun applyHeaderStyle() {
            divider.visibility = View.VISIBLE
            DrawableCompat.setTint(arrowImage.drawable, arrowColor)

            headerLayout.setBackgroundColor(backgroundColor)
        }
    }

    companion object {
        /**
         * These view type ids keep headers and rows apart, so the two values must stay different.
         */
        private const val TYPE_HEADER = 1000
        private const val TYPE_ITEM = 1001
    }
}

/*
 * Builds a flat list of loyalty document rows and hands it to ExpandableAdapter through setItems
 * during construction. The list has at most one header for type id "1" and one for type id "2".
 * Header rows use layoutHeader and a DocumentHeaderViewHolder; clicking one reports the group text
 * and toggles expansion. Document rows use layoutBody and a BodyViewHolder that reports a click on
 * its card. Both holders read the base class's visibleItems by position.
 */
package app.plan.expandable

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.client.core.R
import app.mobile.core.common.utils.setOnClick

import com.valrobex.network.feature.documents.model.domain.DocumentLoyaltyDomain

internal class LoyaltyAdapter(
    context: Context,
    val listContracts: List<DocumentLoyaltyDomain>,
    private val callbackClickItem: (name: String, anotherName: String, url: String?) -> Unit,
    private val callbackClickExpand: (text: String) -> Unit,
    private val layoutHeader: Int,
    private val layoutBody: Int
) : ExpandableAdapter<LoyaltyAdapter.ListItem>(context) {
    /**
     * These flags are never reset, so each of the two type ids gets a header at most once, even
     * when its contracts are not next to each other.
     */
    private var hasTypeOneHeader = false
    private var hasTypeTwoHeader = false
    private val items2 = mutableListOf<ListItem>()

    /**
     * This runs after the property initializers above, so items2 and the flags already exist when
     * buildItems fills them.
     */
    init {
        setItems(buildItems())
    }

    private fun buildItems(): MutableList<ListItem> {
        val contractsAux = mutableListOf<DocumentLoyaltyDomain>()
        contractsAux.addAll(listContracts)

        // Example: type ids 1, 2, 1 give header 1 and the first contract's files, then header 2
        // and the second contract's files, then the third contract's files with no new header. A
        // contract with any other type id only adds files.
        contractsAux.forEach {
            when {
                it.typeIdDomain == "1" && !hasTypeOneHeader -> {
                    hasTypeOneHeader = true
                    addHeader(it)
                    addFiles(it)
                }

                it.typeIdDomain == "2" && !hasTypeTwoHeader -> {
                    hasTypeTwoHeader = true
                    addHeader(it)
                    addFiles(it)
                }

                else -> addFiles(it)
            }
        }
        return items2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // 1000 is the view type that ListItem's group constructor passes to its base; every other
        // type gets a body row.
        val view: ItemViewHolder = if (viewType == 1000) {
            val view: View = inflateItem(layoutHeader, parent)
            DocumentHeaderViewHolder(view)
        } else {
            val view = inflateItem(layoutBody, parent)
            BodyViewHolder(view)
        }
        return view
    }

    override fun onBindViewHolder(holder: ExpandableAdapter<*>.ItemViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1000 ->
                (holder as DocumentHeaderViewHolder).updateArrow(position)
            1001 ->
                (holder as BodyViewHolder).bindBody(position)
        }
    }

    /**
     * The caller sets the flag before this runs, so a contract with a null type description leaves
     * its type with no header.
     */
    private fun addHeader(contract: DocumentLoyaltyDomain) {
        contract.typeDescriptionDomain?.let { typeDescription ->
            val item = ListItem(typeDescription)
            items2.add(item)
        }
    }

    /**
     * A file becomes a row only when the contract has a type description and the file has an href.
     * The row's name is the contract's type description, not a name for each file.
     */
    private fun addFiles(contract: DocumentLoyaltyDomain) {
        contract.filesDomain?.forEach {
            contract.typeDescriptionDomain?.let { typeDescription ->
                val item = it?.hrefDomain?.let { href ->
                    ListItem(typeDescription, href)
                }
                item?.let { listItem -> items2.add(listItem) }
            }
        }
    }

    // View type 1000 marks a group header, 1001 a document row.
    class ListItem : Item2 {
        var name: String? = null
        var url: String? = null
        var group: String? = null

        constructor(name: String, url: String) : super(1001) {
            this.name = name
            this.url = url
        }

        constructor(group: String) : super(1000) {
            this.group = group
        }
    }


    inner class DocumentHeaderViewHolder(view: View) :
        ArrowViewHolder(view, view.findViewById(R.id.iv_arrow_loyalty)) {
        private val headerText: TextView = view.findViewById(R.id.tv_header_loyalty)
        private val headerLayout: ConstraintLayout = view.findViewById(R.id.cl_loyalty_item_header)
        lateinit var textHeader: String

        override fun updateArrow(position: Int) {
            super.updateArrow(position)
            // The listener is replaced on every bind, so it reports the group at the current
            // position. A null group is sent as an empty string.
            textHeader = visibleItems[position].group ?: ""
            headerText.text = visibleItems[position].group

            headerLayout.setOnClickListener {
                callbackClickExpand(textHeader)
                onToggleClick()
            }
        }
    }

    inner class BodyViewHolder(view: View) : ItemViewHolder(view) {
        private val nameText: TextView = view.findViewById(R.id.tv_name_loyalty)
        private val cardLayout: ConstraintLayout = view.findViewById(R.id.cd_loyalty)
        private val seeButton: TextView = view.findViewById(R.id.tv_see_loyalty_digital)
        private lateinit var nameButtonText: String
        private lateinit var nameDocumentText: String

        fun bindBody(position: Int) {
            nameDocumentText = visibleItems[position].name ?: ""
            // The label comes from the text the layout gives the see button, not from the item.
            nameButtonText = seeButton.text.toString()
            nameText.text = nameDocumentText
            // Name, button label and URL are captured at bind.
            val url = visibleItems[position].url
            cardLayout.setOnClick { callbackClickItem.invoke(nameDocumentText, nameButtonText, url) }
        }
    }

    companion object
}

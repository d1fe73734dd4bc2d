/*
 * An expandable documentation panel that inflates its own layout and switches between loading,
 * content, empty and error states by setting which child views are visible. setupDocuments fills
 * two separate RecyclerViews, one for product documents and one for loyalty documents, and both
 * adapters get the same AnalyticsTracker. That tracker must be set through setupListener before
 * any documents are shown, because both adapters read it. The header arrow is animated to follow
 * the expanded flag, which only showLoading and collapse change.
 */
package com.valrobex.feature.myplan.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.timbrasil.valrobex.R
import com.valrobex.network.feature.documents.model.domain.DocumentDomain
import com.valrobex.network.feature.documents.model.domain.DocumentLoyaltyDomain
import com.valrobex.network.feature.documents.model.domain.ProductDocumentDomain
import app.documents.contract.AnalyticsTracker
import app.documents.loyalty.adapter.LoyaltyDocumentsAdapter
import documentation.widget.DocumentationAdapter

class DocumentationWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Each view is looked up lazily on first use, which comes after init has inflated the layout
     * into this view. The arrow, progress bar and empty text are searched inside the header rather
     * than the whole widget.
     */
    private val headerDocumentation by lazy { findViewById<ConstraintLayout>(R.id.header_documentation) }
    private val tvDocumentation by lazy { findViewById<AppCompatTextView>(R.id.tv_header_documentation) }
    private val ivExpandableArrow by lazy { headerDocumentation.findViewById<ImageView>(R.id.iv_item_expandable_arrow) }
    private val pbLoadingDocumentation by lazy { headerDocumentation.findViewById<ProgressBar>(R.id.pb_loading_documentation) }
    private val tvDocumentationEmpty by lazy { headerDocumentation.findViewById<TextView>(R.id.tv_documentation_empty) }
    private val rvListDocumentation by lazy { findViewById<RecyclerView>(R.id.rv_list_documentation_valrobex) }
    private val rvListLoyaltyDocumentation by lazy { findViewById<RecyclerView>(R.id.rv_list_loyalty_documentation_valrobex) }
    private val includeError4xx by lazy { findViewById<ConstraintLayout>(R.id.include_error_4xx) }
    private val subtitleReload by lazy { includeError4xx.findViewById<AppCompatTextView>(R.id.subtitle_reload) }
    private val includeError5xx by lazy { findViewById<ConstraintLayout>(R.id.include_error_5xx) }

    /**
     * This is lateinit, so reading it before setupListener runs throws
     * UninitializedPropertyAccessException. For that reason setupListener must come before
     * setupDocuments.
     */
    private lateinit var documentationListener: AnalyticsTracker
    var adapter: DocumentationAdapter? = null

    /**
     * showLoading sets this to true and collapse sets it to false; showContent, showEmpty and
     * showError leave it unchanged.
     */
    var expanded = false

    init {
        inflate(context, R.layout.layout_documentation_widget, this)
    }

    fun resetArrow(){
        // rotation sets an absolute angle, so repeated calls stay at 0 degrees instead of adding
        // up. The 150 ms duration matches flipArrow.
        ivExpandableArrow.animate().setDuration(150).rotation(0f)
    }

    fun flipArrow(){
        ivExpandableArrow.animate().setDuration(150).rotation(-180f)
    }

    /**
     * Hides every body view and turns the arrow back to 0 degrees. The header container is not
     * touched, so the panel can still be opened again.
     */
    fun collapse(){
        expanded = false
        ivExpandableArrow.visibility = View.VISIBLE
        pbLoadingDocumentation.visibility = View.GONE
        rvListDocumentation.visibility = View.GONE
        rvListLoyaltyDocumentation.visibility = View.GONE
        includeError4xx.visibility = View.GONE
        includeError5xx.visibility = View.GONE
        tvDocumentationEmpty.visibility = View.GONE
        resetArrow()
    }

    fun isExpanded(): Boolean{
        return expanded
    }

    fun showProductDocuments(documentDomainList: List<ProductDocumentDomain>) {
        rvListDocumentation.let {
            // A new layout manager and adapter are built on every call, so a new list replaces the
            // previous one instead of being added to it.
            it.layoutManager = LinearLayoutManager(rvListDocumentation.context, LinearLayoutManager.VERTICAL, false)
            val adapter = DocumentationAdapter(it.context, documentDomainList, documentationListener)
            it.adapter = adapter
        }
    }

    fun showLoyaltyDocuments(documentDomainLoyaltyList: List<DocumentLoyaltyDomain>){
        rvListLoyaltyDocumentation.let {
            it.layoutManager =
                LinearLayoutManager(rvListLoyaltyDocumentation.context, LinearLayoutManager.VERTICAL, false)
            val adapter = LoyaltyDocumentsAdapter(
                context = it.context,
                listContracts = documentDomainLoyaltyList,
                callbackClickItem = documentationListener::onClickLoyalty,
                callbackClickExpand = documentationListener::onClickExpandLoyalty,
                layoutHeader = R.layout.item_header_document_valrobex,
                layoutBody = R.layout.item_document_valrobex)
            adapter.setMode(MODE_LIST_DOCUMENT_LOYALTY_INPUT)
            it.adapter = adapter
        }
    }

    /**
     * Marks the panel expanded and flips the arrow even though the arrow is hidden while the
     * spinner shows. showContent or showError then make the arrow visible again, already pointing
     * at -180 degrees.
     */
    fun showLoading() {
        expanded = true
        pbLoadingDocumentation.visibility = View.VISIBLE
        ivExpandableArrow.visibility = View.GONE
        rvListDocumentation.visibility = View.GONE
        rvListLoyaltyDocumentation.visibility = View.GONE
        includeError4xx.visibility = View.GONE
        includeError5xx.visibility = View.GONE
        tvDocumentationEmpty.visibility = View.GONE
        flipArrow()
    }

    /**
     * Both lists are made visible even when setupDocuments then gets null for one of them. In that
     * case that RecyclerView keeps its earlier adapter, or has none.
     */
    fun showContent() {
        ivExpandableArrow.visibility = View.VISIBLE
        rvListDocumentation.visibility = View.VISIBLE
        rvListLoyaltyDocumentation.visibility = View.VISIBLE
        pbLoadingDocumentation.visibility = View.GONE
        includeError4xx.visibility = View.GONE
        includeError5xx.visibility = View.GONE
        tvDocumentationEmpty.visibility = View.GONE
    }

    fun setupDocuments(documents: DocumentDomain) {
        showContent()
        // A null list skips its setup, while an empty list still creates an adapter with zero
        // items.
        documents.productDocumentsDomainList?.let {
            showProductDocuments(it)
        }
        // Both loyaltyContractsDomain and its documentLoyaltyDomain must be non-null for the
        // loyalty list to be built.
        documents.loyaltyContractsDomain?.documentLoyaltyDomain?.let {
            showLoyaltyDocuments(it)
        }
    }

    fun setupListener(listener: AnalyticsTracker) {
        documentationListener = listener
        bindClickListeners()
    }

    /**
     * setupListener calls this, and calling it again just replaces the two click listeners. A
     * header click passes the header's current text to trackError.
     */
    fun bindClickListeners() {
        headerDocumentation.setOnClickListener {
            documentationListener.trackError(tvDocumentation.text.toString())
        }
        subtitleReload.setOnClickListener {
            documentationListener.trackDismiss()
        }
    }

    /**
     * Unlike showError, this hides the arrow, so the empty message stands alone in the header.
     */
    fun showEmpty() {
        tvDocumentationEmpty.visibility = View.VISIBLE
        ivExpandableArrow.visibility = View.GONE
        pbLoadingDocumentation.visibility = View.GONE
        rvListDocumentation.visibility = View.GONE
        rvListLoyaltyDocumentation.visibility = View.GONE
        includeError4xx.visibility = View.GONE
        includeError5xx.visibility = View.GONE
    }

    /**
     * Example: a false is4xx makes includeError5xx visible, hides the lists, spinner and empty
     * text, and shows the arrow.
     */
    fun showError(is4xx: Boolean) {
        if(is4xx) {
            includeError4xx.visibility = View.VISIBLE
        } else {
            includeError5xx.visibility = View.VISIBLE
        }
        ivExpandableArrow.visibility = View.VISIBLE
        pbLoadingDocumentation.visibility = View.GONE
        rvListDocumentation.visibility = View.GONE
        rvListLoyaltyDocumentation.visibility = View.GONE
        tvDocumentationEmpty.visibility = View.GONE
    }

    companion object {
        private const val MODE_LIST_DOCUMENT_LOYALTY_INPUT: Int = 1
    }
}

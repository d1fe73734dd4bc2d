/*
 * Declares what a FAQ screen must render: sections, empty and error states, search results or no
 * results, and quick filter labels.
 */
package app.faq.contract

import com.lanlevio.module.data.model.faq.Item
import com.lanlevio.module.data.model.faq.Section

import app.injection.PresenterView

interface FaqView : PresenterView {

    fun showSections(sections: List<Section>)
    fun showEmptyState()
    fun showError()
    fun showSearchResults(results: ArrayList<Item>, question: String)
    fun showNoResults(results: ArrayList<Item>, question: String, isBlank: Boolean)
    fun showQuickFilters(filters: ArrayList<String>, todosFilter: String)
}

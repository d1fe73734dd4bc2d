package com.valrobex.feature.faq.feature.search.presentation.view.ui.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import app.faq.DrawableIds
import app.faq.FaqLayoutIds
import app.faq.adapter2.FaqItemListener
import app.faq.adapter2.FaqSearchAdapter
import app.faq.binding.FaqSearchBinding
import app.faq.detail.viewmodel.FaqDetailViewModel
import app.faq.di2.FaqKoinModules
import app.faq.StringIds
import com.valrobex.essential.core.ui.BindingActivity
import com.valrobex.network.feature.faq.detail.model.entity.FaqDetailEntityItem
import com.valrobex.network.feature.faq.search.model.domain.FaqSearchDomain
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Written from its callers (FaqNavigatorImpl.openSearch, FaqDetailActivity): lists the questions of
 * one topic that matched the search, opens the tapped one's answer. Back returns RESULT_CANCELED,
 * on which FaqDetailActivity restores its list.
 */
class FaqSearchActivity : BindingActivity<FaqSearchBinding>(), FaqItemListener {

    private val searchData by lazy {
        intent.getParcelableExtra<FaqSearchDomain>(FAQ_SEARCH_DATA_KEY)
    }
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<FaqDetailViewModel>()
    }

    override fun getLayoutId() = FaqLayoutIds.activity_faq_search

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FaqKoinModules.loadModules()
        binding.faqSearchToolbar.navigationIcon =
            ContextCompat.getDrawable(this, DrawableIds.ic_arrow_back_white_toolbar)
        binding.faqSearchToolbar.setNavigationOnClickListener { finish() }
        searchData?.let { showResults(it) }
    }

    private fun showResults(data: FaqSearchDomain) {
        binding.toolbarTitle.text = data.topicName
        binding.searchQuery = getString(StringIds.faq_search_info_label)
        binding.searchText = data.searchedText
        binding.searchList.adapter = FaqSearchAdapter(this, data.topicName).apply {
            submitList(data.searchResultList)
        }
    }

    override fun onItemSelected(faqItem: FaqDetailEntityItem) {
        viewModel.openAnswer(this, faqItem)
    }

    companion object {
        private const val FAQ_SEARCH_DATA_KEY = "FAQ_SEARCH_DATA_KEY"
    }
}

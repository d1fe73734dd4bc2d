package com.valrobex.feature.faq.feature.home.presentation.view.ui.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import app.core.util.observeAll
import app.faq.DrawableIds
import app.faq.FaqLayoutIds
import app.faq.binding.FaqHomeBinding
import app.faq.detail.di2.FaqModuleLoader
import app.feedback.setVisibleOrGone
import com.valrobex.essential.core.ui.BindingActivity
import faq.home.ui.adapter.FaqTopicsAdapter
import faq.home.viewmodel.FaqHomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Written from the FAQ home pieces that wait on it (FaqHomeBinding, FaqHomeViewModel, FaqTopicsAdapter,
 * FaqModuleLoader): lists the FAQ topics, filters them by the search field and opens a topic's questions.
 */
class FaqHomeActivity : BindingActivity<FaqHomeBinding>() {

    private val viewModel: FaqHomeViewModel by viewModel()
    private val adapter by lazy {
        FaqTopicsAdapter { topic -> viewModel.openDetail(this, topic.field_faq_name, viewModel.dropDownMap) }
    }

    override fun getLayoutId() = FaqLayoutIds.activity_faq_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FaqModuleLoader.loadModules()
        binding.faqHomeToolbar.navigationIcon =
            ContextCompat.getDrawable(this, DrawableIds.ic_arrow_back_white_toolbar)
        binding.faqHomeToolbar.setNavigationOnClickListener { finish() }
        binding.faqHomeRecycleview.adapter = adapter
        binding.faqHomeSearchView?.faqSearchView?.doAfterTextChanged { viewModel.filterTopics(it?.toString()) }
        binding.faqHomeErrorState?.tvFaqTryAgain?.setOnClickListener { viewModel.fetchTopics() }
        viewModel.topicsLiveData.observeAll(this,
            onSuccess = { topics ->
                binding.faqHomeErrorState?.root?.setVisibleOrGone(false)
                binding.faqHomeEmptyState?.root?.setVisibleOrGone(topics.isEmpty())
                adapter.submitList(topics)
            },
            onError = { binding.faqHomeErrorState?.root?.setVisibleOrGone(true) },
            loading = { isVisible -> binding.faqHomeLoading.setVisibleOrGone(isVisible) }
        )
        viewModel.fetchTopics()
    }
}

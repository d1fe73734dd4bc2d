/*
 * Shows the FAQ questions of one category, lets the user switch category through a dropdown, and
 * searches within the category. onCreate reads a category key and a key-to-id map from the intent,
 * builds the spinner from that map and asks the view model for the questions under the mapped id.
 * The view model's results then drive the list, error and loading views. Search text of three or
 * more characters goes to the view model; non-empty hits open a search screen, and a cancelled
 * return restores the cached list in search mode.
 */
package com.valrobex.feature.faq.feature.detail.presentation.view.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.core.content.ContextCompat
import app.feedback.setVisibleOrGone
import app.core.util.observeAll
import app.session.CustomerSession
import app.text.setClickableSpan
import app.text.setVisible
import app.faq.ColorResources
import app.faq.DrawableIds
import app.faq.FaqLayoutIds
import app.faq.ResourceIds
import app.faq.StringIds
import app.faq.binding.FaqDetailBinding
import app.faq.detail.di.ModuleLoader
import app.faq.detail.adapter.FaqDetailAdapter
import app.faq.detail.viewmodel.FaqDetailViewModel
import app.faq.tracking.events.FaqEventTracker
import app.faq.tracking.screen.FaqScreenTracker
import com.valrobex.essential.core.ui.BindingActivity
import com.valrobex.essential.core.widget.spinner.TimSpinner
import com.valrobex.network.feature.faq.detail.model.entity.FaqDetailEntityItem
import com.valrobex.network.feature.faq.search.model.domain.FaqSearchDomain
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class FaqDetailActivity : BindingActivity<FaqDetailBinding>(), AdapterView.OnItemSelectedListener {

    /**
     * Category key from the intent; it is passed through getDropDownValue to get the id to fetch,
     * and it preselects the spinner entry whose text equals it.
     */
    private var detailId: String = ""
    /**
     * Map from the intent whose keys are the texts the spinner shows and whose values are the ids
     * sent to the view model; assigned in onCreate before any read.
     */
    private lateinit var dropDownList: HashMap<*, *>
    /**
     * Tapping a question row goes to openAnswer.
     */
    private val adapter by lazy { FaqDetailAdapter { openAnswer(it) } }
    private val viewModel: FaqDetailViewModel by viewModel()
    private val eventTracker by lazy { FaqEventTracker(this) }
    private val screenTracker by lazy { FaqScreenTracker(this) }

    override fun getLayoutId(): Int = FaqLayoutIds.activity_faq_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the first read of the lazily resolved viewModel, which happens inside
        // setupDropDown.
        ModuleLoader.loadModules()
        detailId = intent.getStringExtra(DETAIL_ID).toString()
        // The extra must be a HashMap; the cast fails otherwise.
        dropDownList = intent.getSerializableExtra(DROPDOWN_LIST) as HashMap<*, *>

        setupToolbarAndClicks()
        setupRecycler()
        setupDropDown(dropDownList, detailId)
        // Maps the key to its id before fetching, e.g. with map {"Billing" to "12"} and detailId
        // "Billing", id "12" is requested.
        fetchDetail(getDropDownValue(detailId))
        // Observers are attached after the first request; the latest posted result is still
        // delivered to them.
        observeViewModel()
    }

    private fun setupToolbarAndClicks() {
        applyToolbarColor()
        binding.faqDetailToolbar.navigationIcon =
            ContextCompat.getDrawable(this, DrawableIds.ic_arrow_back_white_toolbar)
        binding.faqDetailToolbar.setNavigationOnClickListener { finish() }

        binding.ivSearch.setOnClickListener {
            setSearchMode(true)
        }

        binding.ivClose.setOnClickListener {
            setSearchMode(false)
            // Restores the list already held by the view model instead of requesting it again.
            showDetails(viewModel.details)
            binding.textInputSearchView.faqSearchView.setText("")
        }

        binding.faqDetailErrorState.tvFaqTryAgain.apply {
            setClickableSpan(
                getString(StringIds.faq_error_try_again),
                ColorResources.colorDarkishBlue
            ) {
                // Retry always refetches the category from the intent, not the one currently
                // chosen in the spinner.
                fetchDetail(getDropDownValue(detailId))
            }
        }

        binding.textInputSearchView.faqSearchView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) performSearch()
            // Returning false leaves the action unconsumed, so the keyboard keeps its default
            // handling.
            false
        }

        binding.textInputSearchView.faqSearchIconView.setOnClickListener {
            performSearch()
        }
    }

    // Black plan and family customers get the dark toolbar
    private fun applyToolbarColor() {
        if (CustomerSession.getPlanName() != BLACK_PLAN && CustomerSession.getCoreDomain()?.isFamily != true) {
            binding.faqDetailToolbar.setBackgroundResource(ColorResources.colorDarkishBlue)
        } else {
            binding.faqDetailToolbar.setBackgroundResource(ColorResources.colorTimBlack)
        }
    }

    /**
     * The selected text is a key of dropDownList; it is mapped to its id for the fetch, shown on
     * the label and sent to both trackers.
     */
    override fun onItemSelected(parentView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectedValue = parentView?.selectedItem.toString()
        fetchDetail(getDropDownValue(selectedValue))
        binding.dropDownList.tvSpinnerLabel.text = selectedValue
        eventTracker.trackMenuSelection(selectedValue)
        screenTracker.trackMenuItem(selectedValue)
    }

    override fun onNothingSelected(p0: AdapterView<*>?) = Unit

    private fun setupRecycler() {
        binding.faqDetailRecycler.adapter = adapter
    }

    @Suppress("NullableToStringCall")
    private fun setupDropDown(dropDownList: HashMap<*, *>, key: String) {
        setupSpinner(viewModel.getDropDownValues(dropDownList, key))
        setupSpinnerListener()
        setupSpinnerClick(key)
    }

    private fun setupSpinner(values: List<String>) {
        binding.dropDownList.faqDetailSpinner.apply {
            adapter = ArrayAdapter<String>(
                this@FaqDetailActivity,
                FaqLayoutIds.faq_detail_spinner_open_dropdown_item,
                ResourceIds.tvSpinnerItem,
                values
            ).apply {
                setDropDownViewResource(FaqLayoutIds.faq_detail_spinner_open_dropdown_item)
            }

            // If no entry equals detailId, the spinner keeps its first item.
            values.forEachIndexed { index, value ->
                if (detailId == value) setSelection(index)
            }
        }
    }

    /**
     * The spinner stays hidden except while open: tapping the label row shows and opens it, and
     * the close callback set in setupSpinnerListener hides it again.
     */
    private fun setupSpinnerClick(key: String) {
        binding.dropDownList.tvSpinnerLabel.text = key
        binding.dropDownList.llSpinnerFaq.setOnClickListener {
            binding.dropDownList.faqDetailSpinner.setVisible(true)
            binding.dropDownList.faqDetailSpinner.performClick()
        }
    }

    private fun setupSpinnerListener() {
        binding.dropDownList.faqDetailSpinner.apply {
            onItemSelectedListener = this@FaqDetailActivity
            setSpinnerEventsListener(object : TimSpinner.SpinnerEventsListener {
                override fun onSpinnerOpened(spinner: Spinner) = Unit
                override fun onSpinnerClosed(spinner: Spinner) {
                    binding.dropDownList.faqDetailSpinner.setVisible(false)
                }
            })
        }
    }

    @Suppress("NullableToStringCall")
    private fun getDropDownValue(key: String): String = dropDownList[key] as String

    /**
     * Hides only the list; the dropdown and the error view keep their current visibility.
     */
    private fun showEmptyState() {
        binding.faqDetailEmptyState.root.setVisibleOrGone(true)
        binding.faqDetailRecycler.setVisibleOrGone(false)
    }

    /**
     * Packs the current category text, the trimmed query and a copy of the hits; REQUEST_CODE
     * brings the outcome back to onActivityResult.
     */
    private fun openSearchWith(response: List<FaqDetailEntityItem>) {
        val searchDomain = FaqSearchDomain(
            binding.dropDownList.faqDetailSpinner.selectedItem.toString(),
            binding.textInputSearchView.faqSearchView.text.toString().trim(),
            ArrayList(response)
        )
        viewModel.openSearch(this, searchDomain, REQUEST_CODE)
    }

    private fun performSearch() {
        val query = binding.textInputSearchView.faqSearchView.text.toString().trim()
        // Shorter queries are ignored, e.g. "  ab " trims to "ab", length 2, and nothing is sent.
        if (query.length >= 3) {
            viewModel.fetchDetailsSearch(query)
        }
    }

    private fun openAnswer(domain: FaqDetailEntityItem) {
        val currentCategory = binding.dropDownList.faqDetailSpinner.selectedItem.toString()
        eventTracker.trackQuestion(currentCategory, domain.field_digitalfaqdetail_question)
        screenTracker.trackQuestion(currentCategory, domain.field_digitalfaqdetail_question)
        viewModel.openAnswer(this, domain)
    }

    private fun setListVisible(visible: Boolean) {
        binding.dropDownList.root.setVisibleOrGone(visible)
        binding.ivSearch.setVisibleOrGone(visible)
    }

    private fun fetchDetail(idForMenu: String) {
        viewModel.fetchDetailsId(idForMenu)
    }

    /**
     * Clears any error or empty state and brings back the dropdown and search icon before handing
     * the list to the adapter.
     */
    private fun showDetails(domainList: List<FaqDetailEntityItem>) {
        binding.faqDetailErrorState.root.setVisibleOrGone(false)
        binding.faqDetailEmptyState.root.setVisibleOrGone(false)
        binding.faqDetailRecycler.setVisibleOrGone(true)
        setListVisible(true)
        adapter.submitList(domainList)
    }

    private fun observeViewModel() {
        // On error the dropdown and search icon are hidden, leaving the error view and its retry
        // link.
        viewModel.results.observeAll(this,
            onSuccess = { domainList -> showDetails(domainList) },
            onError = {
                binding.faqDetailErrorState.root.setVisibleOrGone(true)
                setListVisible(false)
            },
            loading = { isVisible -> binding.faqDetailLoading.setVisibleOrGone(isVisible) }
        )

        // Search failures are only logged and the search request shows no loading indicator.
        viewModel.searchResults.observeAll(this,
            onSuccess = { searchList ->
                if (searchList.isNotEmpty()) openSearchWith(searchList)
                else showEmptyState()
            },
            onError = { Timber.d(it) },
            loading = { }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a cancelled return is handled, whatever the request code; the list is restored and
        // search mode reopens with an empty field.
        if(resultCode == Activity.RESULT_CANCELED) {
            showDetails(viewModel.details)
            binding.textInputSearchView.faqSearchView.setText("")
            setSearchMode(true)
        }
    }

    // Switches between the category dropdown and the search field
    private fun setSearchMode(enabled: Boolean) {
        binding.dropDownList.llSpinnerFaq.visibility = if (enabled) View.INVISIBLE else View.VISIBLE
        binding.ivSearch.visibility = if (enabled) View.INVISIBLE else View.VISIBLE
        binding.textInputSearchView.root.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
        binding.ivClose.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        /**
         * Intent keys that callers must fill: a category key, and a serializable HashMap that
         * contains that key.
         */
        const val DETAIL_ID = "DETAIL_ID"
        const val DROPDOWN_LIST = "DROPDOWN_LIST"
        private const val REQUEST_CODE = 1
        private const val BLACK_PLAN = "black"
    }
}

/*
 * Runs a searchable FAQ screen where a free-text field and a row of quick-filter keyword chips
 * both feed applyFilter, which hands the loaded sections, a query string and the isSearch flag to
 * the presenter's searchFaq. Results return through the FaqView callbacks: showSections stores
 * sections, requests quick filters and runs an empty search, showQuickFilters fills the chip
 * adapter, and showSearchResults and showNoResults choose which of list, filter card, title and
 * subtitle are visible. The isSearch flag separates keyword mode (true) from typed-text mode
 * (false). The selectedKeyword list is shared with the chip adapter, so chip highlighting follows
 * every change to it.
 */
package com.lanlevio.module.faq.secondmenu.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources2.DrawableIds
import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import app.faq.contract.FaqView
import app.faq.filter.FaqFilterAdapter
import app.faq.presenter2.FaqPresenter
import com.google.android.flexbox.FlexboxLayoutManager
import com.lanlevio.module.data.model.faq.Item
import com.lanlevio.module.data.model.faq.Section
import com.lanlevio.module.shared.base.BaseActivity
import com.lanlevio.module.shared.base.BaseRecyclerAdapter
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.StringUtil
import com.lanlevio.module.shared.util.UIUtil
import com.lanlevio.module.shared.util.uicomponent.faq.CustomQuestionAdapter
import java.util.Locale

/**
 * Serves both as the presenter's view and as the click listener for the question and keyword
 * adapters; the first onItemClick tells the two apart by view holder type.
 */
class FaqActivity : BaseActivity(), FaqView, BaseRecyclerAdapter.OnItemClickListener {

    lateinit var toolbar: Toolbar

    lateinit var toolbarTitle: TextView
    lateinit var loading: ProgressBar
    lateinit var errorView: View
    lateinit var emptyCard: ConstraintLayout
    lateinit var customFaqList: RecyclerView
    lateinit var searchBox: ConstraintLayout
    lateinit var filterCard: ConstraintLayout
    lateinit var rvKeywords: RecyclerView
    lateinit var searchField: EditText
    lateinit var searchTitle: TextView
    lateinit var faqSubtitle: TextView
    lateinit var faqPresenter: FaqPresenter
    /**
     * Set to true only by a keyword click; submitSearch and any non-empty typed text reset it to
     * false.
     */
    private var isSearch: Boolean = false
    /**
     * Key of the "all" chip, null until showQuickFilters runs; the "all" branch in onItemClick and
     * the keyword-mode path in applyFilter dereference it with !!.
     */
    private var faqAll : String? = null

    private val keywordAdapter: FaqFilterAdapter =
        FaqFilterAdapter()
    /**
     * This same list object is assigned to keywordAdapter.selectedKeywords, so changes made here
     * show on the chips after notifyDataSetChanged.
     */
    private val selectedKeyword: ArrayList<String> = arrayListOf()
    /**
     * Grows through addAll in showSections and is never cleared here, so a second successful load
     * appends to the sections already held.
     */
    private val sectionList: ArrayList<Section> = arrayListOf()
    /**
     * Mirrors the list given to the keyword adapter so a clicked chip position maps back to its
     * keyword string.
     */
    private val keywordsArr: ArrayList<String> = arrayListOf()
    private val customQuestionAdapter: CustomQuestionAdapter =
        CustomQuestionAdapter()
    /**
     * Items currently shown; question-click positions index into it, and both result callbacks
     * replace its contents.
     */
    private val faqList: ArrayList<Item> = arrayListOf()

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Views must be bound before init runs, because init touches the toolbar, spinner and search
     * field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.frag_faq)
        initViews()
        setPresenter()
        init()
    }

    private fun initViews() {
        toolbar = findViewById(ViewIds.tb_header)
        toolbarTitle = findViewById(ViewIds.tv_header_title)
        loading = findViewById(ViewIds.frag_faq_loading)
        errorView = findViewById(ViewIds.frag_faq_error)
        emptyCard = findViewById(ViewIds.include_faq_null)
        customFaqList = findViewById(ViewIds.rv_faq_component)
        searchBox = findViewById(ViewIds.include_search_box)
        filterCard = findViewById(ViewIds.include_faq_filter_card)
        rvKeywords = findViewById(ViewIds.rv_faq_filter_card)
        searchField = findViewById(ViewIds.ed_search_field)
        searchTitle = findViewById(ViewIds.tv_faq_title)
        faqSubtitle = findViewById(ViewIds.tv_faq_subtitle)
    }

    private fun init() {
        initToolbar()
        // The spinner stays visible until showSections, showEmptyState or showError hides it.
        showLoading()
        faqPresenter.fetchFaqList()
        setupSearchTextWatcher()
        setupSearchKeyListener()
        setupClickListeners()
    }

    private fun initToolbar() {
        toolbarTitle.text = resources.getString(StringResourceIds.faq_title)
        toolbar.navigationIcon = ContextCompat.getDrawable(this, DrawableIds.icn_back_arrow)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * The error view and the empty card are both clickable retry targets that fetch the list
     * again.
     */
    private fun setupClickListeners() {
        findViewById<View>(ViewIds.frag_faq_error)
            .setOnClickListener { reloadAfterError() }
        findViewById<ImageButton>(ViewIds.ib_search_button)
            .setOnClickListener { submitSearch() }
        findViewById<View>(ViewIds.include_faq_null).setOnClickListener { reloadData() }
    }

    /**
     * Retry path for showEmptyState, which is the callback that shows errorView.
     */
    private fun reloadAfterError() {
        hideErrorView()
        showLoading()
        faqPresenter.fetchFaqList()
    }

    /**
     * Retry path for showError, which is the callback that shows emptyCard.
     */
    private fun reloadData() {
        hideEmptyCard()
        showLoading()
        faqPresenter.fetchFaqList()
    }

    private fun setupSearchKeyListener() {
        // Checking ACTION_DOWN keeps one Enter press from submitting twice (down and up);
        // returning false leaves the key to the EditText as well.
        searchField.setOnKeyListener { _, _, event ->
            if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                submitSearch()
            }
            false
        }
    }

    /**
     * A typed search always runs in text mode, so applyFilter uses the field text and resets the
     * chip selection to "all".
     */
    private fun submitSearch() {
        isSearch = false
        applyFilter(searchField.text.toString())
        UIUtil.hideKeyboard(this, searchField)
    }

    override fun onClickError(viewHolder: RecyclerView.ViewHolder) {
    }

    override fun onItemClick(viewHolder: RecyclerView.ViewHolder, selectedPosition: Int) {
        when (viewHolder) {
            is CustomQuestionAdapter.CustomQuestionViewHolder -> {
                // Throws if the tapped item has a null question.
                val question = faqList[selectedPosition].question!!
                // The tap is tracked only for a profile that is both family and master.
                if (ProfileManagerFamily.isFamily && ProfileManagerFamily.isMaster) {
                    faqPresenter.trackFaqSearch(selectedKeyword, question)
                }
            }
            is FaqFilterAdapter.FilterViewHolder -> {
                val keyword = keywordsArr[selectedPosition]
                isSearch = true
                // If the field held text, clearing it fires afterTextChanged, which runs
                // applyFilter once with the previous selection before the toggle below.
                searchField.text.clear()
                // Choosing the "all" keyword resets the selection; any other keyword toggles
                if (keyword == faqAll) {
                    selectedKeyword.clear()
                    selectedKeyword.add(faqAll!!)
                }
                else if (selectedKeyword.contains(keyword)) {
                    selectedKeyword.remove(keyword)
                } else {
                    faqAll?.let { selectedKeyword.remove(it)  }
                    selectedKeyword.add(keyword)
                }


                // The empty argument is ignored here because isSearch is true and applyFilter
                // builds the query from the keywords.
                applyFilter("")
            }
        }
    }

    override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int, parentPosition: Int?) {

    }

    override fun onItemClick(viewHolder: RecyclerView.ViewHolder, selectedPosition: Int, bundle: Bundle) {

    }

    /**
     * In keyword mode the query is the selected keywords joined by StringUtil with the "all" key
     * text removed. In text mode, or when no keyword is left, the selection is reset to just the
     * "all" key, so typing always highlights the "all" chip.
     */
    private fun applyFilter(search: String) {
        var searched = search

        // In keyword mode the query is built from the selected keywords, without the "all" key
        if (isSearch)
            // The replace is case-sensitive, so only an exact match of the "all" key text is
            // removed.
            searched = StringUtil.formatArrayToString(selectedKeyword).replace(faqAll!!, "", false)
        if ((selectedKeyword.isEmpty() || !isSearch) && faqAll != null) {
            selectedKeyword.apply {
                clear()
                add(faqAll!!)
            }
        }
        keywordAdapter.selectedKeywords = selectedKeyword
        keywordAdapter.notifyDataSetChanged()
        // Passes the live sectionList, not a copy.
        faqPresenter.searchFaq(sectionList, searched, isSearch)
    }

    override fun setPresenter() {
        faqPresenter.attach(this, this)
    }

    /**
     * Quick filters are requested before the first unfiltered search, and the search box appears
     * only once sections exist.
     */
    override fun showSections(list: List<Section>) {
        this.sectionList.addAll(list)
        faqPresenter.loadQuickFilters()
        faqPresenter.searchFaq(this.sectionList, "", false)
        hideLoading()
        showSearchBox()
    }

    /**
     * Keeps any existing selection; "all" is added only when nothing is selected yet.
     */
    override fun showQuickFilters(keywordsList: ArrayList<String>, faqAllKey: String) {
        this.faqAll = faqAllKey
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        if (selectedKeyword.isEmpty()) {
            selectedKeyword.add(this.faqAll!!)
        }
        this.keywordsArr.addAll(keywordsList)
        this.keywordAdapter.addToList(keywordsList)
        this.keywordAdapter.selectedKeywords = selectedKeyword
        rvKeywords.itemAnimator = DefaultItemAnimator()
        // Flex direction 0 is FlexDirection.ROW, laying chips out horizontally.
        flexboxLayoutManager.flexDirection = 0
        rvKeywords.layoutManager = flexboxLayoutManager
        rvKeywords.adapter = keywordAdapter
        keywordAdapter.listener = this
    }

    /**
     * Shows errorView, whose click runs reloadAfterError.
     */
    override fun showEmptyState() {
        hideLoading()
        showErrorView()
    }

    /**
     * Rebinds the question adapter and layout manager on every result, then delegates visibility
     * to showNoResults with isError false.
     */
    override fun showSearchResults(itemList: ArrayList<Item>, question: String) {
        this.faqList.clear()
        this.faqList.addAll(itemList)
        customQuestionAdapter.addToList(itemList)
        customFaqList.itemAnimator = DefaultItemAnimator()
        customFaqList.layoutManager = LinearLayoutManager(this)
        customFaqList.adapter = customQuestionAdapter
        keywordAdapter.listener = this
        customQuestionAdapter.listener = this
        showNoResults(itemList, question, false)
    }

    /**
     * Error: the list is hidden and the title and subtitle are shown, using a fixed keywords
     * message in keyword mode or the upper-cased query otherwise. Non-error text search with a
     * query: shows a count title, e.g. 3 items for "wifi" gives faq_total_results with "3" and
     * "WIFI", and hides the filter card. Otherwise: shows the filter card and list and hides both
     * titles.
     */
    override fun showNoResults(
        itemList: ArrayList<Item>,
        question: String,
        isError: Boolean
    ) {
        this.faqList.clear()
        this.faqList.addAll(itemList)
        when {
            isError -> {
                if (isSearch) {
                    hideCustomFaqList()
                    showSearchTitle()
                    showFaqSubtitle()
                 searchTitle.text = getString(
                     StringResourceIds.faq_results_not_found_keywords
                 )
                } else {
                    hideCustomFaqList()
                    showSearchTitle()
                    showFaqSubtitle()
                    searchTitle.text =
                        getString(
                            StringResourceIds.faq_results_not_found,
                            question
                                .toUpperCase(Locale.getDefault())
                        )
                }
            }
            !isError && question.isNotEmpty() && !isSearch -> {
                showCustomFaqList()
                hideFilterCard()
                showSearchTitle()
                hideFaqSubtitle()
                searchTitle.text =
                    getString(
                        StringResourceIds.faq_total_results,
                        itemList.size.toString(),
                        question
                            .toUpperCase(
                                Locale
                                    .getDefault()
                            )
                    )
            }
            else -> {
                showFilterCard()
                showCustomFaqList()
                hideSearchTitle()
                hideFaqSubtitle()
            }
        }
    }

    /**
     * Shows emptyCard, whose click runs reloadData.
     */
    override fun showError() {
        hideLoading()
        showEmptyCard()
    }

    private fun setupSearchTextWatcher() {
        searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs on every edit, so each keystroke triggers a new search. Clearing the field
            // brings the filter card back, while any text hides it and switches to text mode; the
            // !! assumes the callback always receives the Editable.
            override fun afterTextChanged(s: Editable?) {
                if (s!!.isEmpty()) showFilterCard() else {
                    makeFilterCardInvisible()
                    isSearch = false
                }
                applyFilter(s.toString())
            }
        })
    }

    private fun showLoading() {
        loading.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        loading.visibility = View.GONE
    }

    private fun showEmptyCard() {
        emptyCard.visibility = View.VISIBLE
    }

    private fun hideEmptyCard() {
        emptyCard.visibility = View.GONE
    }

    private fun showSearchBox() {
        searchBox.visibility = View.VISIBLE
    }

    private fun showFilterCard() {
        filterCard.visibility = View.VISIBLE
    }

    private fun showSearchTitle() {
        searchTitle.visibility = View.VISIBLE
    }

    private fun showErrorView() {
        errorView.visibility = View.VISIBLE
    }

    private fun hideErrorView() {
        errorView.visibility = View.GONE
    }

    private fun showCustomFaqList() {
        customFaqList.visibility = View.VISIBLE
    }

    private fun hideCustomFaqList() {
        customFaqList.visibility = View.GONE
    }

    private fun hideFilterCard() {
        filterCard.visibility = View.GONE
    }

    private fun hideFaqSubtitle() {
        faqSubtitle.visibility = View.GONE
    }

    private fun showFaqSubtitle() {
        faqSubtitle.visibility = View.VISIBLE
    }

    private fun hideSearchTitle() {
        searchTitle.visibility = View.GONE
    }

    /**
     * INVISIBLE keeps the card's layout space, unlike hideFilterCard's GONE, so the screen does
     * not shift while the user types.
     */
    private fun makeFilterCardInvisible() {
        filterCard.visibility = View.INVISIBLE
    }

    companion object
}

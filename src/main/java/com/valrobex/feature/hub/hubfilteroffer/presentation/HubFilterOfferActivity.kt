/*
 * Shows a searchable list of hub offers grouped by category: a keyboard search filters it, and
 * emptying the field brings back the full list. onCreate inflates the binding, then init loads the
 * DI modules, attaches the adapter to the recycler, subscribes to the view model's offers,
 * requests the first load and wires the listeners. Each emitted list switches the screen between
 * the results and a not-found message, and errors show as a toast. Tapping an offer or a category
 * logs analytics and opens another screen with the tapped item as an extra.
 */
package com.valrobex.feature.hub.hubfilteroffer.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.util.observeAll
import app.text.removeUnderlines
import app.text.showToast
import app.feedback.setVisibleOrGone
import app.tracking.events.StoreEvents
import app.analytics2.AnalyticsTracker
import hub.binding.HubFilterOfferBinding
import app.hub.filteroffer.di.FilterOfferModules
import app.hub.filteroffer.viewmodel.HubFilterOfferViewModel
import app.hub.home.adapter.HubCategoryOfferAdapter
import com.valrobex.HubMainActivity
import com.valrobex.feature.hub.categoryoffer.presentation.CategoryOfferActivity
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import org.koin.androidx.viewmodel.ext.android.viewModel

class HubFilterOfferActivity : AppCompatActivity() {

    /**
     * Koin resolves this lazily on first access, which happens in observeOffers, so
     * FilterOfferModules.loadModules must run before that.
     */
    private val viewModel: HubFilterOfferViewModel by viewModel()

    /**
     * Built on first use, which is the first offer tap, because only the adapter callbacks read
     * it.
     */
    private val tracker by lazy {
        StoreEvents(baseContext)
    }

    private val offerCache by lazy {
        AnalyticsTracker(baseContext)
    }

    /**
     * Assigned in onCreate before init runs; reading it earlier throws.
     */
    private lateinit var binding: HubFilterOfferBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = HubFilterOfferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    /**
     * The category value from the adapter's second callback is passed on unchanged as the
     * CATEGORY_ARG string extra.
     */
    private fun openCategory(session: String) {
        val intent = Intent(this, CategoryOfferActivity::class.java)
        intent.putExtra("CATEGORY_ARG", session)
        startActivity(intent)
    }

    /**
     * The adapter is attached before any list is submitted.
     */
    private fun init() {
        FilterOfferModules.loadModules()
        setupRecycler()
        observeOffers()
        viewModel.loadOffers()
        setupListeners()
    }

    private fun onBackButtonClicked(view: View) {
        hideKeyboard()
        finish()
    }

    private fun onClearTextClicked(view: View) {
        binding.hubFilterOfferEditText.text.clear()
        binding.hubFilterClearTextImageView.setVisibleOrGone(false)
    }

    /**
     * Only the search action is consumed (returns true); other actions fall through to default
     * handling. Blank input such as "   " skips filtering but still hides the keyboard, and
     * non-blank input is sent untrimmed, so " shoes " is filtered as " shoes ".
     */
    private fun onSearchEditorAction(v: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            v.text.toString().let {
                if (it.trim().isNotEmpty()) {
                    viewModel.filterOffers(it)
                }
            }
            hideKeyboard()
            true
        } else {
            false
        }
    }

    private fun hideKeyboard() {
        // Focus is cleared first so the field does not keep the cursor once the keyboard is hidden
        // by its window token.
        binding.hubFilterOfferEditText.clearFocus()

        val imm: InputMethodManager = getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.hubFilterOfferEditText.windowToken, 0)
    }

    private fun observeOffers() {
        viewModel.offers.observeAll(
            this,
            { categories ->
                adapter.submitList(categories)
                // An empty result hides the recycler and shows the not-found text in its place.
                if (categories.isEmpty()) {
                    binding.hubFilterOfferTermNotFoundTextView.setVisibleOrGone(true)
                    binding.hubFilterOfferRecyclerView.setVisibleOrGone(false)
                } else {
                    binding.hubFilterOfferTermNotFoundTextView.setVisibleOrGone(false)
                    binding.hubFilterOfferRecyclerView.setVisibleOrGone(true)
                }
            },
            { error: Throwable ->
                showToast(error.localizedMessage ?: error.toString())
            },
            { _: Boolean ->
            }
        )
    }

    private fun setupRecycler() {
        val recycler = binding.hubFilterOfferRecyclerView
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.adapter = adapter
    }

    private fun setupListeners() {
        binding.hubFilterCancelTextView.setOnClickListener { onBackButtonClicked(it) }
        binding.hubFilterClearTextImageView.setOnClickListener { onClearTextClicked(it) }

        binding.hubFilterOfferEditText.setOnEditorActionListener { v: TextView, actionId: Int, event ->
            onSearchEditorAction(
                v,
                actionId,
                event
            )
        }

        binding.hubFilterOfferEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any text shows the clear button. An empty field resets the list and hides the
                // button, and the clear button reaches this branch too, because text.clear() fires
                // the watcher.
                if (s.toString().isNotEmpty()) {
                    binding.hubFilterClearTextImageView.setVisibleOrGone(true)
                } else if (s.toString().isEmpty()) {
                    viewModel.resetOffers()
                    binding.hubFilterClearTextImageView.setVisibleOrGone(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                s?.removeUnderlines()
            }
        })
    }

    /**
     * Built as a property at construction, which is safe because its lambdas touch the trackers
     * and the context only when a row is tapped. An offer tap logs to both trackers, with a null
     * offer name sent to the second as an empty string. A category tap logs once before opening
     * the category screen.
     */
    private val adapter: HubCategoryOfferAdapter = HubCategoryOfferAdapter(
        { offer, category ->
            tracker.trackSearchQuery(category.title, offer.name)
            offerCache.trackSearch(category.title, offer.name ?: "")
            openHubOffer(offer)
        },
        { category ->
            offerCache.trackCategoryList(category)
            openCategory(category)
        }
    )

    private fun openHubOffer(hubOffer: HubOfferProduct) {
        val intent = Intent(this, HubMainActivity::class.java)
        // Putting the offer in an Intent requires HubOfferProduct to be Parcelable or
        // Serializable.
        intent.putExtra("HUB_OFFER_ARG", hubOffer)
        startActivity(intent)
    }
}

/*
 * Shows the customer recordings passed in through the fragment arguments, laid out with the
 * RECORDINGS page template from the view model. onViewCreated loads the modules and reads the
 * list. If the list is present, showRecords fills the header, the title, the subtitle and a
 * vertical recycler. Tapping an item stores its value in selectedRecord and opens a confirmation
 * sheet built from the template's first option. Confirming appends the stored value to that
 * option's url and navigates to the web view screen, using the headerTitle saved earlier as its
 * title.
 */
package com.valrobex.feature.selnetro.view.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feedback.BaseRedirectFragment
import app.resources6.StringResources
import app.resources6.ViewIds
import app.chat.recordings.RecordingsAdapter
import app.selnetro.binding.RecordsListBinding
import app.feature.di.FeatureModules
import selnetro.ui.dialog.TwoButtonBottomSheetFragment
import selnetro.viewmodel.SelneTroViewModel
import com.valrobex.network.feature.selnetro.model.CustomersRecordingsResponse
import com.valrobex.network.feature.selnetro.model.Option
import com.valrobex.network.feature.selnetro.model.PageTemplateEnum
import com.valrobex.network.feature.selnetro.model.SelneTroResponse
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecordsListFragment : BaseRedirectFragment() {

    lateinit var binding: RecordsListBinding
    private val viewModel: SelneTroViewModel by viewModel()
    /**
     * Set by the adapter's click callback and read later by the sheet's yes handler to build the
     * url.
     */
    private var selectedRecord: String? = null
    private var confirmSheet: TwoButtonBottomSheetFragment? = null
    /**
     * Saved by bindHeader so openWebView can pass it on as the web view title.
     */
    private var headerTitle:String? = null

    private var customerRecords: ArrayList<CustomersRecordingsResponse>? = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RecordsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before loadRecords, whose template lookup is the first use of the lazily resolved
        // viewModel.
        FeatureModules.loadModules()
        loadRecords()
    }

    private fun loadRecords() {
        // Is null when the argument is missing, and then nothing is rendered and no template is
        // fetched.
        customerRecords =
            arguments?.getParcelableArrayList("CUSTOMER_RECORDS")
        customerRecords?.let {
            showRecords(it.toList(), recordingsTemplate())
        }
    }

    /**
     * Requires at least one option, because first() throws on an empty list; a null name becomes
     * an empty label.
     */
    private fun firstOptionName(response: SelneTroResponse): String =
        response.options.first().name ?: ""

    private fun recordingsTemplate(): SelneTroResponse? =
        viewModel.getSelneTroTemplate(PageTemplateEnum.RECORDINGS)

    /**
     * Replaces the {0} placeholder with the item count, so "{0} recordings" with 3 items gives "3
     * recordings"; a null text gives an empty string.
     */
    private fun formatSubtitle(
        response: SelneTroResponse, list: List<CustomersRecordingsResponse>
    ): String = response.text?.replace("{0}", list.size.toString()) ?: ""

    private fun showRecords(
        list: List<CustomersRecordingsResponse>, response: SelneTroResponse?
    ) {
        // With no template the whole block is skipped and the screen stays blank.
        response?.run {
            bindHeader(this)
            binding.tvTitleRequestRecord.text = this.name
            binding.tvTextRequestRecord.text = formatSubtitle(this, list)
            binding.recycler.apply {
                layoutManager =
                    LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
                // this@run points at the template rather than the RecyclerView; the callback
                // receives the tapped record's value.
                adapter = RecordingsAdapter(list, firstOptionName(this@run)) {
                    selectedRecord = it
                    showConfirmSheet(this@run.options.first())
                }
            }
        }
    }

    private fun bindHeader(response: SelneTroResponse) {
        binding.includedRecord.toolbarTitle.text = response.headerTitle

        binding.tvTitleRequestRecord.text = response.name
        headerTitle = response.headerTitle

        // The back button is always shown here, and missing header button fields fall back to
        // empty strings for handleRedirect.
        binding.includedRecord.ivBackButton.visibility = View.VISIBLE
        binding.includedRecord.ivBackButton.setOnClickListener {
            handleRedirect(
                response.headerButton?.openWith ?: "", response.headerButton?.url ?: ""
            )
        }
    }

    private fun showConfirmSheet(option: Option) {
        confirmSheet = TwoButtonBottomSheetFragment(parentFragmentManager)
            .setTitle(option.obs)
            .setYesButtonText(getString(StringResources.record_yes_button))
            .setNoButtonText(getString(StringResources.record_no_button))
            .setOnCloseClickListener {
                it.dismiss()
            }
            .setOnNoClickListener {
                it.dismiss()
            }
            .setOnYesClickListener {
                // Dismisses the sheet before navigating away.
                it.dismiss()
                // Plain concatenation, so an option url "base/" and a selected record "42" give
                // "base/42".
                val url = option.url + selectedRecord
                openWebView(url)
            }.showDialog()
    }

    private fun openWebView(url: String?) {
        // A null or empty url means nothing happens.
        if (!url.isNullOrEmpty()) {
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("title", headerTitle)
            findNavController().navigate(ViewIds.action_recordList_to_recordWebView, bundle)
        }
    }

    override fun navigateNext() {
        // Nothing to do here
    }

    override fun onTryAgain() {
        // Nothing to do here
    }

    override fun openNativeScreen(url: String) {
        // Nothing to do here
    }
}

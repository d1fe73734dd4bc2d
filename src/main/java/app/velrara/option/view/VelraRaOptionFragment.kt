/*
 * Shows a list of credit offerings, lets the user pick one, confirms it in a bottom sheet, posts
 * the choice and passes the resulting protocol to the host activity. onViewCreated wires the
 * views, attaches observers and then starts two fetches. The velraRaData, postResultData and
 * remoteConfigData observers switch the screen between loading, error, list and not-eligible
 * states. An adapter item click stores selectedBalance and opens the warning sheet. The sheet's
 * button posts the offering, and a successful post calls confirmSelection with that stored
 * balance. Tracking calls go to two credit trackers and to VelraRaTracker.
 */
package app.velrara.option.view

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.constants.DrawableIds
import app.constants.LayoutIds
import app.constants.StringIds
import app.constants.ViewIds
import app.core.util.observeAll
import app.core.util.observeResult
import app.credit.di.CreditKoinComponent
import app.credit.tracking.primary.PrimaryCreditTracker
import app.credit.tracking.secondary.SecondaryCreditTracker
import app.credit.tracking.special.VelraRaTracker
import app.feedback.setVisibleOrGone
import app.velrara.ui.adapter.VelraRaOptionAdapter
import app.velrara.presentation.viewmodel.VelraRaViewModel
import app.text.openLinkFromFragment
import app.ui.bottomsheet.InfoBottomSheetFragment
import com.valrobex.feature.velrara.presentation.view.ui.activity.VelraRaActivity
import com.valrobex.network.feature.velrara.model.entity.Offering
import org.koin.androidx.viewmodel.ext.android.getViewModel
import retrofit2.HttpException
import timber.log.Timber

class VelraRaOptionFragment : Fragment(), LoadingListener {

    companion object {
    }

    /**
     * Points at the adapter and is assigned in setupRecyclerView. Until then it is null, so retry
     * and checkbox clicks do nothing through the safe calls.
     */
    private var presenter: VelraRaOptionListener? = null
    /**
     * Holds only the warning sheet. The error and not-eligible sheets dismiss it first but are not
     * stored themselves.
     */
    private var bottomSheet: InfoBottomSheetFragment? = null
    /**
     * Holds the elapsedRealtime in milliseconds of the last confirmation that was accepted;
     * confirmSelection compares against it.
     */
    private var lastClickTime = 0L
    /**
     * Holds the formatted balance of the last tapped offering, or empty if that balance was null.
     * It is read only when the post succeeds, so tapping another item before the result arrives
     * changes the balance handed on.
     */
    private var selectedBalance = ""

    /**
     * On an item click, a selection is tracked only when the balance is non-null. The balance is
     * stored and the warning sheet opens in every case.
     */
    private val adapter by lazy {
        VelraRaOptionAdapter {
            val balanceAmount = it.formattedBalanceAmount

            if (balanceAmount != null) {
                updateSelection(balanceAmount)
            }

            selectedBalance = it.formattedBalanceAmount ?: ""

            showWarningDialogFor(it)
        }
    }

    /**
     * Created on first access without synchronization. Its first access comes after loadModules
     * has run in onViewCreated.
     */
    private val viewModel: VelraRaViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<VelraRaViewModel>() }
    private val contextView by lazy { PrimaryCreditTracker(requireContext()) }
    private val contextPresenter by lazy { SecondaryCreditTracker(requireContext()) }
    private val trackingHelper: VelraRaTracker = VelraRaTracker()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutIds.fragment_special_credit_option, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loads the modules before any code touches the lazy viewModel, so getViewModel can
        // resolve it.
        CreditKoinComponent.loadModules()

        // setupRecyclerView assigns presenter and the adapter before any observer can show the
        // list. All observers are attached before the two fetches below start.
        setupToolbar()
        setupRecyclerView()
        bindCheckbox()
        observeViewModel()
        resetAdapter()
        bindClicks()

        viewModel.fetchVelraRa()
        viewModel.fetchVelraRaConfig()
    }

    /**
     * Called through LoadingListener by the adapter, which receives this fragment in
     * setupRecyclerView. It shows that view while loading and hides it otherwise.
     */
    override fun setLoading(isLoading: Boolean) {
        requireView().findViewById<AppCompatTextView>(
            ViewIds.special_credit_option_error_checkbox
        ).setVisibleOrGone(isLoading)
    }

    /**
     * Marks the adapter pending, then redraws every row so the rows reflect the new state.
     */
    private fun onRetryClicked() {
        presenter?.markPending()
        requireView().findViewById<RecyclerView>(ViewIds.special_credit_option_recycler_view).adapter?.notifyDataSetChanged()
    }

    private fun bindClicks() {
        with(requireView()) {
            // A tap anywhere on the container triggers the retry.
            findViewById<ConstraintLayout>(ViewIds.special_credit_container).setOnClickListener { onRetryClicked() }
            findViewById<AppCompatTextView>(ViewIds.special_credit_option_link_checkbox).setOnClickListener {
                // Opens a link only after the remote config has supplied the "url-term" value;
                // otherwise the tap does nothing.
                viewModel.offeringId?.let { openLinkFromFragment(this@VelraRaOptionFragment, it) }
            }
        }
    }

    private fun observeViewModel() {
        viewModel.velraRaData.observeAll(
            this,
            onSuccess = { response ->
                if (response.loan.status == 1) {
                    viewModel.velraRa = response
                    showOfferingList(response.loan.offering)
                } else {
                    showNotEligibleDialog(getString(StringIds.special_credit_bottom_sheet_error_not_eligible_msg))
                    showContent()
                }
            },
            onError = {
                showErrorState()
                Timber.e(it)
            },
            loading = { showLoadingState() }
        )

        // A success with a null result or a null protocol confirms with an empty protocol.
        viewModel.postResultData.observeResult(
            this,
            onSuccess = {
                confirmSelection(it?.protocol ?: "", selectedBalance)
            },
            onError = {
                showErrorDialog(getString(StringIds.special_credit_bottom_sheet_error_msg_try_again))
                Timber.e(it)
            }
        )

        // Sets offeringId to the value of the first entry keyed "url-term", or to null if the list
        // or the key is missing. On failure, only an HTTP 4xx shows a sheet: a 404 shows the error
        // sheet, while a 500 or a network error is only logged.
        viewModel.remoteConfigData.observeResult(
            this,
            onSuccess = { remoteConfig ->
                viewModel.offeringId = remoteConfig?.firstOrNull { it.key == "url-term" }?.value
            },
            onError = {
                if (it is HttpException && (it.code() in 400..499))
                    showErrorDialog(getString(StringIds.special_credit_bottom_sheet_error_msg))
                Timber.e(it)
            }
        )
    }

    private fun setupRecyclerView() {
        with(requireView().findViewById<RecyclerView>(ViewIds.special_credit_option_recycler_view)) {
            layoutManager = LinearLayoutManager(context)
            // Gives the adapter this fragment as its LoadingListener before the adapter is
            // attached.
            this@VelraRaOptionFragment.adapter.setListener(this@VelraRaOptionFragment)
            this.adapter = this@VelraRaOptionFragment.adapter
            presenter = this@VelraRaOptionFragment.adapter
        }
    }

    private fun setupToolbar() {
        with(requireView().findViewById<Toolbar>(ViewIds.special_credit_toolbar)) {
            val toolbarTitle = findViewById<TextView>(ViewIds.toolbar_title)

            navigationIcon = ContextCompat.getDrawable(requireContext(), DrawableIds.icn_seta_voltar_branco)
            setNavigationOnClickListener { onBackClicked() }
            toolbarTitle.text = getString(StringIds.special_credit_title)
        }
    }

    private fun bindCheckbox() {
        requireView().findViewById<CheckBox>(ViewIds.special_credit_option_checkbox).setOnClickListener {
            onCheckboxClicked(it)
        }
    }

    /**
     * The clicked view is the checkbox itself, so the lookup returns that view. isEnabled is
     * derived from isSelected, while the presenter receives isChecked.
     */
    private fun onCheckboxClicked(view: View) {
        with(view) {
            val checkbox = findViewById<CheckBox>(ViewIds.special_credit_option_checkbox)
            checkbox.isEnabled = !checkbox.isSelected
            presenter?.setSelected(checkbox.isChecked)
        }
    }

    /**
     * Used on the not-eligible path and shows only the header. The list, the error layout and the
     * progress bar stay hidden.
     */
    private fun showContent() = with(requireView()) {
        findViewById<LinearLayout>(ViewIds.special_credit_layout_error).visibility = View.GONE
        findViewById<RecyclerView>(ViewIds.special_credit_option_recycler_view).visibility = View.GONE
        findViewById<TextView>(ViewIds.special_credit_header_text_view).visibility = View.VISIBLE
        findViewById<ProgressBar>(ViewIds.special_credit_progress_bar).visibility = View.GONE
    }

    /**
     * Shows only the error layout. The included checkbox block is not touched here, so it keeps
     * its last visibility.
     */
    private fun showErrorState() = with(requireView()) {
        findViewById<LinearLayout>(ViewIds.special_credit_layout_error).visibility = View.VISIBLE
        findViewById<RecyclerView>(ViewIds.special_credit_option_recycler_view).visibility = View.GONE
        findViewById<TextView>(ViewIds.special_credit_header_text_view).visibility = View.GONE
        findViewById<ProgressBar>(ViewIds.special_credit_progress_bar).visibility = View.GONE
    }

    /**
     * Shows only the progress bar, hiding the list, the header and the error layout.
     */
    private fun showLoadingState() = with(requireView()) {
        findViewById<LinearLayout>(ViewIds.special_credit_layout_error).visibility = View.GONE
        findViewById<RecyclerView>(ViewIds.special_credit_option_recycler_view).visibility = View.GONE
        findViewById<TextView>(ViewIds.special_credit_header_text_view).visibility = View.GONE
        findViewById<ProgressBar>(ViewIds.special_credit_progress_bar).visibility = View.VISIBLE
    }

    /**
     * Submits the list before revealing it. This is the only state that makes the included
     * checkbox block visible, and no other state hides it again.
     */
    private fun showOfferingList(listVelraRaResponse: List<Offering>) {
        adapter.submitList(listVelraRaResponse)

        with(requireView()) {
            findViewById<LinearLayout>(ViewIds.special_credit_layout_error).visibility = View.GONE
            findViewById<RecyclerView>(ViewIds.special_credit_option_recycler_view).visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.special_credit_header_text_view).visibility = View.VISIBLE
            findViewById<ProgressBar>(ViewIds.special_credit_progress_bar).visibility = View.GONE
            findViewById<View>(ViewIds.include_special_credit_checkbox).visibility = View.VISIBLE
        }
    }

    /**
     * Sends the contract event to both credit trackers. It runs when the hire button is pressed,
     * before the post starts.
     */
    private fun notifySelected(balance: String) {
        contextView.trackContract(balance)
        contextPresenter.trackContract(balance)
    }

    /**
     * Records the value as an error on both credit trackers and as a failure on VelraRaTracker. It
     * is called from the error sheet with the sheet title as the value.
     */
    private fun clearSelection(value: String) {
        contextView.trackError(value)
        contextPresenter.trackError(value)
        trackingHelper.trackFailure(value)
    }

    /**
     * Records only a screen view on the primary tracker. It does not touch the adapter.
     */
    private fun resetAdapter() {
        contextView.trackScreenView()
    }

    private fun updateSelection(value: String) {
        contextView.trackSelection(value)
        contextPresenter.trackSelection(value)
    }

    private fun onBackClicked() = activity?.finish()

    /**
     * Dismisses any open warning sheet first. This sheet cannot be cancelled, so its button is the
     * only way out, and that button records the error and finishes the activity.
     */
    private fun showErrorDialog(errorMessage: String) {
        bottomSheet?.dismiss()
        InfoBottomSheetFragment(parentFragmentManager)
            .setTitle(getString(StringIds.special_credit_bottom_sheet_error_title))
            .setDescription(errorMessage)
            .setIconResId(DrawableIds.ic_error)
            .setButtonText(getString(StringIds.special_credit_bottom_sheet_warning_button_close))
            .setCancelableOption(false)
            .setOnButtonClick {
                clearSelection(getString(StringIds.special_credit_bottom_sheet_error_title))
                activity?.finish()
            }
            .showSheet()
    }

    /**
     * The message string receives the balance twice and then the fee, and it is parsed as legacy
     * HTML. The sheet can be cancelled and shows progress after its button is pressed; the post
     * result arrives through the postResultData observer.
     */
    private fun showWarningDialogFor(offering: Offering) {
        bottomSheet = InfoBottomSheetFragment(parentFragmentManager)
            .setTitle(getString(StringIds.special_credit_bottom_sheet_warning_title))
            .setDescription(
                HtmlCompat.fromHtml(
                    getString(
                        StringIds.special_credit_bottom_sheet_warning_msg,
                        offering.formattedBalanceAmount,
                        offering.formattedBalanceAmount,
                        offering.formattedFeeAmount
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            )
            .setTermsText(
                HtmlCompat.fromHtml(
                    getString(StringIds.special_credit_bottom_sheet_warning_terms),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            )
            .setIconResId(DrawableIds.ic_warning)
            .setButtonText(getString(StringIds.special_credit_bottom_sheet_warning_button_hire))
            .setCancelableOption(true)
            .setShowProgress(true)
            .setOnButtonClick {
                // Tracking runs only when a balance exists, but the post is sent either way.
                offering.formattedBalanceAmount?.let { value -> notifySelected(value) }
                viewModel.postVelraRa(offering)
            }
            .setOnTermsClick {
                // Dismisses the sheet before opening the terms link. The link opens only if
                // offeringId was set from the remote config.
                it.dismiss()
                viewModel.offeringId?.let { openLinkFromFragment(this@VelraRaOptionFragment, it) }
            }

        bottomSheet?.showSheet()
    }

    /**
     * Dismisses the warning sheet, then shows a sheet that cannot be cancelled and whose button
     * finishes the activity.
     */
    private fun showNotEligibleDialog(errorMessage: String) {
        bottomSheet?.dismiss()
        InfoBottomSheetFragment(parentFragmentManager)
            .setTitle(getString(StringIds.special_credit_bottom_sheet_error_title_not_eligible))
            .setDescription(errorMessage)
            .setIconResId(DrawableIds.ic_warning)
            .setButtonText(getString(StringIds.special_credit_bottom_sheet_warning_button_close))
            .setCancelableOption(false)
            .setOnButtonClick {
                activity?.finish()
            }
            .showSheet()
    }

    /**
     * For example, a confirmation at 10000 ms is accepted. A second one at 11500 ms differs by
     * 1500, so it returns early. One at 12600 ms differs by 2600 and is accepted.
     */
    private fun confirmSelection(protocolId: String, balance: String) {
        // Ignore repeated confirmations within 2.5 seconds
        if (SystemClock.elapsedRealtime() - lastClickTime < 2500) {
            return
        }
        // Updated only for accepted confirmations, so the 2.5-second window is measured from the
        // last accepted one, not from the last attempt.
        lastClickTime = SystemClock.elapsedRealtime()

        // Closes the warning sheet before handing off. The host must be a VelraRaActivity,
        // or the cast below throws.
        bottomSheet?.dismiss()

        (activity as VelraRaActivity).showSuccessFragment(protocolId, balance)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

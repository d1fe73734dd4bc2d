/*
 * Runs a protocol search screen where the user looks up protocols either by a typed number or by a
 * start and end date, lists the results, and opens a chosen protocol's details in another
 * activity. A spinner picks the search mode. The search buttons stay disabled until a text watcher
 * or the date pickers' dismiss listeners find the input complete. searchByNumber and
 * searchByPeriod save a replayable closure and the pending search kind, then ask the presenter.
 * The presenter answers through the ProtocolView callbacks, which refill the shared protocols
 * list, redraw the result area, set lastSearchSucceeded and finally call trackPendingSearch.
 * Fragment arguments can prefill the form and start a search automatically.
 */
package app.dashboard.search.di

import android.app.DatePickerDialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.helpers.CrashReporter
import app.core.util.runDelayed
import app.resources2.AppThemeConstants
import app.resources2.ArrayIds
import app.resources2.ColorResources
import app.resources2.DrawableIds
import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import app.analytics.screen.ScreenTracker
import app.analytics.AnalyticsTracker as DashboardManager
import app.injection.PresenterFragment
import app.fragment.FragmentNavigator
import g.a0.a.protocol.ProtocolView
import g.a0.a.protocol.analytics.ProtocolAnalytics
import g.a0.a.protocol.analytics.SegmentAnalytics
import g.a0.a.protocol.search.ProtocolAdapter
import g.a0.a.protocol.search.ProtocolItemListener
import g.a0.a.protocol.search.ProtocolSpinnerAdapter
import app.protocol.presenter.ProtocolDetailsPresenter as SearchProtocolPresenter

import com.lanlevio.module.protocol.model.domain.ProtocolDetailsDomain
import com.lanlevio.module.protocol.model.domain.ProtocolDomain
import com.lanlevio.module.welbelia.presentation.view.activity.WelbeLiaActivity
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.DateUtil
import com.lanlevio.module.shared.util.uicomponent.AppDialog

import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

/**
 * Acts as both the presenter's view and the host of the search form. The presenter reaches it only
 * after setPresenter has attached it.
 */
class SearchProtocolFragment : PresenterFragment<SearchProtocolPresenter>(), ProtocolView {
    /**
     * Built on first access. If the fragment has no context at that moment, the cached value is
     * null for good, which is why every use goes through a safe call.
     */
    private val helperLazy = lazy { context?.let { ProtocolAnalytics(it) } }
    private val trackerLazy = lazy { context?.let { SegmentAnalytics(it) } }
    /**
     * Uses requireContext, so reading it before the fragment is attached throws. It is read only
     * while configuring the date pickers.
     */
    private val buttonColorLazy = lazy {
        ContextCompat.getColor(requireContext(), ColorResources.colorTimBlack)
    }

    val helper: ProtocolAnalytics? by helperLazy
    val tracker: SegmentAnalytics? by trackerLazy
    val buttonColor: Int by buttonColorLazy

    @Inject
    lateinit var searchProtocolPresenter: SearchProtocolPresenter

    @Inject
    lateinit var dashboardManager: DashboardManager

    /**
     * Read by trackSearch to pick the success or failure label. Each result callback sets it
     * before calling trackPendingSearch.
     */
    private var lastSearchSucceeded = false
    /**
     * Zero means no start date has been chosen. The dismiss listeners test for a value above zero
     * before enabling the next control.
     */
    private var startDateMillis = 0L
    /**
     * Zero until the end picker's callback runs. configureEndDatePicker's dismiss listener needs
     * both this value and startDateMillis above zero to enable the period button.
     */
    private var endDateMillis = 0L
    /**
     * Both pickers are rebuilt each time a date field is clicked. The new dialog replaces the
     * previous one, and its listeners go with it.
     */
    private lateinit var dpdEnd: DatePickerDialog
    private lateinit var dpdStart: DatePickerDialog
    private lateinit var gaHelperCustomDimension: ScreenTracker
    private var last15Days = false
    private var searchByProtocol = false
    /**
     * True for a number search, false for a period search, and null when no search is waiting to
     * be tracked.
     */
    private var pendingSearchIsNumber: Boolean? = null
    /**
     * Replayed by the retry icon and text in showErrorState, so a retry repeats the exact
     * arguments of the last search.
     */
    private var lastSearch: (() -> Unit)? = null

    /**
     * Becomes true only after the automatic number search from the arguments has been clicked. It
     * is passed to every ProtocolAdapter built afterwards.
     */
    private var protocolSearchTriggered = false
    /**
     * Backing list for the result rows. hideDetailLoaders walks it by index to find the row views.
     */
    private val protocols = mutableListOf<ProtocolDomain>()

    /**
     * Detail loaders are reset before leaving the screen, so the rows are usable on return. The
     * extra key must match the one WelbeLiaActivity reads.
     */
    override fun showDetails(data: ProtocolDetailsDomain) {
        hideDetailLoaders()
        val intent = Intent(activity, WelbeLiaActivity::class.java)
        // putExtra takes this object directly, so ProtocolDetailsDomain must be Parcelable or
        // Serializable for this overload to exist.
        intent.putExtra("data_key", data)
        startActivity(intent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutRes.search_protocol_digital_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initGaHelper()
        setupToolbar()
        setupSearchForm()
        // setupSearchForm runs before this attach, but its automatic searches are deferred with
        // post and runDelayed. They therefore fire after attachView, once onViewCreated has
        // returned.
        setPresenter()
        startMiraZo()
        // The order matters. initGaHelper must run before startMiraZo, which uses
        // gaHelperCustomDimension. setupSearchForm needs the inflated view.
        attachKeyListener(this)
    }

    private fun trackScreenName() {
        val screenName = getString(StringResourceIds.screen_name_consulta_protocolo)
        gaHelperCustomDimension.trackFourthScreen(screenName)
    }

    override fun setPresenter() {
        searchProtocolPresenter.attachView(this)
    }

    /**
     * The closure captures this exact number, so a retry searches for it again even after the
     * input field has been cleared.
     */
    fun searchByNumber(protocol: String) {
        lastSearch = { searchByNumber(protocol) }
        pendingSearchIsNumber = true
        searchProtocolPresenter.loadProtocols(protocol)
    }

    /**
     * Expects dates already converted by formatDate to year-month-day order.
     */
    fun searchByPeriod(startDate: String, endDate: String) {
        lastSearch = { searchByPeriod(startDate, endDate) }
        pendingSearchIsNumber = false
        searchProtocolPresenter.loadProtocolsByPeriod(startDate, endDate)
    }

    /**
     * Tracks at most once per search. It clears the flag right away, so a second result callback
     * with no new search in between sends nothing.
     */
    private fun trackPendingSearch() {
        pendingSearchIsNumber?.let { trackSearch(it) }
        pendingSearchIsNumber = null
    }

    /**
     * Sends one event through each analytics helper when a row's details are requested. Each call
     * is skipped if its helper was created without a context.
     */
    private fun releaseHelpers() {
        helper?.trackProtocolQuery()
        tracker?.trackAppEvent()
    }

    private fun goBack() {
        // Pops this fragment using its own container id.
        FragmentNavigator.popFragment(activity, id)
    }

    /**
     * Renders the same state as showErrorState: it clears protocols, shows the error icon and
     * text, and tracks any pending search as a failure.
     */
    override fun showLoading() {
        showErrorState()
    }

    /**
     * Shows the not-found message with the ic_no_exist icon, then records the pending search as a
     * failure.
     */
    override fun hideLoading() {
        with(requireView()) {
            findViewById<Group>(ViewIds.group_result_protocol).visibility = View.GONE
            findViewById<Group>(ViewIds.group_result_erro_protocol).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(ViewIds.iv_reload_search_protocol)
                .setImageResource(DrawableIds.ic_no_exist)
            val tvWarning = findViewById<TextView>(ViewIds.text_protocol_result_zero)
            tvWarning.visibility = View.VISIBLE
            tvWarning.text = getString(StringResourceIds.label_not_found_search_protocol)
        }
        lastSearchSucceeded = false
        trackPendingSearch()
    }

    /**
     * Shows the zero-results message with the ic_file_no_exist icon and records the pending search
     * with the success label.
     */
    override fun showError() {
        with(requireView()) {
            findViewById<Group>(ViewIds.group_result_protocol).visibility = View.GONE
            findViewById<Group>(ViewIds.group_result_erro_protocol).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(ViewIds.iv_reload_search_protocol)
                .setImageResource(DrawableIds.ic_file_no_exist)
            val tvWarning = findViewById<TextView>(ViewIds.text_protocol_result_zero)
            tvWarning.visibility = View.VISIBLE
            tvWarning.text = getString(StringResourceIds.label_size_zero_search_protocol)
        }
        lastSearchSucceeded = true
        trackPendingSearch()
    }

    private fun startMiraZo() {
        helper?.trackScreenView()
        trackScreenName()
    }

    private fun initGaHelper() {
        gaHelperCustomDimension = ScreenTracker(requireContext())
    }

    /**
     * Delegates to showErrorState, so an empty answer also clears the list and tracks a failure.
     */
    override fun showEmpty() {
        showErrorState()
    }

    private fun setupSearchForm() {
        // Locale.setDefault changes the process-wide default. Calendars, date pickers and
        // formatting created afterwards anywhere in the app use pt-BR.
        val locale = Locale("pt", "BR")
        Locale.setDefault(locale)

        val config = Configuration()
        config.setLocale(locale)
        context?.createConfigurationContext(config)

        with(requireView()) {
            // The end date stays locked until the start picker is dismissed with startDateMillis
            // above zero.
            findViewById<EditText>(ViewIds.type_end_date).isEnabled = false
            // The period button is unlocked by the end picker's dismiss listener, and the number
            // button by the text watcher at 13 characters.
            findViewById<Button>(ViewIds.search_period_button).run {
                isEnabled = false
                isClickable = false
            }
            findViewById<Button>(ViewIds.search_protocol_button).run {
                isEnabled = false
                isClickable = false
            }

            // Spinner entries map to positions in onItemSelected below: 0 hides both forms, 1
            // shows the number form, and any later position shows the period form.
            val options = resources
                .getStringArray(ArrayIds.protocol_date_number)
                .toMutableList()

            val backgroundSpinner = ContextCompat.getDrawable(requireContext(), DrawableIds.selector_bg_protocol)
            val adapterSpinner =
                ProtocolSpinnerAdapter(requireContext(), LayoutRes.protocol_digital_spinner_item, options)

            findViewById<Spinner>(ViewIds.spinner_search_protocol).also {
                it.setPopupBackgroundDrawable(backgroundSpinner)
                it.adapter = adapterSpinner
            }

            // Each click builds a new picker that opens on today. Its range is clamped by
            // configureStartDatePicker.
            findViewById<EditText>(ViewIds.type_start_date).setOnClickListener {
                val calendarNow = Calendar.getInstance()

                val year = calendarNow.get(Calendar.YEAR)
                val month = calendarNow.get(Calendar.MONTH)
                val day = calendarNow.get(Calendar.DAY_OF_MONTH)

                showStartDatePicker(calendarNow, year, month, day)
            }

            // The end picker is also rebuilt per click. Its limits are computed from the current
            // startDateMillis and today.
            findViewById<EditText>(ViewIds.type_end_date).setOnClickListener {
                val calendarNow = Calendar.getInstance()

                val year = calendarNow.get(Calendar.YEAR)
                val month = calendarNow.get(Calendar.MONTH)
                val day = calendarNow.get(Calendar.DAY_OF_MONTH)

                showEndDatePicker(calendarNow, year, month, day)
            }

            // formatDate slices fixed character positions, so each field must hold at least 10
            // characters laid out as dd/MM/yyyy. Shorter text makes substring throw.
            findViewById<Button>(ViewIds.search_period_button).setOnClickListener {
                val startDate = findViewById<EditText>(ViewIds.type_start_date).text?.let {
                    formatDate(it.toString())
                } ?: ""
                val endDate = findViewById<EditText>(ViewIds.type_end_date).text?.let {
                    formatDate(it.toString())
                } ?: ""
                searchByPeriod(startDate, endDate)
            }

            // Reads the number, then clears the field. Clearing fires the watcher, which disables
            // the button again. Empty text starts no search, and the trimmed value is what gets
            // searched.
            findViewById<Button>(ViewIds.search_protocol_button).setOnClickListener {
                val edittext = findViewById<EditText>(ViewIds.text_type_number_protocol)

                val protocol = edittext.text?.toString() ?: ""

                edittext.setText("")

                if (protocol.isNotEmpty()) {
                    searchByNumber(protocol.trim())
                }
            }

            findViewById<EditText>(ViewIds.text_type_number_protocol).addTextChangedListener(createInputWatcher())

            findViewById<Spinner>(ViewIds.spinner_search_protocol).onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                        // p2 is the selected position. Every branch hides the result group, so
                        // changing mode always hides the previous results.
                        when (p2) {
                            0 -> {
                                findViewById<Group>(ViewIds.group_result_protocol).visibility = View.GONE
                                findViewById<Group>(ViewIds.group_view_number_protocol).visibility = View.GONE
                                findViewById<Group>(ViewIds.group_view_period_protocol).visibility = View.GONE
                            }
                            1 -> {
                                findViewById<Group>(ViewIds.group_result_protocol).visibility = View.GONE
                                findViewById<Group>(ViewIds.group_view_number_protocol).visibility = View.VISIBLE
                                findViewById<Group>(ViewIds.group_view_period_protocol).visibility = View.GONE
                            }
                            else -> {
                                findViewById<Group>(ViewIds.group_result_protocol).visibility = View.GONE
                                findViewById<Group>(ViewIds.group_view_number_protocol).visibility = View.GONE
                                findViewById<Group>(ViewIds.group_view_period_protocol).visibility = View.VISIBLE
                            }
                        }
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {}
                }

            // A missing key or missing arguments leave last15Days false, because getBoolean
            // defaults to false.
            arguments?.let { last15Days = it.getBoolean("LAST_15_DAYS") }

            if (last15Days) {
                // Posted so the selection runs after the spinner has been laid out with its
                // adapter.
                findViewById<Spinner>(ViewIds.spinner_search_protocol)
                    .post { selectLastOption() }

                findViewById<Button>(ViewIds.search_period_button).run {
                    isEnabled = true
                    isClickable = true
                }

                // The end of the preset period is today. prepareEndDate only builds and configures
                // the end dialog so that dpdEnd is initialized.
                val calendarEnd = Calendar.getInstance()

                val yearEnd = calendarEnd.get(Calendar.YEAR)
                val monthEnd = calendarEnd.get(Calendar.MONTH)
                val dayEnd = calendarEnd.get(Calendar.DAY_OF_MONTH)

                val endDateString = DateUtil.calendarToString(yearEnd, monthEnd, dayEnd)

                findViewById<EditText>(ViewIds.type_end_date).setText(endDateString)
                prepareEndDate(calendarEnd, yearEnd, monthEnd, dayEnd)

                val calendarStart = Calendar.getInstance()

                // Calendar.add rolls across month and year boundaries, so day 10 minus 15 lands on
                // a day near the end of the previous month.
                calendarStart.add(Calendar.DAY_OF_MONTH, -15)

                val year = calendarStart.get(Calendar.YEAR)
                val month = calendarStart.get(Calendar.MONTH)
                val day = calendarStart.get(Calendar.DAY_OF_MONTH)

                val startDateString = DateUtil.calendarToString(year, month, day)

                findViewById<EditText>(ViewIds.type_start_date).setText(startDateString)
                // Set directly because no picker callback runs in this path. The end field is then
                // enabled without waiting for a dismiss.
                startDateMillis = calendarStart.timeInMillis
                findViewById<EditText>(ViewIds.type_end_date).isEnabled = true
                prepareStartDate(calendarStart, year, month, day)

                // Deferred by 200 ms so the spinner post and the rest of onViewCreated, including
                // setPresenter, run before the search button is clicked.
                runDelayed({
                    findViewById<Button>(ViewIds.search_period_button).performClick()
                }, 200L)
            }

            arguments?.let { searchByProtocol = it.getBoolean("SEARCH_BY_PROTOCOL") }

            // Only selects the number mode here. The number itself is filled in and searched
            // inside selectProtocolOption.
            if (searchByProtocol) {
                findViewById<Spinner>(ViewIds.spinner_search_protocol)
                    .post { selectProtocolOption() }
            }
        }
    }

    /**
     * Unlike the button handler, it neither trims nor skips empty text, and it leaves the field as
     * it is.
     */
    private fun searchByNumberFromInput() {
        searchByNumber(requireView().findViewById<EditText>(ViewIds.text_type_number_protocol)
            .text?.toString() ?: "")
    }

    /**
     * Clears protocols before redrawing, so hideDetailLoaders finds no rows afterwards.
     */
    fun showErrorState() {
        protocols.clear()

        // With no view, the UI part is skipped, but the flag and the tracking below still run.
        view?.run {
            findViewById<Group>(ViewIds.group_result_protocol)?.visibility = View.GONE
            findViewById<Group>(ViewIds.group_result_erro_protocol)?.visibility = View.VISIBLE
            // Retry repeats the last search made, or searches by number with the input text when
            // no search has been made yet.
            findViewById<AppCompatImageView>(ViewIds.iv_reload_search_protocol)?.setOnClickListener {
                lastSearch?.invoke() ?: searchByNumberFromInput()
            }
            // Sets the same retry behaviour on the message text as on the icon. Both listeners are
            // replaced on each call.
            findViewById<TextView>(ViewIds.text_protocol_result_zero)?.setOnClickListener {
                lastSearch?.invoke() ?: searchByNumberFromInput()
            }
            findViewById<TextView>(ViewIds.text_protocol_result_zero)
                ?.text = getString(StringResourceIds.label_size_error_search_protocol)
            findViewById<AppCompatImageView>(ViewIds.iv_reload_search_protocol)
                ?.setImageResource(DrawableIds.ic_error_red)
        }
        lastSearchSucceeded = false
        trackPendingSearch()
    }

    /**
     * Replaces the contents rather than adding to them. showResults sets lastSearchSucceeded
     * before the tracking runs.
     */
    override fun showProtocols(response: List<ProtocolDomain>) {
        protocols.clear()
        protocols.addAll(response)
        showResults()
        trackPendingSearch()
    }

    /**
     * Also replaces the contents, then renders through showSearchResults, whose empty case uses
     * the history message and the ic_no_exist icon.
     */
    override fun appendProtocols(response: List<ProtocolDomain>) {
        protocols.clear()
        protocols.addAll(response)
        showSearchResults()
        lastSearchSucceeded = true
        trackPendingSearch()
    }

    /**
     * Restores the "more details" area of each row: hides the progress bar, and shows and
     * re-enables the text and button. Positions run from 0 to protocols.size - 1. A row is skipped
     * when findViewHolderForAdapterPosition(index) gives null. Any exception is reported and ends the loop early.
     */
    private fun hideDetailLoaders() {
        try {
            if (protocols.size > 0) {
                var index = 0
                for (item in protocols) {
                    // findViewHolderForAdapterPosition returns a holder only for rows that are
                    // currently laid out, so rows scrolled off screen are skipped.
                    val itemView = requireView()
                        .findViewById<RecyclerView>(ViewIds.search_protocol_recycler_view)
                        .findViewHolderForAdapterPosition(index)?.itemView

                    if (itemView != null) {
                        // All three views are looked up along the same nested path. A missing
                        // container throws, and the catch below ends the loop.
                        val pbLoading = itemView
                            .findViewById<LinearLayout>(ViewIds.llSearchProtocolResultItemContent)
                            .findViewById<ConstraintLayout>(ViewIds.clMoreDetails)
                            .findViewById<ProgressBar>(ViewIds.progressbarMoreDetails)
                        val textDescription = itemView
                            .findViewById<LinearLayout>(ViewIds.llSearchProtocolResultItemContent)
                            .findViewById<ConstraintLayout>(ViewIds.clMoreDetails)
                            .findViewById<TextView>(ViewIds.tvMoreDetailText)
                        val button = itemView
                            .findViewById<LinearLayout>(ViewIds.llSearchProtocolResultItemContent)
                            .findViewById<ConstraintLayout>(ViewIds.clMoreDetails)
                            .findViewById<ConstraintLayout>(ViewIds.btMoreDetails)

                        pbLoading.visibility = View.INVISIBLE
                        textDescription.visibility = View.VISIBLE
                        button.visibility = View.VISIBLE
                        button.isEnabled = true
                    }
                    // Advances with every list item, including skipped ones, so index always
                    // equals the item's position in protocols.
                    index++
                }
            }
        } catch (ex: Exception) {
            CrashReporter.recordException(ex)
        }
    }

    override fun hideContent() {
        // Restores the rows first so a failed details request leaves them clickable again.
        hideDetailLoaders()
        val titleError = resources.getString(StringResourceIds.alert_protocol_more_detail_title_error)
        val descriptionError = resources.getString(StringResourceIds.alert_protocol_more_detail_description_error)
        AppDialog.Builder(titleError, descriptionError).apply {
            // The dialog is built and shown only while the fragment is attached to an activity.
            // Otherwise nothing is shown.
            activity?.let {
                setContext(it).setIcon(DrawableIds.ic_error_red)
                    .disableConfirmButton()
                    .cancelButtonLabel(StringResourceIds.mensagem_button_fechar)
                    .setCancelAction(DismissableAction(this))
                    .build()
                    .show()
            }
        }
    }

    private fun createInputWatcher() = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            // The text is trimmed before counting. For example, 12 characters plus spaces keeps
            // the button disabled, and 13 characters enables it.
            if (editable.toString().trim().length >= 13) {
                requireView().findViewById<Button>(ViewIds.search_protocol_button).run {
                    isEnabled = true
                    isClickable = true
                }
            } else {
                requireView().findViewById<Button>(ViewIds.search_protocol_button).run {
                    isEnabled = false
                    isClickable = false
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private fun selectLastOption() {
        // Selecting the last entry reaches the else branch of onItemSelected, which shows the
        // period form, whenever the array has at least three entries.
        requireView().findViewById<Spinner>(ViewIds.spinner_search_protocol)
            .setSelection(requireView().findViewById<Spinner>(ViewIds.spinner_search_protocol).count - 1)
    }

    private fun selectProtocolOption() {
        // With three entries, count - 2 is position 1, the number form. The search below runs only
        // when a PROTOCOL_NUMBER argument exists.
        requireView().findViewById<Spinner>(ViewIds.spinner_search_protocol)
            .setSelection(requireView().findViewById<Spinner>(ViewIds.spinner_search_protocol).count - 2)

        arguments?.getString("PROTOCOL_NUMBER")?.also {
            // setText fires the watcher first, which enables the button when the number is at
            // least 13 characters after trimming. The click then reads, clears and searches the
            // number.
            requireView().findViewById<EditText>(ViewIds.text_type_number_protocol).setText(it)
            requireView().findViewById<Button>(ViewIds.search_protocol_button).performClick()
            protocolSearchTriggered = true
        }
    }

    /**
     * Creation, configuration and showing happen in this order because configuration works on the
     * dialog that was just created.
     */
    private fun showStartDatePicker(calendar: Calendar, year: Int, month: Int, day: Int) {
        createStartDatePicker(calendar, year, month, day)
        configureStartDatePicker()
        dpdStart.show()
    }

    private fun showEndDatePicker(calendar: Calendar, year: Int, month: Int, day: Int) {
        createEndDatePicker(calendar, year, month, day)
        configureEndDatePicker(calendar)
        dpdEnd.show()
    }

    /**
     * Builds and configures without showing, so dpdStart is initialized for the preset period. A
     * later click replaces it.
     */
    private fun prepareStartDate(calendar: Calendar, year: Int, month: Int, day: Int) {
        createStartDatePicker(calendar, year, month, day)
        configureStartDatePicker()
    }

    private fun prepareEndDate(calendar: Calendar, year: Int, month: Int, day: Int) {
        createEndDatePicker(calendar, year, month, day)
        configureEndDatePicker(calendar)
    }

    /**
     * The lambda's year, month and day shadow the parameters and hold the picked values.
     * calendar.set keeps calendar's time of day, so startDateMillis is the picked day at the time
     * the picker was opened.
     */
    private fun createStartDatePicker(calendar: Calendar, year: Int, month: Int, day: Int) {
        dpdStart = DatePickerDialog(
            requireContext(),
            AppThemeConstants.DatePickerDialogThemeDigital,
            { _, year, month, day ->
                val dateString = DateUtil.calendarToString(year, month, day)

                requireView().findViewById<EditText>(ViewIds.type_start_date).setText(dateString)
                calendar.set(year, month, day)
                startDateMillis = calendar.timeInMillis
            },
            year,
            month,
            day
        )
    }

    /**
     * endDateMillis is read from calendar. The dismiss listener only needs this value to be above
     * zero.
     */
    private fun createEndDatePicker(calendar: Calendar, year: Int, month: Int, day: Int) {
        dpdEnd = DatePickerDialog(
            requireContext(),
            AppThemeConstants.DatePickerDialogThemeDigital,
            { _, year, month, day ->
                val dateString = DateUtil.calendarToString(year, month, day)

                requireView().findViewById<EditText>(ViewIds.type_end_date).setText(dateString)
                endDateMillis = calendar.timeInMillis
            },
            year,
            month,
            day
        )
    }

    /**
     * The range runs from the start date to whichever is earlier, start plus 90 days or the passed
     * calendar's time. For example, a start 30 days ago gives a maximum of today, and a start 200
     * days ago gives start plus 90 days.
     */
    private fun configureEndDatePicker(calendar: Calendar) {
        // Any exception here is reported and the remaining steps are skipped, including the
        // dismiss listener, so the period button is not updated for that dialog.
        try {
            dpdEnd.datePicker.minDate = startDateMillis
            // the period may span at most 90 days from the start date
            val end = startDateMillis + 7776000000L
            dpdEnd.datePicker.maxDate =
                if (end > calendar.timeInMillis) calendar.timeInMillis else end

            dpdEnd.getButton(DatePickerDialog.BUTTON_POSITIVE)?.setTextColor(
                buttonColor
            )

            dpdEnd.getButton(DatePickerDialog.BUTTON_NEGATIVE)?.setTextColor(
                buttonColor
            )

            // Dismiss fires on both confirm and cancel, so the button state is recomputed every
            // time the picker closes.
            dpdEnd.setOnDismissListener {
                requireView().findViewById<Button>(ViewIds.search_period_button).apply {
                    val periodIsValid = startDateMillis > 0 && endDateMillis > 0
                    isEnabled = periodIsValid
                    isClickable = periodIsValid
                }
            }
        } catch (ex: Exception) {
            CrashReporter.recordException(ex)
        }
    }

    private fun configureStartDatePicker() {
        // The start date may range from 365 days before now up to now. Unlike the end picker,
        // these steps are not inside a try block.
        dpdStart.datePicker.maxDate = Date().time
        // the start date may go back at most 365 days
        dpdStart.datePicker.minDate = Date().time - 31536000000L

        dpdStart.getButton(DatePickerDialog.BUTTON_POSITIVE)?.setTextColor(
            buttonColor
        )

        dpdStart.getButton(DatePickerDialog.BUTTON_NEGATIVE)?.setTextColor(
            buttonColor
        )

        // Cancelling also reaches this listener. The end field unlocks only once a start date has
        // actually been stored.
        dpdStart.setOnDismissListener {
            requireView().findViewById<EditText>(ViewIds.type_end_date).isEnabled = startDateMillis > 0
        }
    }

    private fun setupToolbar() {
        with(requireView().findViewById<Toolbar>(ViewIds.toolbar_search_protocol)) {
            findViewById<TextView>(ViewIds.toolbar_title).setTextColor(
                ContextCompat.getColor(requireContext(), ColorResources.colorWhite)
            )
            setBackgroundColor(
                ContextCompat.getColor(requireContext(), ColorResources.colorDarkBlueNewDefault)
            )

            // The back arrow pops this fragment through goBack, just as the navigation handler
            // does.
            navigationIcon = ContextCompat.getDrawable(requireContext(), DrawableIds.icn_seta_voltar_branco)
            setNavigationOnClickListener {
                goBack()
            }

            findViewById<TextView>(ViewIds.toolbar_title).text =
                resources.getString(StringResourceIds.history_protocol_toolbar_title)
        }
    }

    /**
     * Reorders a dd/MM/yyyy text into yyyy-MM-dd by fixed positions. For example, "dd/MM/yyyy"
     * becomes "yyyy-MM-dd", and the separator characters are never checked.
     */
    private fun formatDate(date: String): String {
        val year = date.substring(6, 10)
        val month = date.substring(3, 5)
        val day = date.substring(0, 2)

        return "$year-$month-$day"
    }

    /**
     * Must run after lastSearchSucceeded is set. Each callback calls trackPendingSearch last, so
     * the Sucesso or Falha label reflects the current result.
     */
    private fun trackSearch(isNumberSearch: Boolean = false) {
        dashboardManager.trackServiceEvent(
            "34",
            null,
            ProfileManagerFamily.license,
            "Religa em Confianca",
            if (isNumberSearch) {
                "Consulta de Protocolo Por Numero"
            } else {
                "Consulta de Protocolo Por Periodo"
            },
            if (lastSearchSucceeded) {
                "Sucesso"
            } else {
                "Falha"
            },
            DateUtil.getDateTimeWithSecond()
        )
    }

    /**
     * Used by appendProtocols. It differs from showResults only in the icon and message of the
     * empty case.
     */
    private fun showSearchResults() {
        if (protocols.size > 0) {
            requireView().findViewById<Group>(ViewIds.group_result_protocol).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.text_protocol_result).text =
                getString(StringResourceIds.label_size_search_protocol, "${protocols.size}")
            // A new layout manager and a new adapter are created on each call, so the list is
            // fully rebuilt rather than updated.
            requireView().findViewById<RecyclerView>(ViewIds.search_protocol_recycler_view).apply {
                layoutManager = LinearLayoutManager(this@SearchProtocolFragment.context)
                itemAnimator = DefaultItemAnimator()
                // With no context the adapter becomes null, which leaves the list empty.
                adapter = this@SearchProtocolFragment.context?.let { c ->
                    ProtocolAdapter(c, protocols, object : ProtocolItemListener {
                        // Passes the localized deadline text along with the row's number and
                        // creation date. Both showDetails and hideContent later restore the row
                        // through hideDetailLoaders.
                        override fun onDetailsRequested(protocolNumber: String, creationDate: String) {
                            searchProtocolPresenter
                                .loadProtocolDetails(protocolNumber, creationDate, getString(StringResourceIds.deadline_to_conclusion))
                            releaseHelpers()
                        }

                        override fun onExpanded() {}
                    }, protocolSearchTriggered)
                }
            }
            requireView().findViewById<Group>(ViewIds.group_result_protocol).visibility = View.VISIBLE
            requireView().findViewById<Group>(ViewIds.group_result_erro_protocol).visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(ViewIds.iv_reload_search_protocol).visibility = View.GONE
            requireView().findViewById<TextView>(ViewIds.text_protocol_result_zero).visibility = View.GONE
            lastSearchSucceeded = true
        } else {
            // An empty result still sets lastSearchSucceeded to true, so tracking reports it with
            // the success label.
            requireView().findViewById<Group>(ViewIds.group_result_protocol).visibility = View.GONE
            requireView().findViewById<Group>(ViewIds.group_result_erro_protocol).visibility = View.VISIBLE
            requireView().findViewById<AppCompatImageView>(ViewIds.iv_reload_search_protocol).setImageResource(
                DrawableIds.ic_no_exist
            )
            requireView().findViewById<TextView>(ViewIds.text_protocol_result_zero).apply {
                visibility = View.VISIBLE
                text = getString(StringResourceIds.label_size_zero_search_protocol_history)
            }
            lastSearchSucceeded = true
        }
    }

    /**
     * Used by showProtocols. Any change to the row listener or the result layout here must be
     * repeated in showSearchResults.
     */
    private fun showResults() {
        if (protocols.size > 0) {
            requireView().findViewById<Group>(ViewIds.group_result_protocol).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.text_protocol_result).text =
                getString(StringResourceIds.label_size_search_protocol, "${protocols.size}")
            requireView().findViewById<RecyclerView>(ViewIds.search_protocol_recycler_view).apply {
                layoutManager = LinearLayoutManager(this@SearchProtocolFragment.context)
                itemAnimator = DefaultItemAnimator()
                adapter = this@SearchProtocolFragment.context?.let { c ->
                    ProtocolAdapter(c, protocols, object : ProtocolItemListener {
                        override fun onDetailsRequested(protocolNumber: String, creationDate: String) {
                            searchProtocolPresenter
                                .loadProtocolDetails(protocolNumber, creationDate, getString(StringResourceIds.deadline_to_conclusion))
                            releaseHelpers()
                        }

                        override fun onExpanded() {}
                    }, protocolSearchTriggered)
                }
            }
            requireView().findViewById<Group>(ViewIds.group_result_protocol).visibility = View.VISIBLE
            requireView().findViewById<Group>(ViewIds.group_result_erro_protocol).visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(ViewIds.iv_reload_search_protocol).visibility = View.GONE
            requireView().findViewById<TextView>(ViewIds.text_protocol_result_zero).visibility = View.GONE
            lastSearchSucceeded = true
        } else {
            // The empty case shows ic_file_no_exist with the zero-results message, the same icon
            // and text as showError.
            requireView().findViewById<Group>(ViewIds.group_result_protocol).visibility = View.GONE
            requireView().findViewById<Group>(ViewIds.group_result_erro_protocol).visibility = View.VISIBLE
            requireView().findViewById<AppCompatImageView>(ViewIds.iv_reload_search_protocol).setImageResource(
                DrawableIds.ic_file_no_exist
            )
            requireView().findViewById<TextView>(ViewIds.text_protocol_result_zero).apply {
                visibility = View.VISIBLE
                text = getString(StringResourceIds.label_size_zero_search_protocol)
            }
            lastSearchSucceeded = true
        }
    }

    /**
     * Holds the builder so that the cancel action can call dismissable on it. The nickname
     * argument is ignored.
     */
    class DismissableAction(private val builder: AppDialog.Builder) : AppDialog.DialogAction {
        override fun perform(nickname: String) {
            builder.dismissable()
        }
    }

    companion object {
        /**
         * Holds the simple class name, for code that tags this fragment by name.
         */
        val TAG: String = SearchProtocolFragment::class.java.simpleName
    }
}

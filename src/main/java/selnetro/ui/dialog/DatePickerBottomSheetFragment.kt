/*
 * Shows a bottom-sheet calendar for picking one date and passes the chosen date, as dd/MM/yyyy
 * text, to the listener given in the constructor. Callers open it through showCalendarDialog,
 * which sets title and selectedDate before showing; title is lateinit and is read in initViews
 * from onViewCreated, so showing the fragment any other way throws. initViews calls
 * setMaxAndMinDateAsSixMonths on the calendar, wires the close and confirm buttons, shows the
 * title, and finally uses the incoming selectedDate to bound the calendar according to the title.
 */
package selnetro.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.selnetro.binding.FragmentSelneTroCalendarBinding
import selnetro.R
import app.ui.helpers.DateUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DatePickerBottomSheetFragment(
    private val fm: FragmentManager,
    private val getSelectedDatelistener: (date: String) -> Unit
) : BottomSheetDialogFragment() {

    lateinit var binding: FragmentSelneTroCalendarBinding
    lateinit var title: String
    var selectedDate: String? = null


    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentSelneTroCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        configureCalendarRange()
        setupCancelButton()
        setupConfirmButton()
        bindTitle()
        // Runs after configureCalendarRange, so the bounds taken from selectedDate are set last.
        configureCalendar()
    }

    private fun setupConfirmButton() {
        binding.btnConfirm.setOnClickListener {
            onConfirmClicked(it)
        }
    }

    private fun onConfirmClicked(view: View) {
        getSelectedDatelistener(selectedDate())
        dismiss()

    }

    private fun configureCalendar() {
        // selectedDate must be in yyyy-MM-dd'T'HH:mm:ss; when it is null or parseDate returns
        // null, the calendar keeps its earlier setup.
        selectedDate?.let {
            val date =
                DateUtils.parseDate(
                    it,
                    "yyyy-MM-dd'T'HH:mm:ss"
                )?.time

            // The other end of the range bounds this calendar: a start date caps it, an end date floors it
            date?.let {
                // Titles are compared as exact strings, so any other title leaves the calendar
                // without a bound from selectedDate.
                if (title == "Data inicial") {
                    binding.calendar.getCalendarView().setDate(it, true, true)

                    binding.calendar.getCalendarView().maxDate = it


                } else if (title == "Data final") {
                    binding.calendar.getCalendarView().minDate = it

                }

            }

        }


    }


    private fun configureCalendarRange() {
        binding.calendar.setMaxAndMinDateAsSixMonths(true)
    }

    private fun bindTitle() {
        binding.tvTitle.text = title
    }

    fun showCalendarDialog(
        title: String,
        selectedDate: String?

    ) {
        this.title = title
        this.selectedDate = selectedDate

        // tag is the fragment's own tag, which stays null until it is added, so the sheet is shown
        // without a tag.
        this.show(fm, tag)
    }

    private fun selectedDate(): String {
        // Formats the calendar's current date, not the incoming selectedDate, so the listener gets
        // the calendar's value as dd/MM/yyyy.
        return binding.calendar.formatDate("dd/MM/yyyy")

    }


    private fun setupCancelButton() {
        binding.btnClose.setOnClickListener {
            onCancelClicked(it)
        }
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    companion object


}

/*
 * Wraps a CalendarView so that its stored date follows the user's taps, and formatDate turns that
 * date into text. The init block registers the tap listener. The six-month range can be switched
 * on afterwards.
 */
package com.valrobex.essential.ui.customview.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CalendarView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.helpers.DateUtils
import app.ui.binding2.CalendarCustomViewBinding
import java.util.Calendar

class CalendarCustom @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttrSet: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttrSet) {

    private val binding = CalendarCustomViewBinding.inflateInto(LayoutInflater.from(context), this, true)

    init {
        registerDateListener()
    }

    fun formatDate(format: String) : String {
        return DateUtils.formatMillis(binding.calendar.date, format)
    }

    fun registerDateListener() {
        // Each tap writes the picked day back into the view's date, with animation and centering,
        // so binding.calendar.date matches the selection that formatDate reads.
        binding.calendar.setOnDateChangeListener { view, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance()

            // Calendar.getInstance keeps the current time of day, so only the year, the month
            // (zero-based, as CalendarView passes it) and the day change.
            calendar.set(year, month, dayOfMonth)
            view.setDate(calendar.timeInMillis, true, true)
        }
    }

    fun getCalendarView() : CalendarView {
        return binding.calendar
    }

    /**
     * Passing false leaves any existing limits untouched. Passing true allows dates from 180 days
     * ago up to now.
     */
    fun setMaxAndMinDateAsSixMonths(enable: Boolean) {
        if (enable) {
            binding.calendar.maxDate = Calendar.getInstance().timeInMillis
            // 180 days in milliseconds
            binding.calendar.minDate = Calendar.getInstance().timeInMillis - 15552000000L
        }
    }

    companion object {

    }
}

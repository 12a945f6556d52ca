package expense.tracker.budget.manager.ui.fragment

import android.app.DatePickerDialog
import android.widget.DatePicker
import calculator.AppDates

/**
 * The home month picker's result: the picked month becomes the range of every month screen
 * (AppDates), and the home tab shows it.
 */
class DateSelectionListener(private val fragment: HomeFragment, private val mode: Int) :
    DatePickerDialog.OnDateSetListener {
    /**
     * month arrives zero-based from DatePickerDialog and goes to AppDates unchanged; the day is
     * ignored.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // AppDates must be set first, because fetchDataForMonth reads its range.
        AppDates.setMonth(year, month)
        fragment.fetchDataForMonth()
    }
}

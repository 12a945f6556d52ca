/*
 * Three BaseActivity extensions open a picker in a PopupWindow built by popupOf, then give each
 * tap target the handler and the popup. The month/year picker drops down under the anchor at
 * wrap-content size. Both currency pickers fill the screen with a list, and each list's adapter
 * gets a CurrencyDialogController wrapping the handler and the popup.
 */
package calculator

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BudgetAdapter
import app.ui.adapter.ChatHistoryAdapter
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.ui.activity.ActivityActionHandler
import expense.tracker.budget.manager.ui.activity.BaseActivity

// The pickers opened from an InputView's unit chip (FieldListener.addToLayout).

private fun BaseActivity<*>.popupOf(layout: Int, anchor: View, fullScreen: Boolean): Pair<View, PopupWindow> {
    // Inflated with no parent, so the sizes passed to PopupWindow below set the popup's
    // dimensions.
    val view = LayoutInflater.from(this).inflate(layout, null, false)
    val size = if (fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
    // The true flag makes the popup focusable, so it receives key input.
    val popup = PopupWindow(view, size, size, true)
    // Tapping the dimmed area outside the list closes the popup.
    view.findViewById<View>(R.id.viewLoadConfig).setOnClickListener { popup.dismiss() }
    // Full-screen popups are centred in the anchor's window. The others open just below the
    // anchor.
    if (fullScreen) popup.showAtLocation(anchor, Gravity.CENTER, 0, 0) else popup.showAsDropDown(anchor)
    // Callers use the view to find rows and buttons, and pass the popup to their listeners.
    return view to popup
}

/** Months/years picker; the choice goes to handler.setUnit. */
fun BaseActivity<*>.showMonthYearPicker(anchor: View, handler: ActivityActionHandler) {
    val (view, popup) = popupOf(R.layout.popup_month_year, anchor, false)
    // The last argument tells the listener which choice was made: 0 for months, 1 for years.
    view.findViewById<View>(R.id.btn_months).setOnClickListener(MonthYearClickListener(handler, this, popup, 0))
    view.findViewById<View>(R.id.btn_years).setOnClickListener(MonthYearClickListener(handler, this, popup, 1))
}

/** Currency picker over the app's currency list (Currencies.appCurrencies()). */
fun BaseActivity<*>.showCurrencyPicker(anchor: View, handler: CurrencySelectListener) {
    val (view, popup) = popupOf(R.layout.popup_currency, anchor, true)
    val adapter = ChatHistoryAdapter()
    // ChatHistoryAdapter takes the controller through activityRef, while the BudgetAdapter below
    // takes it as listener.
    adapter.activityRef = CurrencyDialogController(handler, popup)
    view.findViewById<RecyclerView>(R.id.rvConfig).apply {
        layoutManager = LinearLayoutManager(this@showCurrencyPicker)
        this.adapter = adapter
    }
}

/** Currency picker over the exchange list (Currencies.exchangeCurrencies()) with flags. */
fun BaseActivity<*>.showExchangeCurrencyPicker(anchor: View, handler: CurrencySelectListener) {
    val (view, popup) = popupOf(R.layout.popup_currency, anchor, true)
    val adapter = BudgetAdapter(this, 2)
    adapter.listener = CurrencyDialogController(handler, popup)
    view.findViewById<RecyclerView>(R.id.rvConfig).apply {
        layoutManager = LinearLayoutManager(this@showExchangeCurrencyPicker)
        this.adapter = adapter
    }
}

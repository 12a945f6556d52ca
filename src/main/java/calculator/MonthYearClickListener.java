/*
 * Click handler that passes a unit label to an ActivityActionHandler through setUnit and then
 * dismisses its popup. Variant 0 sends the months string, and every other variant sends the years
 * string. Both labels are read from the resources of the activity given to the constructor.
 */
package calculator;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import expense.tracker.budget.manager.R;
import expense.tracker.budget.manager.ui.activity.ActivityActionHandler;
import expense.tracker.budget.manager.ui.activity.BaseActivity;

public final class MonthYearClickListener implements View.OnClickListener {
    public final int variant;
    public final ActivityActionHandler listener;
    public final Context context;
    public final PopupWindow popup;

    /**
     * The handler receives the chosen unit label through setUnit.
     */
    public MonthYearClickListener(ActivityActionHandler handler, BaseActivity activity, PopupWindow popupWindow, int variant) {
        this.variant = variant;
        this.listener = handler;
        this.context = activity;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        // Only variant 0 is singled out; any other value, negative ones included, selects years.
        switch (this.variant) {
            case 0: {
                String string = this.context.getResources().getString(R.string.months);
                // The handler is told the unit before the popup is dismissed.
                this.listener.setUnit(string);
                this.popup.dismiss();
                break;
            }
            default: {
                String string = this.context.getResources().getString(R.string.years);
                this.listener.setUnit(string);
                this.popup.dismiss();
            }
        }

    }
}

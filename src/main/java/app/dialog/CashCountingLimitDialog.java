/*
 * Shows when a counting limit ends. It reads a stored start time and a limit in hours from
 * AdFlowController, adds them, and puts the result into a single text view in a centred,
 * cancelable dialog.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding.LinearTextBinding;

import expense.tracker.budget.manager.R;

import prefs.AdFlowController;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class CashCountingLimitDialog extends BindingDialogFragment<LinearTextBinding> {

    @Override
    public final LinearTextBinding createBinding() {
        // The layout must hold tv_detail, or a NullPointerException names that resource id; the
        // root must also be a LinearLayout for the cast.
        View view = getLayoutInflater().inflate(R.layout.dialog_limit, null, false);
        TextView res = (TextView) ViewBindings.findChildViewById(view, R.id.tv_detail);
        if (res == null) {
            String resourceName = view.getResources().getResourceName(R.id.tv_detail);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            return new LinearTextBinding((LinearLayout) view, res);
        }
    }

    @Override
    public final void setupViews() {
        try {
            // The stored time must match this 24-hour pattern; a ParseException is rethrown
            // unchecked by the catch below.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd, HH:mm");
            Date data = simpleDateFormat.parse(AdFlowController.getTimeChat());
            Object date;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(data);
            // The limit is in hours, so a limit of 24 moves the time one full day ahead.
            calendar.add(Calendar.HOUR, AdFlowController.getTimeLimitChat());
            LinearTextBinding binding = this.getBinding();
            String text = this.getResources().getString(R.string.cash_counting_limit);
            // Output switches to a day-first 12-hour form, so a stored 21:30 with a limit of 3
            // shows as 12:30 AM on the next day.
            date = (new SimpleDateFormat("dd/MM/yyyy hh:mm a")).format(calendar.getTime());
            // The string resource supplies the sentence, and its format placeholder receives the
            // formatted end time.
            text = String.format(text, date);
            binding.tvDetail.setText(text);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        setCancelable(true);
        // The base class has already built the AlertDialog, so its window is centred here rather
        // than in onStart.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

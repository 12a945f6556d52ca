/*
 * Builds the picker from DialogPeriodBinding. Each of the four rows gets a PeriodClickListener
 * carrying its index, and the row whose index equals the current period's ordinal is tinted. The
 * static onXClick methods map a row to its TypePeriod and go through select, which reports the
 * choice and then dismisses. That dismissal reaches onDismiss, so onDismissed also runs after a
 * choice.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.ui.binding.DialogPeriodBinding;
import expense.tracker.budget.manager.ui.activity.TypePeriod;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Budget period picker: one row per TypePeriod, the current one highlighted. A tap reports the
 * period through onSelected and closes the dialog; onDismissed, if given, runs on every dismissal.
 */
public final class PeriodDialog extends DialogFragment {
    public final TypePeriod period;
    public final Function1 onSelected;
    public final Function0 onDismissed;
    public DialogPeriodBinding binding;

    public PeriodDialog(TypePeriod period, Function1 onSelected, Function0 onDismissed) {
        this.period = period;
        this.onSelected = onSelected;
        this.onDismissed = onDismissed;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DialogPeriodBinding.inflate(LayoutInflater.from(requireContext()));
        // The highlight compares each row's index with period.ordinal(), so this row order must
        // match the declaration order of TypePeriod.
        TextView[] rows = {binding.btnWeek, binding.btnMonth, binding.btnQuarter, binding.btnYear};
        for (int i = 0; i < rows.length; i++) {
            rows[i].setOnClickListener(new PeriodClickListener(this, i));
            // A null period highlights no row.
            if (period != null && period.ordinal() == i) {
                rows[i].setBackgroundColor(Color.parseColor("#DDEFE8"));
            }
        }
        return new AlertDialog.Builder(requireContext()).setView(binding.getRoot()).create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Called for every dismissal, whether from select or from cancelling the dialog, so
        // onDismissed runs once per close.
        super.onDismiss(dialog);
        if (onDismissed != null) {
            onDismissed.invoke();
        }
    }

    private void select(TypePeriod selected) {
        // onSelected runs before dismiss, so the choice is reported before the dialog closes.
        onSelected.invoke(selected);
        dismiss();
    }

    public static void onWeekClick(PeriodDialog dialog, android.view.View view) {
        dialog.select(TypePeriod.WEEK);
    }

    public static void onMonthClick(PeriodDialog dialog, android.view.View view) {
        dialog.select(TypePeriod.MONTH);
    }

    public static void onQuarterClick(PeriodDialog dialog, android.view.View view) {
        dialog.select(TypePeriod.QUARTER);
    }

    public static void onYearClick(PeriodDialog dialog, android.view.View view) {
        dialog.select(TypePeriod.YEAR);
    }
}

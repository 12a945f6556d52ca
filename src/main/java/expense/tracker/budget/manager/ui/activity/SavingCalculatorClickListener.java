/*
 * Handles clicks on the saving-calculator screen, with the index given at construction choosing
 * the action. Separate indexes go back, pick a start date no earlier than today, or open the saved
 * history. Another index resets the form. The calculate index first clears old errors and needs
 * all three inputs to pass InputView.validate. It then range-checks the deposit, rate and period,
 * marking every failing field at once. Only when all pass does it save the history entry on an IO
 * coroutine and show an interstitial before the result screen opens.
 */
package expense.tracker.budget.manager.ui.activity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;


import androidx.lifecycle.LifecycleOwnerKt;
import app.ads.listeners.AdManager;
import app.ui.binding.SavingCalculatorBinding;
import expense.tracker.budget.manager.R;
import expense.tracker.budget.manager.utils.InputView;
import kotlinx.coroutines.Dispatchers;

import prefs.AdFlowController;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public final class SavingCalculatorClickListener implements View.OnClickListener {
    /**
     * Selects the branch: 0 back, 1 date picker, 2 history, 3 calculate, and any other value
     * reset.
     */
    public final int index;
    /**
     * Screen whose binding, termTime and timeStart this listener reads or writes.
     */
    public final SavingCalculatorActivity activity;

    public SavingCalculatorClickListener(SavingCalculatorActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SavingCalculatorActivity savingCalculatorActivity = this.activity;
        switch (this.index) {
            case 0:
                savingCalculatorActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                SavingCalculatorBinding savingCalculatorBinding = (SavingCalculatorBinding) savingCalculatorActivity.binding;
                // Clearing the three error states before the picker opens keeps earlier validation
                // errors from lingering once the date changes.
                savingCalculatorBinding.initialDeposit.clearError();
                SavingCalculatorBinding savingCalculatorBinding2 = (SavingCalculatorBinding) savingCalculatorActivity.binding;
                savingCalculatorBinding2.interestRate.clearError();
                SavingCalculatorBinding savingCalculatorBinding3 = (SavingCalculatorBinding) savingCalculatorActivity.binding;
                savingCalculatorBinding3.savingPeriod.clearError();
                Calendar instance = Calendar.getInstance();
                int i3 = instance.get(Calendar.YEAR);
                int i42 = instance.get(Calendar.MONTH);
                int i5 = instance.get(Calendar.DAY_OF_MONTH);
                // The dialog starts on today's date; DatePickerDateSetListener with index 5
                // receives the date the user sets.
                DatePickerDialog datePickerDialog = new DatePickerDialog(savingCalculatorActivity, new DatePickerDateSetListener(savingCalculatorActivity, 5), i3, i42, i5);
                // Using the current time as the minimum date disables every earlier day in the
                // picker.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
                break;
            case 2:
                // Opens the list of saved calculations on top of this screen.
                savingCalculatorActivity.startActivity(new Intent(savingCalculatorActivity, HistorySavingActivity.class));
                break;
            case 3:
                boolean z;
                SavingCalculatorBinding savingCalculatorBinding4 = (SavingCalculatorBinding) savingCalculatorActivity.binding;
                // Errors from a previous attempt are cleared first, so only fields that fail this
                // time show one.
                savingCalculatorBinding4.initialDeposit.clearError();
                SavingCalculatorBinding savingCalculatorBinding5 = (SavingCalculatorBinding) savingCalculatorActivity.binding;
                savingCalculatorBinding5.interestRate.clearError();
                SavingCalculatorBinding savingCalculatorBinding6 = (SavingCalculatorBinding) savingCalculatorActivity.binding;
                savingCalculatorBinding6.savingPeriod.clearError();
                SavingCalculatorBinding savingCalculatorBinding7 = (SavingCalculatorBinding) savingCalculatorActivity.binding;
                InputView inputView = savingCalculatorBinding7.initialDeposit;
                // The three validate calls run in order, and a false from any of them ends the
                // click at the final break with no range checks.
                if (InputView.validate(inputView)) {
                    SavingCalculatorBinding savingCalculatorBinding8 = (SavingCalculatorBinding) savingCalculatorActivity.binding;
                    InputView inputView2 = savingCalculatorBinding8.interestRate;
                    if (InputView.validate(inputView2)) {
                        SavingCalculatorBinding savingCalculatorBinding9 = (SavingCalculatorBinding) savingCalculatorActivity.binding;
                        InputView inputView3 = savingCalculatorBinding9.savingPeriod;
                        if (InputView.validate(inputView3)) {
                            SavingCalculatorBinding savingCalculatorBinding10 = (SavingCalculatorBinding) savingCalculatorActivity.binding;
                            // The deposit must not exceed 999,999,999,999.
                            if (Double.parseDouble(savingCalculatorBinding10.initialDeposit.getText()) > 9.99999999999E11d) {
                                z = false;
                            } else {
                                SavingCalculatorBinding savingCalculatorBinding11 = (SavingCalculatorBinding) savingCalculatorActivity.binding;
                                // A deposit that parses to zero is refused.
                                if (Float.parseFloat(savingCalculatorBinding11.initialDeposit.getText()) == 0.0f) {
                                    z = false;
                                } else {
                                    z = true;
                                }
                            }
                            // z is never set back to true after this point, and every later check
                            // only clears it, so all checks still run and each bad field shows its
                            // own error.
                            if (!z) {
                                SavingCalculatorBinding savingCalculatorBinding12 = (SavingCalculatorBinding) savingCalculatorActivity.binding;
                                savingCalculatorBinding12.initialDeposit.showError();
                            }
                            SavingCalculatorBinding savingCalculatorBinding13 = (SavingCalculatorBinding) savingCalculatorActivity.binding;
                            // The rate must lie between 0.01 and 99 inclusive: "0.005" and "99.5"
                            // fail, while "0.01" and "99" pass.
                            boolean rateOutOfRange = Float.parseFloat(savingCalculatorBinding13.interestRate.getText()) > 99.0f;
                            if (!rateOutOfRange) {
                                savingCalculatorBinding = (SavingCalculatorBinding) savingCalculatorActivity.binding;
                                rateOutOfRange = Float.parseFloat(savingCalculatorBinding.interestRate.getText()) < 0.01f;
                            }
                            if (rateOutOfRange) {
                                savingCalculatorBinding = (SavingCalculatorBinding) savingCalculatorActivity.binding;
                                savingCalculatorBinding.interestRate.showError();
                                z = false;
                            }
                            // The period limit depends on the selected term unit: 360 when
                            // termTime equals the months string, otherwise 30.
                            if (Objects.equals(savingCalculatorActivity.termTime, savingCalculatorActivity.getResources().getString(R.string.months))) {
                                savingCalculatorBinding = (SavingCalculatorBinding) savingCalculatorActivity.binding;
                                if (Float.parseFloat(savingCalculatorBinding.savingPeriod.getText()) > 360.0f) {
                                    savingCalculatorBinding = (SavingCalculatorBinding) savingCalculatorActivity.binding;
                                    savingCalculatorBinding.savingPeriod.showError();
                                    z = false;
                                } else {
                                    savingCalculatorBinding = (SavingCalculatorBinding) savingCalculatorActivity.binding;
                                    // A zero period is refused under either unit.
                                    if (Float.parseFloat(savingCalculatorBinding.savingPeriod.getText()) == 0.0f) {
                                        savingCalculatorBinding = (SavingCalculatorBinding) savingCalculatorActivity.binding;
                                        savingCalculatorBinding.savingPeriod.showError();
                                        z = false;
                                    }
                                }
                            } else {
                                savingCalculatorBinding = (SavingCalculatorBinding) savingCalculatorActivity.binding;
                                // With a non-month unit, "31" fails and "30" passes.
                                if (Float.parseFloat(savingCalculatorBinding.savingPeriod.getText()) > 30.0f) {
                                    savingCalculatorBinding = (SavingCalculatorBinding) savingCalculatorActivity.binding;
                                    savingCalculatorBinding.savingPeriod.showError();
                                    z = false;
                                } else {
                                    savingCalculatorBinding = (SavingCalculatorBinding) savingCalculatorActivity.binding;
                                    if (Float.parseFloat(savingCalculatorBinding.savingPeriod.getText()) == 0.0f) {
                                        savingCalculatorBinding = (SavingCalculatorBinding) savingCalculatorActivity.binding;
                                        savingCalculatorBinding.savingPeriod.showError();
                                        z = false;
                                    }
                                }
                            }
                            if (z) {
                                // launch returns at once, so the history save runs alongside the
                                // ad and is not awaited before the result screen opens.
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(savingCalculatorActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SavingCalculatorActivitySaveHistoryClosure(savingCalculatorActivity));
                                // The interstitial is requested under the "CreateBudget" placement
                                // name with the shared pool, and OpenResultAction is passed as the
                                // step that follows it.
                                savingCalculatorActivity.showInterstitialThen("CreateBudget", AdFlowController.getIntersAll(), AdManager.intersPool, new OpenResultAction(savingCalculatorActivity));
                                break;
                            }
                        }
                    }
                }
                // Reached when any of the three validate calls fails.
                break;
            default:
                SavingCalculatorBinding savingCalculatorBinding14 = (SavingCalculatorBinding) savingCalculatorActivity.binding;
                // Reset clears all three inputs and sets the start date back to today: the label in
                // DateFormat style 2 (MEDIUM) and the stored dd/MM/yyyy value.
                savingCalculatorBinding14.initialDeposit.setText("");
                SavingCalculatorBinding savingCalculatorBinding15 = (SavingCalculatorBinding) savingCalculatorActivity.binding;
                savingCalculatorBinding15.interestRate.setText("");
                SavingCalculatorBinding savingCalculatorBinding16 = (SavingCalculatorBinding) savingCalculatorActivity.binding;
                savingCalculatorBinding16.savingPeriod.setText("");
                SavingCalculatorBinding savingCalculatorBinding17 = (SavingCalculatorBinding) savingCalculatorActivity.binding;
                savingCalculatorBinding17.tvTime.setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date()));
                // timeStart is a separate string from the label, formatted dd/MM/yyyy in the
                // default locale from its own new Date().
                savingCalculatorActivity.timeStart = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                break;
        }
    }
}

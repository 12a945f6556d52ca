/*
 * Dispatches clicks on the loan calculator screen by a type fixed at construction; every branch
 * acts on one LoanCalculatorActivity and its LoanCalculatorBinding. Types 0 and 2 open anchored
 * popups from popup_loan_type and popup_payment_frequency, type 1 resets the form along with the
 * activity's selectedCurrency, termUnit and startDateText, and type 3 opens a date picker that
 * starts at today. Types 4, 5 and any other value clear errors, validate three inputs and apply
 * range checks. Only if all pass do they set up the shared interstitial pool and call
 * showInterstitialThen with a type-specific label and follow-up action. The termUnit written by
 * type 1 later decides which term limit types 4 and 5 apply.
 */
package expense.tracker.budget.manager.ui.activity;

import kotlin.jvm.internal.Intrinsics;

import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import expense.tracker.budget.manager.R;
import expense.tracker.budget.manager.model.CurrencyItem;
import expense.tracker.budget.manager.utils.InputView;

import app.ui.adapter.BudgetAdapter;
import app.ui.binding.LoanCalculatorBinding;
import app.ads.listeners.AdManager;
import ads.interstitial.pool.IntersAdPool;
import calculator.DismissClickListener;
import calculator.LoanDialogController;
import calculator.LoanPeriodClickListener;
import prefs.AdFlowController;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import model.Currencies;

public final class OnLoanClickListener implements View.OnClickListener {
    /**
     * Fixed per instance. Values 0 to 5 each pick their own branch, and any other value runs the
     * branch that validates btnLoanTenure.
     */
    public final int type;
    public final LoanCalculatorActivity activity;

    public OnLoanClickListener(LoanCalculatorActivity loanCalculatorActivity, int i) {
        this.type = i;
        this.activity = loanCalculatorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch re-reads this.activity and its binding. Nothing is kept between clicks
        // except what a branch writes to the activity.
        switch (this.type) {
            case 0:
                final LoanCalculatorActivity loanCalculatorActivity = this.activity;
                int i = LoanCalculatorActivity.DEFAULT_LOAN_TYPE;
                Intrinsics.checkNotNullParameter(loanCalculatorActivity, "this$0");
                // The clicked view is the popup's dropdown anchor, so a null view is rejected here
                // before anything is built.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The holder and the popup both go to LoanDialogController, which the adapter uses
                // as its listener.
                LoanCalculatorHolder loanCalculatorHolder = new LoanCalculatorHolder(loanCalculatorActivity);
                PopupWindow popupWindow = new PopupWindow(loanCalculatorActivity);
                // Outside-touchable plus focusable lets a tap outside the window dismiss it, and
                // lets the popup take key events such as Back while it is open.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                // Inflating with a null parent drops the root's XML layout params, so MATCH_PARENT
                // for both sizes is set explicitly on the next line.
                View viewInflate = LayoutInflater.from(loanCalculatorActivity).inflate(R.layout.popup_loan_type, (ViewGroup) null);
                viewInflate.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                popupWindow.setContentView(viewInflate);
                BudgetAdapter budgetAdapter = new BudgetAdapter(loanCalculatorActivity, 5);
                budgetAdapter.listener = new LoanDialogController(loanCalculatorHolder, popupWindow);
                RecyclerView recyclerView = (RecyclerView) popupWindow.getContentView().findViewById(R.id.rvConfig);
                recyclerView.setAdapter(budgetAdapter);
                // A fixed size lets the RecyclerView skip a full relayout when adapter items
                // change.
                recyclerView.setHasFixedSize(true);
                // The RecyclerView lays out no rows until it has both an adapter and a layout
                // manager. LinearLayoutManager defaults to a vertical list.
                recyclerView.setLayoutManager(new LinearLayoutManager(loanCalculatorActivity));
                ((RelativeLayout) popupWindow.getContentView().findViewById(R.id.viewLoadConfig)).setOnClickListener(new DismissClickListener(popupWindow, 0));
                // On older platform versions, PopupWindow only reacts to outside touches when it
                // has a background. The transparent drawable meets that need without showing
                // anything.
                popupWindow.setBackgroundDrawable(ResourcesCompat.getDrawable(loanCalculatorActivity.getResources(), R.drawable.background_transparent, loanCalculatorActivity.getTheme()));
                // Shown below the clicked view, aligned to its left edge.
                popupWindow.showAsDropDown(view);
                break;
            case 1:
                final LoanCalculatorActivity loanCalculatorActivity2 = this.activity;
                int i2 = LoanCalculatorActivity.DEFAULT_LOAN_TYPE;
                Intrinsics.checkNotNullParameter(loanCalculatorActivity2, "this$0");
                // Keeps the app currency whose code equals AdFlowController.getCurrency(), which
                // is read again for each item. If several items share that code, the first in
                // appCurrencies order is used.
                Iterable currencies = Currencies.appCurrencies();
                ArrayList<Object> matchingCurrencies = new ArrayList<>();
                for (Object currency : currencies) {
                    if (Intrinsics.areEqual(((CurrencyItem) currency).getCode(), AdFlowController.getCurrency())) {
                        matchingCurrencies.add(currency);
                    }
                }
                // With no currency saved yet (fresh install) the default CurrencyItem is used.
                loanCalculatorActivity2.selectedCurrency = matchingCurrencies.isEmpty() ? new CurrencyItem() : (CurrencyItem) matchingCurrencies.get(0);
                // Types 4 and 5 compare termUnit with this same string to choose the 360 limit, so
                // resetting it here puts the term field back on months.
                String string = loanCalculatorActivity2.getResources().getString(R.string.months);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.months)");
                loanCalculatorActivity2.termUnit = string;
                ViewBinding bindingRef = loanCalculatorActivity2.binding;
                // Each binding access is guarded. A null binding throws a NullPointerException
                // here instead of skipping the reset.
                Intrinsics.checkNotNull(bindingRef);
                ((LoanCalculatorBinding) bindingRef).inputExpectedInterestRate.setText("");
                ViewBinding bindingRef2 = loanCalculatorActivity2.binding;
                Intrinsics.checkNotNull(bindingRef2);
                ((LoanCalculatorBinding) bindingRef2).inputAmount.setText("");
                ViewBinding bindingRef3 = loanCalculatorActivity2.binding;
                Intrinsics.checkNotNull(bindingRef3);
                InputView inputView = ((LoanCalculatorBinding) bindingRef3).inputAmount;
                // The amount field's unit and currency come from selectedCurrency, so they must be
                // applied after it is reassigned above.
                String unit = loanCalculatorActivity2.selectedCurrency.getUnit();
                inputView.setActionUnit(unit);
                ViewBinding bindingRef4 = loanCalculatorActivity2.binding;
                Intrinsics.checkNotNull(bindingRef4);
                ((LoanCalculatorBinding) bindingRef4).inputAmount.setCurrency(loanCalculatorActivity2.selectedCurrency);
                ViewBinding bindingRef5 = loanCalculatorActivity2.binding;
                Intrinsics.checkNotNull(bindingRef5);
                ((LoanCalculatorBinding) bindingRef5).inputTerm.setText("");
                ViewBinding bindingRef6 = loanCalculatorActivity2.binding;
                Intrinsics.checkNotNull(bindingRef6);
                ((LoanCalculatorBinding) bindingRef6).inputTerm.setActionUnit(loanCalculatorActivity2.termUnit);
                ViewBinding bindingRef7 = loanCalculatorActivity2.binding;
                Intrinsics.checkNotNull(bindingRef7);
                ((LoanCalculatorBinding) bindingRef7).btnLoanTenure.setText("");
                ViewBinding bindingRef8 = loanCalculatorActivity2.binding;
                Intrinsics.checkNotNull(bindingRef8);
                ((LoanCalculatorBinding) bindingRef8).btnLoanTenure.setUnit(loanCalculatorActivity2.getResources().getString(R.string.years));
                ViewBinding bindingRef9 = loanCalculatorActivity2.binding;
                Intrinsics.checkNotNull(bindingRef9);
                LoanCalculatorBinding loanCalculatorBinding9 = (LoanCalculatorBinding) bindingRef9;
                String string3 = loanCalculatorActivity2.getResources().getString(R.string.monthly);
                loanCalculatorBinding9.tvPaymentFrequency.setText(string3);
                ViewBinding bindingRef10 = loanCalculatorActivity2.binding;
                Intrinsics.checkNotNull(bindingRef10);
                ((LoanCalculatorBinding) bindingRef10).tvTime.setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date()));
                String strFormat = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                Intrinsics.checkNotNullExpressionValue(strFormat, "SimpleDateFormat(\"dd/MM/yyyy\").format(Date())");
                // Every reset moves startDateText back to today's date.
                loanCalculatorActivity2.startDateText = strFormat;
                break;
            case 2:
                final LoanCalculatorActivity loanCalculatorActivity3 = this.activity;
                int i3 = LoanCalculatorActivity.DEFAULT_LOAN_TYPE;
                Intrinsics.checkNotNullParameter(loanCalculatorActivity3, "this$0");
                ViewBinding bindingRef11 = loanCalculatorActivity3.binding;
                Intrinsics.checkNotNull(bindingRef11);
                // Unlike type 0, this popup is anchored to imgDrop from the binding, not to the
                // clicked view.
                final ImageView imageView = ((LoanCalculatorBinding) bindingRef11).imgDrop;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding!!.imgDrop");
                LoanCalculatorHolder loanCalculatorHolder2 = new LoanCalculatorHolder(loanCalculatorActivity3);
                final PopupWindow popupWindow2 = new PopupWindow(loanCalculatorActivity3);
                popupWindow2.setOutsideTouchable(true);
                popupWindow2.setFocusable(true);
                View viewInflate2 = LayoutInflater.from(loanCalculatorActivity3).inflate(R.layout.popup_payment_frequency, (ViewGroup) null);
                // -2 is WRAP_CONTENT, so the width follows the inflated layout.
                popupWindow2.setWidth(-2);
                Resources resources = viewInflate2.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "resources");
                // Converts 116 dp to pixels and rounds by adding 0.5 before truncating. At density
                // 2.625, 116 × 2.625 = 304.5, plus 0.5 gives 305. At density 1.5, 174 plus 0.5
                // truncates to 174.
                popupWindow2.setHeight((int) ((resources.getDisplayMetrics().density * 116.0f) + 0.5f));
                popupWindow2.setContentView(viewInflate2);
                ((TextView) popupWindow2.getContentView().findViewById(R.id.btn_months)).setOnClickListener(new LoanPeriodClickListener(loanCalculatorHolder2, loanCalculatorActivity3, popupWindow2, 0));
                ((TextView) popupWindow2.getContentView().findViewById(R.id.btn_years)).setOnClickListener(new LoanPeriodClickListener(loanCalculatorHolder2, loanCalculatorActivity3, popupWindow2, 1));
                ((RelativeLayout) popupWindow2.getContentView().findViewById(R.id.viewLoadConfig)).setOnClickListener(new DismissClickListener(popupWindow2, 4));
                // Uses the same transparent background as the type 0 popup, for outside-touch
                // handling on older platform versions.
                popupWindow2.setBackgroundDrawable(ResourcesCompat.getDrawable(loanCalculatorActivity3.getResources(), R.drawable.background_transparent, loanCalculatorActivity3.getTheme()));
                popupWindow2.showAsDropDown(imageView);
                break;
            case 3:
                final LoanCalculatorActivity loanCalculatorActivity4 = this.activity;
                int i4 = LoanCalculatorActivity.DEFAULT_LOAN_TYPE;
                Intrinsics.checkNotNullParameter(loanCalculatorActivity4, "this$0");
                ViewBinding bindingRef12 = loanCalculatorActivity4.binding;
                Intrinsics.checkNotNull(bindingRef12);
                ((LoanCalculatorBinding) bindingRef12).inputAmount.clearError();
                ViewBinding bindingRef13 = loanCalculatorActivity4.binding;
                Intrinsics.checkNotNull(bindingRef13);
                ((LoanCalculatorBinding) bindingRef13).inputTerm.clearError();
                ViewBinding bindingRef14 = loanCalculatorActivity4.binding;
                Intrinsics.checkNotNull(bindingRef14);
                ((LoanCalculatorBinding) bindingRef14).inputExpectedInterestRate.clearError();
                // Today's year, month and day seed the picker. Calendar.MONTH is zero-based, which
                // is also what DatePickerDialog expects, so no adjustment is made.
                Calendar calendar = Calendar.getInstance();
                int i5 = calendar.get(Calendar.YEAR);
                int i6 = calendar.get(Calendar.MONTH);
                int i7 = calendar.get(Calendar.DAY_OF_MONTH);
                // The listener gets the activity and type 4, which selects the branch that handles
                // the chosen date.
                DatePickerDateSetListener datePickerDateSetListener = new DatePickerDateSetListener(loanCalculatorActivity4, 4);
                DatePickerDialog datePickerDialog = new DatePickerDialog(loanCalculatorActivity4, datePickerDateSetListener, i5, i6, i7);
                // Using the current time as the minimum blocks past days but leaves today
                // selectable.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
                break;
            case 4:
                final LoanCalculatorActivity loanCalculatorActivity5 = this.activity;
                int i8 = LoanCalculatorActivity.DEFAULT_LOAN_TYPE;
                Intrinsics.checkNotNullParameter(loanCalculatorActivity5, "this$0");
                ViewBinding bindingRef15 = loanCalculatorActivity5.binding;
                Intrinsics.checkNotNull(bindingRef15);
                ((LoanCalculatorBinding) bindingRef15).inputAmount.clearError();
                ViewBinding bindingRef16 = loanCalculatorActivity5.binding;
                Intrinsics.checkNotNull(bindingRef16);
                ((LoanCalculatorBinding) bindingRef16).inputTerm.clearError();
                ViewBinding bindingRef17 = loanCalculatorActivity5.binding;
                Intrinsics.checkNotNull(bindingRef17);
                ((LoanCalculatorBinding) bindingRef17).inputExpectedInterestRate.clearError();
                ViewBinding bindingRef18 = loanCalculatorActivity5.binding;
                Intrinsics.checkNotNull(bindingRef18);
                InputView inputView4 = ((LoanCalculatorBinding) bindingRef18).inputAmount;
                Intrinsics.checkNotNullExpressionValue(inputView4, "binding!!.inputAmount");
                // The three validate calls are nested, so checking stops at the first field that
                // fails. The range checks below run only when all three pass.
                if (InputView.validate(inputView4)) {
                    ViewBinding bindingRef19 = loanCalculatorActivity5.binding;
                    Intrinsics.checkNotNull(bindingRef19);
                    InputView inputView5 = ((LoanCalculatorBinding) bindingRef19).inputTerm;
                    Intrinsics.checkNotNullExpressionValue(inputView5, "binding!!.inputTerm");
                    if (InputView.validate(inputView5)) {
                        ViewBinding bindingRef20 = loanCalculatorActivity5.binding;
                        Intrinsics.checkNotNull(bindingRef20);
                        InputView inputView6 = ((LoanCalculatorBinding) bindingRef20).inputExpectedInterestRate;
                        Intrinsics.checkNotNullExpressionValue(inputView6, "binding!!.inputExpectedInterestRate");
                        if (InputView.validate(inputView6)) {
                            // z collects the outcome without an early exit, so every out-of-range
                            // field shows its error in the same pass.
                            boolean z = true;
                            // The amount must be non-zero and at most 999999999999: entering
                            // 1000000000000 or 0 shows an error. The upper bound is compared as a
                            // double because a float near 1e12 moves in steps of 65536.
                            if (Double.parseDouble(((LoanCalculatorBinding) loanCalculatorActivity5.binding).inputAmount.getText()) > 999999999999.0d || Float.parseFloat(((LoanCalculatorBinding) loanCalculatorActivity5.binding).inputAmount.getText()) == 0.0f) {
                                ((LoanCalculatorBinding) loanCalculatorActivity5.binding).inputAmount.showError();
                                z = false;
                            }
                            // Accepted interest runs from 0.01 to 99 inclusive. 0.005 and 99.5 are
                            // rejected, while 0.01 parses to the same float as 0.01f and passes.
                            if (Float.parseFloat(((LoanCalculatorBinding) loanCalculatorActivity5.binding).inputExpectedInterestRate.getText()) > 99.0f || Float.parseFloat(((LoanCalculatorBinding) loanCalculatorActivity5.binding).inputExpectedInterestRate.getText()) < 0.01f) {
                                ((LoanCalculatorBinding) loanCalculatorActivity5.binding).inputExpectedInterestRate.showError();
                                z = false;
                            }
                            // The term limit depends on whether termUnit equals the months string:
                            // up to 360 for months, up to 30 otherwise, and both equal 30 years.
                            // Zero fails in either unit, so 361 months or 31 years fail while 360
                            // months passes.
                            if (Intrinsics.areEqual(loanCalculatorActivity5.termUnit, loanCalculatorActivity5.getResources().getString(R.string.months))) {
                                if (Float.parseFloat(((LoanCalculatorBinding) loanCalculatorActivity5.binding).inputTerm.getText()) > 360.0f || Float.parseFloat(((LoanCalculatorBinding) loanCalculatorActivity5.binding).inputTerm.getText()) == 0.0f) {
                                    ((LoanCalculatorBinding) loanCalculatorActivity5.binding).inputTerm.showError();
                                    z = false;
                                }
                            } else {
                                if (Float.parseFloat(((LoanCalculatorBinding) loanCalculatorActivity5.binding).inputTerm.getText()) > 30.0f || Float.parseFloat(((LoanCalculatorBinding) loanCalculatorActivity5.binding).inputTerm.getText()) == 0.0f) {
                                    ((LoanCalculatorBinding) loanCalculatorActivity5.binding).inputTerm.showError();
                                    z = false;
                                }
                            }
                            if (z) {
                                // AdManager.intersPool is a shared static pool, so the loading
                                // message, dialog flag and 2000 ms minimum stay set on it after
                                // this call.
                                IntersAdPool intersAdPool = AdManager.intersPool;
                                // The loading text is read from resources at click time, so it
                                // follows the activity's current locale.
                                String string4 = loanCalculatorActivity5.getString(R.string.ads_coming_next);
                                Intrinsics.checkNotNullExpressionValue(string4, "getString(com.acmeapps.base\u2026R.string.ads_coming_next)");
                                intersAdPool.setLoadingText(string4);
                                intersAdPool.setLoadingDialogEnabled(true);
                                intersAdPool.loadingDelayMillis = 2000L;
                                // Reached only after every range check passed. The label, the
                                // interstitial setting from AdFlowController, the configured pool
                                // and a SavePersonalLoanAction go to showInterstitialThen.
                                loanCalculatorActivity5.showInterstitialThen("Personal_Next", AdFlowController.getIntersAll(), intersAdPool, new SavePersonalLoanAction(loanCalculatorActivity5));
                                break;
                            }
                        }
                    }
                }
                // Reached when a validate call or a range check failed, so the errors shown on the
                // fields are the only result.
                break;
            // Same flow as type 4, with the same bounds on amount, interest and term; only the
            // label and the follow-up action differ.
            case 5:
                final LoanCalculatorActivity loanCalculatorActivity6 = this.activity;
                int i9 = LoanCalculatorActivity.DEFAULT_LOAN_TYPE;
                Intrinsics.checkNotNullParameter(loanCalculatorActivity6, "this$0");
                ViewBinding bindingRef23 = loanCalculatorActivity6.binding;
                Intrinsics.checkNotNull(bindingRef23);
                ((LoanCalculatorBinding) bindingRef23).inputAmount.clearError();
                ViewBinding bindingRef24 = loanCalculatorActivity6.binding;
                Intrinsics.checkNotNull(bindingRef24);
                ((LoanCalculatorBinding) bindingRef24).inputTerm.clearError();
                ViewBinding bindingRef25 = loanCalculatorActivity6.binding;
                Intrinsics.checkNotNull(bindingRef25);
                ((LoanCalculatorBinding) bindingRef25).inputExpectedInterestRate.clearError();
                ViewBinding bindingRef26 = loanCalculatorActivity6.binding;
                Intrinsics.checkNotNull(bindingRef26);
                InputView inputView7 = ((LoanCalculatorBinding) bindingRef26).inputAmount;
                Intrinsics.checkNotNullExpressionValue(inputView7, "binding!!.inputAmount");
                if (InputView.validate(inputView7)) {
                    ViewBinding bindingRef27 = loanCalculatorActivity6.binding;
                    Intrinsics.checkNotNull(bindingRef27);
                    InputView inputView8 = ((LoanCalculatorBinding) bindingRef27).inputTerm;
                    Intrinsics.checkNotNullExpressionValue(inputView8, "binding!!.inputTerm");
                    if (InputView.validate(inputView8)) {
                        ViewBinding bindingRef28 = loanCalculatorActivity6.binding;
                        Intrinsics.checkNotNull(bindingRef28);
                        InputView inputView9 = ((LoanCalculatorBinding) bindingRef28).inputExpectedInterestRate;
                        Intrinsics.checkNotNullExpressionValue(inputView9, "binding!!.inputExpectedInterestRate");
                        if (InputView.validate(inputView9)) {
                            boolean z3 = true;
                            // As in type 4, an amount above 999999999999 or exactly zero is an
                            // error.
                            if (Double.parseDouble(((LoanCalculatorBinding) loanCalculatorActivity6.binding).inputAmount.getText()) > 999999999999.0d || Float.parseFloat(((LoanCalculatorBinding) loanCalculatorActivity6.binding).inputAmount.getText()) == 0.0f) {
                                ((LoanCalculatorBinding) loanCalculatorActivity6.binding).inputAmount.showError();
                                z3 = false;
                            }
                            if (Float.parseFloat(((LoanCalculatorBinding) loanCalculatorActivity6.binding).inputExpectedInterestRate.getText()) > 99.0f || Float.parseFloat(((LoanCalculatorBinding) loanCalculatorActivity6.binding).inputExpectedInterestRate.getText()) < 0.01f) {
                                ((LoanCalculatorBinding) loanCalculatorActivity6.binding).inputExpectedInterestRate.showError();
                                z3 = false;
                            }
                            // Months allow up to 360 and any other termUnit up to 30, matching
                            // type 4.
                            if (Intrinsics.areEqual(loanCalculatorActivity6.termUnit, loanCalculatorActivity6.getResources().getString(R.string.months))) {
                                if (Float.parseFloat(((LoanCalculatorBinding) loanCalculatorActivity6.binding).inputTerm.getText()) > 360.0f || Float.parseFloat(((LoanCalculatorBinding) loanCalculatorActivity6.binding).inputTerm.getText()) == 0.0f) {
                                    ((LoanCalculatorBinding) loanCalculatorActivity6.binding).inputTerm.showError();
                                    z3 = false;
                                }
                            } else {
                                if (Float.parseFloat(((LoanCalculatorBinding) loanCalculatorActivity6.binding).inputTerm.getText()) > 30.0f || Float.parseFloat(((LoanCalculatorBinding) loanCalculatorActivity6.binding).inputTerm.getText()) == 0.0f) {
                                    ((LoanCalculatorBinding) loanCalculatorActivity6.binding).inputTerm.showError();
                                    z3 = false;
                                }
                            }
                            if (z3) {
                                IntersAdPool intersAdPool2 = AdManager.intersPool;
                                String string5 = loanCalculatorActivity6.getString(R.string.ads_coming_next);
                                Intrinsics.checkNotNullExpressionValue(string5, "getString(com.acmeapps.base\u2026R.string.ads_coming_next)");
                                intersAdPool2.setLoadingText(string5);
                                intersAdPool2.setLoadingDialogEnabled(true);
                                intersAdPool2.loadingDelayMillis = 2000L;
                                // The label Car_Next and SaveCarLoanAction are what set this
                                // branch apart from type 4.
                                loanCalculatorActivity6.showInterstitialThen("Car_Next", AdFlowController.getIntersAll(), intersAdPool2, new SaveCarLoanAction(loanCalculatorActivity6));
                                break;
                            }
                        }
                    }
                }
                break;
            // Any type other than 0 to 5 lands here. It validates btnLoanTenure in place of
            // inputTerm and never reads termUnit.
            default:
                final LoanCalculatorActivity loanCalculatorActivity7 = this.activity;
                int i10 = LoanCalculatorActivity.DEFAULT_LOAN_TYPE;
                Intrinsics.checkNotNullParameter(loanCalculatorActivity7, "this$0");
                ViewBinding bindingRef31 = loanCalculatorActivity7.binding;
                Intrinsics.checkNotNull(bindingRef31);
                ((LoanCalculatorBinding) bindingRef31).inputAmount.clearError();
                ViewBinding bindingRef32 = loanCalculatorActivity7.binding;
                Intrinsics.checkNotNull(bindingRef32);
                ((LoanCalculatorBinding) bindingRef32).inputExpectedInterestRate.clearError();
                ViewBinding bindingRef33 = loanCalculatorActivity7.binding;
                Intrinsics.checkNotNull(bindingRef33);
                ((LoanCalculatorBinding) bindingRef33).btnLoanTenure.clearError();
                ViewBinding bindingRef34 = loanCalculatorActivity7.binding;
                Intrinsics.checkNotNull(bindingRef34);
                InputView inputView10 = ((LoanCalculatorBinding) bindingRef34).inputAmount;
                Intrinsics.checkNotNullExpressionValue(inputView10, "binding!!.inputAmount");
                if (InputView.validate(inputView10)) {
                    ViewBinding bindingRef35 = loanCalculatorActivity7.binding;
                    Intrinsics.checkNotNull(bindingRef35);
                    InputView inputView11 = ((LoanCalculatorBinding) bindingRef35).btnLoanTenure;
                    Intrinsics.checkNotNullExpressionValue(inputView11, "binding!!.btnLoanTenure");
                    // This is the second of the three nested checks. It runs only when the amount
                    // passed, and interest is checked only when this one passes too.
                    if (InputView.validate(inputView11)) {
                        ViewBinding bindingRef36 = loanCalculatorActivity7.binding;
                        Intrinsics.checkNotNull(bindingRef36);
                        InputView inputView12 = ((LoanCalculatorBinding) bindingRef36).inputExpectedInterestRate;
                        Intrinsics.checkNotNullExpressionValue(inputView12, "binding!!.inputExpectedInterestRate");
                        if (InputView.validate(inputView12)) {
                            boolean z5 = true;
                            if (Double.parseDouble(((LoanCalculatorBinding) loanCalculatorActivity7.binding).inputAmount.getText()) > 999999999999.0d || Float.parseFloat(((LoanCalculatorBinding) loanCalculatorActivity7.binding).inputAmount.getText()) == 0.0f) {
                                ((LoanCalculatorBinding) loanCalculatorActivity7.binding).inputAmount.showError();
                                z5 = false;
                            }
                            if (Float.parseFloat(((LoanCalculatorBinding) loanCalculatorActivity7.binding).inputExpectedInterestRate.getText()) > 99.0f || Float.parseFloat(((LoanCalculatorBinding) loanCalculatorActivity7.binding).inputExpectedInterestRate.getText()) < 0.01f) {
                                ((LoanCalculatorBinding) loanCalculatorActivity7.binding).inputExpectedInterestRate.showError();
                                z5 = false;
                            }
                            // Tenure allows at most 30 whatever termUnit holds, matching the years
                            // unit type 1 sets on btnLoanTenure. 30 passes, while 31 or 0 fails.
                            if (Float.parseFloat(((LoanCalculatorBinding) loanCalculatorActivity7.binding).btnLoanTenure.getText()) > 30.0f || Float.parseFloat(((LoanCalculatorBinding) loanCalculatorActivity7.binding).btnLoanTenure.getText()) == 0.0f) {
                                ((LoanCalculatorBinding) loanCalculatorActivity7.binding).btnLoanTenure.showError();
                                z5 = false;
                            }
                            if (z5) {
                                IntersAdPool intersAdPool3 = AdManager.intersPool;
                                String string6 = loanCalculatorActivity7.getString(R.string.ads_coming_next);
                                Intrinsics.checkNotNullExpressionValue(string6, "getString(com.acmeapps.base\u2026R.string.ads_coming_next)");
                                intersAdPool3.setLoadingText(string6);
                                intersAdPool3.setLoadingDialogEnabled(true);
                                intersAdPool3.loadingDelayMillis = 2000L;
                                // On success the shared pool is configured exactly as in types 4
                                // and 5, and then showInterstitialThen receives Business_Next and
                                // SaveBusinessLoanAction.
                                loanCalculatorActivity7.showInterstitialThen("Business_Next", AdFlowController.getIntersAll(), intersAdPool3, new SaveBusinessLoanAction(loanCalculatorActivity7));
                                break;
                            }
                        }
                    }
                }
                // Reached when any check failed; nothing is launched and the errors stay on
                // screen.
                break;
        }
    }
}

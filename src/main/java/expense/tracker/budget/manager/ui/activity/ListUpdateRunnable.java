/*
 * Runnable that applies data already loaded onto a screen, selected by type. Types 0 and 1 switch
 * the loan or saving history screen between its empty placeholder and its list, then pass
 * historyItems to that screen's adapter. Type 2 sets the loan result title from the stored loan
 * type and runs the matching result method, and any other value starts loading a native ad for the
 * language screen.
 */
package expense.tracker.budget.manager.ui.activity;

import android.view.View;

import app.ads.listeners.AdManager;
import app.ui.adapter.BudgetAdapter;
import app.ui.binding.ActivityHistoryLoanBinding;
import app.ui.binding.ActivityHistorySavingBinding;
import app.ui.binding.LoanResultBinding;
import expense.tracker.budget.manager.R;
import kotlin.jvm.internal.Intrinsics;

public final class ListUpdateRunnable implements Runnable {
    /**
     * No range check: an unknown value falls to the default case and casts target to
     * LanguageActivity.
     */
    public final int type;
    public final BaseActivity target;

    public ListUpdateRunnable(BaseActivity baseActivity, int i) {
        this.type = i;
        this.target = baseActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        BaseActivity baseActivity = this.target;
        switch (i) {
            case 0:
                HistoryLoanActivity this$0 = (HistoryLoanActivity) baseActivity;
                // Exactly one of viewEmpty and rvLoanHistory ends up visible: an empty list shows
                // the placeholder, otherwise the list. Each view is skipped if the binding is
                // null.
                if (this$0.historyItems.isEmpty()) {
                    ActivityHistoryLoanBinding binding = (ActivityHistoryLoanBinding) this$0.binding;
                    View view$default = binding != null ? binding.viewEmpty : null;
                    if (view$default != null) {
                        view$default.setVisibility(View.VISIBLE);
                    }
                    ActivityHistoryLoanBinding binding2 = (ActivityHistoryLoanBinding) this$0.binding;
                    View view$default2 = binding2 != null ? binding2.rvLoanHistory : null;
                    if (view$default2 != null) {
                        view$default2.setVisibility(View.GONE);
                    }
                } else {
                    ActivityHistoryLoanBinding binding3 = (ActivityHistoryLoanBinding) this$0.binding;
                    View view$default3 = binding3 != null ? binding3.viewEmpty : null;
                    if (view$default3 != null) {
                        view$default3.setVisibility(View.GONE);
                    }
                    ActivityHistoryLoanBinding binding4 = (ActivityHistoryLoanBinding) this$0.binding;
                    View view$default4 = binding4 != null ? binding4.rvLoanHistory : null;
                    if (view$default4 != null) {
                        view$default4.setVisibility(View.VISIBLE);
                    }
                }
                // Items are passed even when the list is empty. If historyLoanAdapter was never
                // set, an UninitializedPropertyAccessException is thrown, and the throw null after
                // it is never reached because that call always throws.
                BudgetAdapter budgetAdapter = this$0.historyLoanAdapter;
                if (budgetAdapter != null) {
                    budgetAdapter.setItems(this$0.historyItems);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("historyLoanAdapter");
                    throw null;
                }
            case 1:
                HistorySavingActivity this$02 = (HistorySavingActivity) baseActivity;
                // Same placeholder-or-list switch as the loan case, using the saving screen's
                // rvHistory.
                if (this$02.historyItems.isEmpty()) {
                    ActivityHistorySavingBinding binding5 = (ActivityHistorySavingBinding) this$02.binding;
                    View view$default5 = binding5 != null ? binding5.viewEmpty : null;
                    if (view$default5 != null) {
                        view$default5.setVisibility(View.VISIBLE);
                    }
                    ActivityHistorySavingBinding binding6 = (ActivityHistorySavingBinding) this$02.binding;
                    View view$default6 = binding6 != null ? binding6.rvHistory : null;
                    if (view$default6 != null) {
                        view$default6.setVisibility(View.GONE);
                    }
                } else {
                    ActivityHistorySavingBinding binding7 = (ActivityHistorySavingBinding) this$02.binding;
                    View view$default7 = binding7 != null ? binding7.viewEmpty : null;
                    if (view$default7 != null) {
                        view$default7.setVisibility(View.GONE);
                    }
                    ActivityHistorySavingBinding binding8 = (ActivityHistorySavingBinding) this$02.binding;
                    View view$default8 = binding8 != null ? binding8.rvHistory : null;
                    if (view$default8 != null) {
                        view$default8.setVisibility(View.VISIBLE);
                    }
                }
                // adapterSaving must be set before this runs, or
                // UninitializedPropertyAccessException is thrown.
                BudgetAdapter budgetAdapter2 = this$02.adapterSaving;
                if (budgetAdapter2 != null) {
                    budgetAdapter2.setItems(this$02.historyItems);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterSaving");
                    throw null;
                }
            case 2:
                LoanResultActivity this$03 = (LoanResultActivity) baseActivity;
                // getTypeLoan values 0, 1 and 2 map to the three loan names; any other value
                // leaves loanType as it was, and that value decides the branch below.
                if (this$03.history.getTypeLoan() == 0) {
                    this$03.loanType = "Personal Loan";
                } else if (this$03.history.getTypeLoan() == 1) {
                    this$03.loanType = "Car Loan";
                } else if (this$03.history.getTypeLoan() == 2) {
                    this$03.loanType = "Business Loan";
                }
                String str = this$03.loanType;
                // Each hash test only narrows the candidates and equals confirms them, as in a
                // switch on a string. A loanType matching none of the three sets no title and
                // shows no results. For example, type 1 gives "Car Loan", which sets the car_loan
                // title and runs showCarLoanResults.
                int hashCode = str.hashCode();
                if (hashCode != -6630916) {
                    if (hashCode != 1320819408) {
                        if (hashCode == 1369665872 && str.equals("Business Loan")) {
                            LoanResultBinding loanResultBinding = (LoanResultBinding) this$03.binding;
                            Intrinsics.checkNotNull(loanResultBinding);
                            loanResultBinding.tvTitleTypeLoan.setText(this$03.getString(R.string.business_loan));
                            // Business loans use the amortized results; personal and car loans
                            // each have their own method.
                            this$03.showAmortizedResults();
                        }
                    } else if (str.equals("Personal Loan")) {
                        LoanResultBinding loanResultBinding2 = (LoanResultBinding) this$03.binding;
                        Intrinsics.checkNotNull(loanResultBinding2);
                        loanResultBinding2.tvTitleTypeLoan.setText(this$03.getString(R.string.personal_loan));
                        this$03.showPersonalLoanResults();
                    }
                } else if (str.equals("Car Loan")) {
                    LoanResultBinding loanResultBinding3 = (LoanResultBinding) this$03.binding;
                    Intrinsics.checkNotNull(loanResultBinding3);
                    loanResultBinding3.tvTitleTypeLoan.setText(this$03.getString(R.string.car_loan));
                    this$03.showCarLoanResults();
                }
                // The loading view is hidden on every path of this case, even when no loan type
                // matched, but only while the binding exists.
                LoanResultBinding loanResultBinding4 = (LoanResultBinding) this$03.binding;
                View view$default9 = loanResultBinding4 != null ? loanResultBinding4.loadingView : null;
                if (view$default9 == null) {
                    return;
                }
                view$default9.setVisibility(View.GONE);
                return;
            default:
                LanguageActivity this$04 = (LanguageActivity) baseActivity;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // Starts loading the native ad kept in AdManager.nativeOb3, with the language
                // screen as context.
                AdManager.nativeOb3.loadAds(this$04, 60000L, 2, null);
                return;
        }
    }
}

/*
 * One TextWatcher class reused by several input screens, with type choosing the behavior. Type 0
 * refreshes the chat send button, 1 the budget save button, 2 and the default store a trimmed
 * search query and refilter the expense or income list, and 3 recolors the feedback send button.
 * Type 0 acts only in afterTextChanged, every other type only in onTextChanged.
 */
package expense.tracker.budget.manager.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import databinding.ActivityFeedbackBinding;
import expense.tracker.budget.manager.R;
import kotlin.jvm.internal.Intrinsics;

public final class FieldTextWatcher implements TextWatcher {
    public final int type;
    public final BaseActivity target;

    public FieldTextWatcher(BaseActivity baseActivity, int i) {
        this.type = i;
        this.target = baseActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Only the chat screen reacts after the edit; every other type returns here and does its
        // work in onTextChanged.
        switch (this.type) {
            case 0:
                ChatActivity this$0 = (ChatActivity) this.target;
                this$0.updateSendButtonState();
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.type;
        boolean z = false;
        BaseActivity baseActivity = this.target;
        switch (i4) {
            case 0:
                return;
            case 1:
                ((DetailBudgetActivity) baseActivity).updateSaveButtonState();
                return;
            case 2:
                ExpenseActivity expenseActivity = (ExpenseActivity) baseActivity;
                // The query is stored on the activity before filterTransactions is called; for
                // example "  rent " is saved as "rent". A null sequence becomes the text "null"
                // through String.valueOf.
                expenseActivity.searchQuery = kotlin.text.StringsKt.trim(String.valueOf(charSequence)).toString();
                expenseActivity.filterTransactions();
                return;
            case 3:
                FeedbackActivity feedbackActivity = (FeedbackActivity) baseActivity;
                // Any checked issue category makes the feedback count as sendable, whatever the
                // text length.
                if (feedbackActivity.isUserExperience || feedbackActivity.isFailedToAdd || feedbackActivity.isHardToUse || feedbackActivity.isOtherIssue) {
                    z = true;
                }
                ActivityFeedbackBinding inputBinding = (ActivityFeedbackBinding) feedbackActivity.binding;
                Intrinsics.checkNotNull(inputBinding);
                // The length comes from inputFb's current text, not the watcher's argument. Six or
                // more characters, or any checked category, shows the enabled background; "hello"
                // (5 characters) with no category shows the disabled one.
                if (String.valueOf(inputBinding.inputFb.getText()).length() >= 6 || z) {
                    ActivityFeedbackBinding inputBinding2 = (ActivityFeedbackBinding) feedbackActivity.binding;
                    Intrinsics.checkNotNull(inputBinding2);
                    inputBinding2.imgBtnSend.setBackgroundResource(R.drawable.background_btn_feedback);
                    return;
                }
                ActivityFeedbackBinding inputBinding3 = (ActivityFeedbackBinding) feedbackActivity.binding;
                Intrinsics.checkNotNull(inputBinding3);
                inputBinding3.imgBtnSend.setBackgroundResource(R.drawable.background_btn_disable);
                return;
            default:
                // The default covers type 4 and any unknown value; if target is not an
                // IncomeActivity, the cast throws here.
                IncomeActivity incomeActivity = (IncomeActivity) baseActivity;
                incomeActivity.searchQuery = kotlin.text.StringsKt.trim(String.valueOf(charSequence)).toString();
                incomeActivity.applyFilters();
                return;
        }
    }
}

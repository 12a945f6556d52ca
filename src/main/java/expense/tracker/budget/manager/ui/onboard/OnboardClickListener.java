/*
 * Handles clicks on onboarding controls for an OnboardActivity, choosing behaviour from the action
 * code fixed at construction. The activity's view binding supplies the ViewPager2 whose page index
 * the default case advances.
 */
package expense.tracker.budget.manager.ui.onboard;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import expense.tracker.budget.manager.ui.activity.CurrencyUnitActivity;

// Action 0 leaves onboarding for the currency screen; any other action moves to the next page.
public final class OnboardClickListener implements View.OnClickListener {
    public final int action;
    public final OnboardActivity activity;

    public OnboardClickListener(OnboardActivity onboardActivity, int action) {
        this.action = action;
        this.activity = onboardActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        OnboardActivity onboardActivity = this.activity;
        switch (action) {
            case 0: {
                Intent intent = new Intent(onboardActivity, CurrencyUnitActivity.class);
                // CLEAR_TASK only works together with NEW_TASK; it empties the existing task so
                // that Back from the currency screen cannot return to onboarding.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                onboardActivity.startActivity(intent);
                onboardActivity.finish();
                return;
            }
            default: {
                ViewPager2 viewPager2 = onboardActivity.binding.viewPager;
                // The one-argument setCurrentItem scrolls smoothly to the next page; for example,
                // from page 1 it moves to page 2.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                return;
            }
        }
    }
}

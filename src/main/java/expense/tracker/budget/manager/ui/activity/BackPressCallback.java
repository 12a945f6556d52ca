/*
 * Back-press callback enabled from construction; while registered it intercepts back presses and
 * leaves navigation unchanged.
 */
package expense.tracker.budget.manager.ui.activity;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {

    // Consumes back presses without doing anything
    @Override
    public void handleOnBackPressed() {

    }

    public BackPressCallback() {
        super(true);
    }
}

/*
 * Handles the language screen's buttons by type: 0 confirms the chosen language, 1 goes back, and
 * any other value hides the loading and ad views and then clicks the select button in code.
 * Confirming stores the choice with AdFlowController.setLang and restarts into a fresh task:
 * onboarding on a first run, the main screen when opened from settings. Picking the already stored
 * language from settings only goes back and stores nothing.
 */
package expense.tracker.budget.manager.ui.activity;

import android.content.Intent;
import android.view.View;

import app.ui.binding.LanguageBinding;
import expense.tracker.budget.manager.ui.onboard.OnboardActivity;
import prefs.AdFlowController;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageClickListener implements View.OnClickListener {
    public final int type;
    public final LanguageActivity activity;

    public LanguageClickListener(LanguageActivity languageActivity, int i) {
        this.type = i;
        this.activity = languageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        LanguageActivity this$0 = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // An empty selection means nothing was picked, so the click does nothing.
                if (!Intrinsics.areEqual(this$0.selectedLanguage, "")) {
                    if (Intrinsics.areEqual(AdFlowController.getLang(), this$0.selectedLanguage)) {
                        // Opened from settings with the language unchanged: nothing needs saving
                        // or restarting, so the screen just closes.
                        if (this$0.isFromSettings) {
                            this$0.getOnBackPressedDispatcher().onBackPressed();
                            return;
                        }
                        // A first run still saves the choice: getLang() falls back to the device
                        // language, so it can equal the selection before anything was stored.
                        AdFlowController.setLang(this$0.selectedLanguage);
                        Intent intent = new Intent(this$0, OnboardActivity.class);
                        // Flag 32768 clears the task (with NEW_TASK, without which it is ignored), so
                        // no screen created before this point stays on the back stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        this$0.startActivity(intent);
                        this$0.finish();
                        return;
                    } else if (this$0.isFromSettings) {
                        AdFlowController.setLang(this$0.selectedLanguage);
                        Intent intent2 = new Intent(this$0, MainActivity.class);
                        // NEW_TASK makes CLEAR_TASK take effect, so the old main screen goes too.
                        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        this$0.startActivity(intent2);
                        this$0.finish();
                        return;
                    } else {
                        // First run with a different language takes the same path as the matching
                        // first-run case: store the choice, then open onboarding.
                        AdFlowController.setLang(this$0.selectedLanguage);
                        Intent intent3 = new Intent(this$0, OnboardActivity.class);
                        intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        this$0.startActivity(intent3);
                        this$0.finish();
                        return;
                    }
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // performClick runs whatever listener btnSelect has, synchronously as if tapped,
                // and only after the loading and ad views are hidden.
                LanguageBinding languageBinding = (LanguageBinding) this$0.binding;
                Intrinsics.checkNotNull(languageBinding);
                languageBinding.loadingView.setVisibility(View.GONE);
                LanguageBinding languageBinding2 = (LanguageBinding) this$0.binding;
                Intrinsics.checkNotNull(languageBinding2);
                languageBinding2.adContainer.setVisibility(View.GONE);
                LanguageBinding languageBinding3 = (LanguageBinding) this$0.binding;
                Intrinsics.checkNotNull(languageBinding3);
                languageBinding3.btnSelect.performClick();
                return;
        }
    }
}

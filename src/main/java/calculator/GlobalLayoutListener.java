package calculator;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedHashMap;
import java.util.Map;

import expense.tracker.budget.manager.ui.activity.BaseActivity;
import expense.tracker.budget.manager.ui.activity.ChatActivity;

/**
 * Watches the screen's content view for the soft keyboard: while callback is set, each layout pass
 * compares the visible frame with the root height, and when the keyboard closes the screen's
 * immersive edge-to-edge mode (which the keyboard interrupts) is applied again; the chat screen keeps
 * its fitted layout. BaseActivity keeps
 * one listener per key in registry.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public static final Map<Object, GlobalLayoutListener> registry = new LinkedHashMap<>();

    public final BaseActivity<?> activity;
    public Object callback;
    public final View rootView;
    public boolean keyboardShown;

    public GlobalLayoutListener(BaseActivity<?> activity, Object callback) {
        this.activity = activity;
        this.callback = callback;
        this.rootView = activity.findViewById(android.R.id.content);
        // Registered on construction; a null callback turns the listener off without removing it
        // from the observer.
        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        if (callback == null) {
            return;
        }
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        // Example: root 2000 px, visible 1300 px: 700 > 500, so the keyboard counts as shown. A
        // height of 0 before layout counts as hidden.
        int height = rootView.getRootView().getHeight();
        // A keyboard takes more than a quarter of the screen; system bars take less.
        boolean shown = height > 0 && height - visible.height() > height / 4;
        // Acts only on a change, so the many layout passes while the keyboard stays open or closed
        // do nothing.
        if (shown != keyboardShown) {
            keyboardShown = shown;
            // Skipped while the activity is finishing or has no binding.
            if (!shown && !(activity instanceof ChatActivity) && !activity.isFinishing() && activity.binding != null) {
                activity.setupEdgeToEdge();
            }
        }
    }
}

/*
 * Acts only when an animation ends: the chat screen's footer is hidden and its alpha is reset to
 * 1. Because of that reset, the next time the footer is made visible it starts fully opaque rather
 * than at whatever alpha the animation left.
 */
package expense.tracker.budget.manager.ui.activity;

import android.view.View;
import android.view.animation.Animation;

import app.ui.binding.ListScreenBinding;

public final class ChatAnimationListener implements Animation.AnimationListener {
    public final ChatActivity activity;

    public ChatAnimationListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        View view;
        // The binding is re-read and null-checked before each step, so if the activity has no
        // binding when the animation ends, both steps are skipped without error.
        ListScreenBinding mainBinding = (ListScreenBinding) this.activity.binding;
        if (mainBinding != null) {
            view = mainBinding.footer;
        } else {
            view = null;
        }
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        ListScreenBinding mainBinding2 = (ListScreenBinding) this.activity.binding;
        View footer = mainBinding2 != null ? mainBinding2.footer : null;
        if (footer != null) {
            footer.setAlpha(1.0f);
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }
}

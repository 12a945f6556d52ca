package calculator;

import android.os.SystemClock;
import android.view.View;

/**
 * Base of the list rows' click handlers: a tap within a second of the last handled one is
 * ignored. Subclasses override run() or onItemClick(); a handled tap calls onItemClick(), which
 * calls run() unless overridden.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    /**
     * -1000 makes now - lastClick at least 1000 on the first tap, even right after boot, so it is
     * never dropped.
     */
    private long lastClick = -1000L;

    public void run() {
    }

    public void onItemClick() {
        run();
    }

    @Override
    public final void onClick(View view) {
        // elapsedRealtime does not jump when the wall clock is changed.
        long now = SystemClock.elapsedRealtime();
        if (now - this.lastClick < 1000L) {
            return;
        }
        this.lastClick = now;
        onItemClick();
    }
}

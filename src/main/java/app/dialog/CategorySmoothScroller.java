package app.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * The quick-help category list's smooth scroller: it scrolls the target row to the start of the
 * list.
 */
public final class CategorySmoothScroller extends LinearSmoothScroller {
    @Override
    public final int getHorizontalSnapPreference() {
        // -1 is SNAP_TO_START. Only horizontal scrolling is changed; vertical scrolling keeps the
        // default snap.
        return -1;
    }

    public CategorySmoothScroller(Context context) {
        super(context);
    }
}

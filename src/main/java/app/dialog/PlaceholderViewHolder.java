package app.dialog;

import androidx.recyclerview.widget.z_2;

/**
 * Built with null passed to its base, so it has no view of its own.
 */
public final class PlaceholderViewHolder extends z_2 {
    @Override
    public final int e() {
        return -1;
    }

    protected PlaceholderViewHolder() {
        super(null);
    }
}

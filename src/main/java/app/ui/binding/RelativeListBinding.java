/*
 * Holds a RelativeLayout root with a title image, back button, history RecyclerView and an
 * empty-state LinearLayout, all stored as given with no lookup or null check.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RelativeListBinding implements ViewBinding {

    public final RelativeLayout root;
    public final ImageView bgTitle;
    public final ImageView btnBack;
    public final RecyclerView rvHistory;
    /**
     * Nothing here sets visibility, so which of rvHistory and viewEmpty shows is up to the caller.
     */
    public final LinearLayout viewEmpty;

    public RelativeListBinding(RelativeLayout root, ImageView bgTitle, ImageView btnBack, RecyclerView rvHistory, LinearLayout viewEmpty) {
        this.root = root;
        this.bgTitle = bgTitle;
        this.btnBack = btnBack;
        this.rvHistory = rvHistory;
        this.viewEmpty = viewEmpty;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

/*
 * Pairs a LinearLayout root with one RecyclerView, rvCategory, stored as passed; there is no
 * inflate or bind, so the caller supplies both views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {

    public final LinearLayout root;
    public final RecyclerView rvCategory;

    public RecyclerBinding(LinearLayout root, RecyclerView rvCategory) {
        this.root = root;
        this.rvCategory = rvCategory;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

/*
 * Carries the quick-help dialog's root and its two lists; it has no inflate or bind, so whoever
 * builds the dialog finds the views and calls the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_quick_help: the category row and the question list.
 */
public final class QuickHelpDialogBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RecyclerView recycleCategory;
    public final RecyclerView recycleSuggest;

    /**
     * Stores its arguments unchecked, so a null argument becomes a null field.
     */
    public QuickHelpDialogBinding(RelativeLayout root, RecyclerView recycleCategory, RecyclerView recycleSuggest) {
        this.root = root;
        this.recycleCategory = recycleCategory;
        this.recycleSuggest = recycleSuggest;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

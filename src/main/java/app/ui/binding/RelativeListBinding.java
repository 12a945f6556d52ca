package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * A list rooted in a RelativeLayout, with no search field. References are stored without any
 * check.
 */
public final class RelativeListBinding implements ViewBinding {

    public final RelativeLayout root;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final RecyclerView list;
    public final LinearLayout footer;

    public RelativeListBinding(RelativeLayout root, ImageView leftIcon, ImageView rightIcon, RecyclerView list, LinearLayout footer) {
        this.root = root;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.list = list;
        this.footer = footer;
    }

    /**
     * Returns the RelativeLayout root, typed as a plain View.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}

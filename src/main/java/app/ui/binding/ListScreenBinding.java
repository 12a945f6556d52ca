package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a list screen with a search input. The constructor keeps every reference as
 * given and checks none for null.
 */
public final class ListScreenBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    /**
     * Written in full because this is the rey material LinearLayout, not the android one imported
     * for root, header and footer.
     */
    public final com.rey.material.widget.LinearLayout panel;
    public final ImageView actionIcon;
    public final AppCompatEditText searchInput;
    public final RecyclerView list;
    public final LinearLayout header;
    public final LinearLayout footer;

    public ListScreenBinding(LinearLayout root, ImageView leadingIcon,
                             ImageView trailingIcon, com.rey.material.widget.LinearLayout panel, ImageView actionIcon, AppCompatEditText searchInput,
                             RecyclerView list, LinearLayout header, LinearLayout footer) {
        this.root = root;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.panel = panel;
        this.actionIcon = actionIcon;
        this.searchInput = searchInput;
        this.list = list;
        this.header = header;
        this.footer = footer;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

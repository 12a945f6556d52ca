package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the search screen. Here LinearLayout is imported from rey material, so the android
 * panels are written in full.
 */
public final class SearchBinding implements ViewBinding {

    public final RelativeLayout root;
    public final ImageView iconStart;
    public final LinearLayout panel;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final LinearLayout panelTwo;
    public final RecyclerView list;
    /**
     * An android LinearLayout, unlike panel and panelTwo.
     */
    public final android.widget.LinearLayout panelThree;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final EditText searchField;
    public final android.widget.LinearLayout panelFour;

    /**
     * Twelve views in field order, stored as given. Neighbours of the same type, such as iconOne
     * and iconTwo, can be swapped without a compile error.
     */
    public SearchBinding(RelativeLayout root, ImageView iconStart, LinearLayout panel, ImageView iconOne, ImageView iconTwo, LinearLayout panelTwo, RecyclerView list, android.widget.LinearLayout panelThree, TextView labelOne, TextView labelTwo, EditText searchField, android.widget.LinearLayout panelFour) {
        this.root = root;
        this.iconStart = iconStart;
        this.panel = panel;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.panelTwo = panelTwo;
        this.list = list;
        this.panelThree = panelThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.searchField = searchField;
        this.panelFour = panelFour;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
